// Stand-in for the Google Mobile Ads SDK's native ad image: its drawable.
package app.ads.client;

import android.graphics.drawable.Drawable;

public final class AdImage {
    public final Drawable drawable;

    public AdImage(Drawable drawable) {
        this.drawable = drawable;
    }
}
