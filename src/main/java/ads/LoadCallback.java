/*
 * Load callback for an interstitial request. On success it stores the ad in a holder shared with
 * the full-screen callback and shows it at once. On failure it clears the holder and logs the
 * error's message.
 */
package ads;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import adsapi.LifecycleEvent;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import kotlin.jvm.internal.Ref;

/**
 * Keeps a loaded interstitial in the shared holder and shows it at once on the activity that
 * asked for it. A failed load leaves the holder empty.
 */
public final class LoadCallback extends InterstitialAdLoadCallback {
    public final Ref.ObjectRef<InterstitialAd> holder;
    /**
     * This must be an Activity, because onAdLoaded casts it to show the ad; any other Context
     * makes that cast throw ClassCastException.
     */
    public final Context context;

    public LoadCallback(Ref.ObjectRef<InterstitialAd> holder, Context context) {
        this.holder = holder;
        this.context = context;
    }

    @Override
    public final void onAdLoaded(InterstitialAd interstitialAd) {
        // The ad is stored before show is called, so the holder already refers to it while it is
        // on screen.
        holder.element = interstitialAd;
        Log.d("InterstitialAd", "onAdLoaded.");
        interstitialAd.show((Activity) context);
    }

    @Override
    public final void onAdFailedToLoad(LifecycleEvent error) {
        holder.element = null;
        Log.d("InterstitialAd", "onAdFailedToLoad: " + error.message);
    }
}
