// Stand-in for the ads SDK's mediation event listener: the events an adapter reports.
package app.ads.client;

import app.media.VideoMetadata;

public abstract class AdEventListenerBase {
    public abstract void onAdClicked();

    public abstract void onAdClosed();

    public abstract void onAdFailedToLoad(int errorCode);

    public abstract void onAdOpened();

    public abstract void onAdImpression();

    public abstract void onAdLoaded();

    public abstract void onAppEvent(String name, String data);

    public abstract void onCustomTemplateEvent(NativeCustomTemplateAd ad, String assetName);

    public abstract void onRewardEarned(String type, int amount);

    public abstract void onVideoMetadata(VideoMetadata videoMetadata);
}
