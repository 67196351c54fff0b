// Stand-in for the ads SDK's ad options carried by a mediation request (AdRequestConfig.videoOptions).
package app.ads.client;

public final class NativeAdOptions {
}
