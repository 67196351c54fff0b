// Stand-in for the Google Mobile Ads SDK's image wrapper: the drawable of a native ad image.
package app.ads.client;

import android.graphics.drawable.Drawable;

public final class ImageDrawableWrapper {
    public final Drawable drawable;

    public ImageDrawableWrapper(AdImage image) {
        this.drawable = image.drawable;
    }
}
