/*
 * Relays ad lifecycle events for one mediation adapter to a MediationEventCallback, wrapping the
 * adapter in a new WrappedObject on each call so the receiver gets the adapter with the event.
 * Click, close, load, load-failure and open events are forwarded, and the remaining callbacks are
 * accepted and dropped. A null receiver turns every method into a no-op.
 */
package app.ads.client;

import dynamic.WrappedObject;
import app.media.VideoMetadata;
import app.mediation.MediationAdapter;

public final class AdEventForwarder extends AdEventListenerBase {
    public final MediationAdapter adapter;

    /**
     * May be null; each forwarding method checks it before use.
     */
    public final MediationEventCallback receivers;

    public AdEventForwarder(MediationAdapter mediationAdapter, MediationEventCallback mediationEventCallback) {
        this.adapter = mediationAdapter;
        this.receivers = mediationEventCallback;
    }

    @Override
    public final void onAdClicked() {
        MediationEventCallback mediationEventCallback = this.receivers;
        if (mediationEventCallback != null) {
            mediationEventCallback.onAdClicked(new WrappedObject<>(this.adapter));
        }
    }

    @Override
    public final void onAdClosed() {
        MediationEventCallback mediationEventCallback = this.receivers;
        if (mediationEventCallback != null) {
            mediationEventCallback.onAdClosed(new WrappedObject<>(this.adapter));
        }
    }

    @Override
    public final void onAdFailedToLoad(int i) {
        MediationEventCallback mediationEventCallback = this.receivers;
        if (mediationEventCallback != null) {
            // The error code is passed through unchanged, together with the wrapped adapter.
            mediationEventCallback.onAdFailedToLoad(new WrappedObject<>(this.adapter), i);
        }
    }

    @Override
    public final void onAdOpened() {
        MediationEventCallback mediationEventCallback = this.receivers;
        if (mediationEventCallback != null) {
            mediationEventCallback.onAdOpened(new WrappedObject<>(this.adapter));
        }
    }

    /**
     * Impressions are not relayed to the receiver, and neither are app events, custom template
     * events, rewards or video metadata below.
     */
    @Override
    public final void onAdImpression() {
    }

    @Override
    public final void onAdLoaded() {
        MediationEventCallback mediationEventCallback = this.receivers;
        if (mediationEventCallback != null) {
            mediationEventCallback.onAdLoaded(new WrappedObject<>(this.adapter));
        }
    }

    @Override
    public final void onAppEvent(String str, String str2) {
    }

    @Override
    public final void onCustomTemplateEvent(NativeCustomTemplateAd nativeCustomTemplateAd, String str) {
    }

    @Override
    public final void onRewardEarned(String str, int i) {
    }

    @Override
    public final void onVideoMetadata(VideoMetadata videoMetadata) {
    }
}
