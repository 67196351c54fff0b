// Stand-in for the Google Mobile Ads SDK's full-screen content listener: what a shown ad reports.
package app.ads.client;

import adsapi.FailureInfo;

public abstract class ActivityResultBase {
    public abstract void onAdShowedFullScreenContent();

    public abstract void onAdDismissedFullScreenContent();

    public abstract void onAdFailedToShowFullScreenContent(FailureInfo failureInfo);
}
