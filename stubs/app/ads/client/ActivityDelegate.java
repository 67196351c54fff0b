// Stand-in for the Google Mobile Ads SDK's app-open ad service: a show reports shown, then dismissed, on the main looper.
package app.ads.client;

import android.os.Handler;
import android.os.Looper;

import app.dynamic.ObjectWrapper;

public class ActivityDelegate {
    public void showAd(ObjectWrapper activity, ActivityResultBase listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            listener.onAdShowedFullScreenContent();
            listener.onAdDismissedFullScreenContent();
        });
    }
}
