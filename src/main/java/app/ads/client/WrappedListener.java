/*
 * Bridges load results to an OpenAd.LoadCallback: a loaded ad goes to onLoaded and a failure event
 * goes to onLoadFailed.
 */
package app.ads.client;

import adsapi.LifecycleEvent;
import appopen.OpenAd;

public final class WrappedListener extends ListenerBase {
    /**
     * Must be non-null, because both callbacks call it without a check.
     */
    public final OpenAd.LoadCallback adLoadCallback;

    public WrappedListener(OpenAd.LoadCallback loadCallback, String str) {
        this.adLoadCallback = loadCallback;
    }

    @Override
    public final void onAdLoaded(OpenAd openAd) {
        this.adLoadCallback.onLoaded(openAd);
    }

    @Override
    public final void onAdFailedToLoad(LifecycleEvent error) {
        this.adLoadCallback.onLoadFailed(error);
    }
}
