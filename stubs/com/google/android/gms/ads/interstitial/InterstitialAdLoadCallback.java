// Stand-in for the Google Mobile Ads SDK's InterstitialAdLoadCallback: told of a loaded interstitial or a failure.
package com.google.android.gms.ads.interstitial;

import adsapi.LifecycleEvent;

public abstract class InterstitialAdLoadCallback {
    public void onAdLoaded(InterstitialAd ad) {
    }

    /**
     * The SDK passes a LoadAdError.
     */
    public void onAdFailedToLoad(LifecycleEvent error) {
    }
}
