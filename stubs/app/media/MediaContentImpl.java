// Stand-in for the Google Mobile Ads SDK's MediaContent: the media of a native ad and its video controller.
package app.media;

import app.ads.client.MediaContentDelegate;
import app.ads.client.NativeCustomTemplateAd;
import app.video.FragmentSupport;

public final class MediaContentImpl {
    public final MediaContentDelegate videoController;
    public final FragmentSupport fragmentSupport = new FragmentSupport();

    public MediaContentImpl(MediaContentDelegate mediaContent, NativeCustomTemplateAd ad) {
        this.videoController = mediaContent;
    }
}
