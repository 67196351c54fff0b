// Stand-in for the Google Mobile Ads SDK's custom template loaded-listener: told of each loaded ad.
package app.ads.client;

public abstract class CustomTemplateCallbackBase {
    public abstract void renderNativeAd(NativeCustomTemplateAd nativeCustomTemplateAd);
}
