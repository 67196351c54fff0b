/*
 * Holds the state of one native ad request shared with CustomTemplateRenderer. The two
 * AboutFragment callbacks are fixed at construction, while the ad wrapper starts null and is
 * filled lazily.
 */
package app.ads.client;

import app.listeners.AboutFragmentCallbackOne;
import app.listeners.AboutFragmentCallbackTwo;
import com.google.android.gms.ads.nativead.NativeCustomFormatAd;

public final class NativeAdSession {
    /**
     * CustomTemplateRenderer sets this once while synchronized on this object and reuses it
     * afterwards.
     */
    public NativeAdWrapper nativeAdWrapper;
    public final NativeCustomFormatAd.NativeAdClickCallback owner;
    public final NativeCustomFormatAd.NativeAdLoadCallback requestCallback;

    public NativeAdSession(AboutFragmentCallbackOne aboutFragmentCallbackOne, AboutFragmentCallbackTwo aboutFragmentCallbackTwo) {
        this.owner = aboutFragmentCallbackOne;
        this.requestCallback = aboutFragmentCallbackTwo;
    }
}
