// Stand-in for the ads SDK's mediation callback: receives an adapter's events with the adapter wrapped.
package app.ads.client;

import app.dynamic.ObjectWrapper;

public interface MediationEventCallback {
    void onAdClicked(ObjectWrapper adapter);

    void onAdClosed(ObjectWrapper adapter);

    void onAdFailedToLoad(ObjectWrapper adapter, int errorCode);

    void onAdOpened(ObjectWrapper adapter);

    void onAdLoaded(ObjectWrapper adapter);
}
