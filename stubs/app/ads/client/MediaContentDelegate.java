// Stand-in for the Google Mobile Ads SDK's media content interface.
package app.ads.client;

public interface MediaContentDelegate {
    Object getVideoController();

    boolean hasVideoContent();
}
