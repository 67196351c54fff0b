// Stand-in for the Google Mobile Ads SDK's AppOpenAd: a full-screen ad with its content callback, and its load callback.
package appopen;

import android.app.Activity;

import adsapi.LifecycleEvent;
import com.google.android.gms.ads.FullScreenContentCallback;

public abstract class OpenAd {
    public abstract void setContentCallback(FullScreenContentCallback callback);

    public abstract void show(Activity activity);

    public interface LoadCallback {
        void onLoaded(Object ad);

        void onLoadFailed(LifecycleEvent error);
    }
}
