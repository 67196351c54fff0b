/*
 * Forwards the three full-screen show events (showed, dismissed, failed to show) to the
 * FullScreenContentCallback that ActivityHelper stores here.
 */
package app.ads.client;

import adsapi.FailureInfo;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class ResultHolder extends ActivityResultBase {
    /**
     * Set by ActivityHelper.setContentCallback and null until then.
     */
    public FullScreenContentCallback resultLauncher;

    @Override
    public final void onAdShowedFullScreenContent() {
        // There is no null check, so an event arriving while resultLauncher is null throws
        // NullPointerException.
        resultLauncher.onAdShowedFullScreenContent();
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        resultLauncher.onAdDismissedFullScreenContent();
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(FailureInfo failureInfo) {
        // failureInfo is passed on unchanged.
        resultLauncher.onAdFailedToShowFullScreenContent(failureInfo);
    }
}
