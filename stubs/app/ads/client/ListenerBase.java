// Stand-in for the Google Mobile Ads SDK's app-open load listener: a loaded ad or a failure.
package app.ads.client;

import adsapi.LifecycleEvent;
import appopen.OpenAd;

public abstract class ListenerBase {
    public abstract void onAdLoaded(OpenAd openAd);

    public abstract void onAdFailedToLoad(LifecycleEvent error);
}
