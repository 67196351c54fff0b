// Stand-in for the Google Mobile Ads SDK's app-open loader: fills with a blank ad on the main looper.
package app.ads.client;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import appopen.OpenAd;
import com.google.android.gms.ads.AdRequest;

public final class OpenAdLoader {
    private final String adUnitId;
    private final OpenAd.LoadCallback callback;

    public OpenAdLoader(Context context, String adUnitId, AdRequest request, int orientation, OpenAd.LoadCallback callback) {
        this.adUnitId = adUnitId;
        this.callback = callback;
    }

    /**
     * Always succeeds, ignoring the request and orientation; the SDK's load can fail.
     */
    public void load() {
        WrappedListener listener = new WrappedListener(callback, adUnitId);
        new Handler(Looper.getMainLooper()).post(() -> listener.onAdLoaded(new ActivityHelper(new ActivityDelegate())));
    }
}
