/*
 * Adapts a binder-side NativeCustomTemplateAd to the public NativeCustomFormatAd type; callers
 * reach the underlying ad through nativeAd.
 */
package app.ads.client;

import com.google.android.gms.ads.nativead.NativeCustomFormatAd;

public final class NativeAdWrapper implements NativeCustomFormatAd {
    public final NativeCustomTemplateAd nativeAd;

    public NativeAdWrapper(NativeCustomTemplateAd nativeCustomTemplateAd) {
        this.nativeAd = nativeCustomTemplateAd;
    }
}
