// Stand-in for the Google Mobile Ads SDK's FullScreenContentCallback: what a full-screen ad reports.
package com.google.android.gms.ads;

import adsapi.FailureInfo;

public abstract class FullScreenContentCallback {
    public void onAdShowedFullScreenContent() {
    }

    public void onAdDismissedFullScreenContent() {
    }

    /**
     * The real SDK passes an AdError.
     */
    public void onAdFailedToShowFullScreenContent(FailureInfo failureInfo) {
    }
}
