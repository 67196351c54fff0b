// Stand-in for the Google Mobile Ads SDK's AdSize: a size in dp, given in pixels for a context.
package adsapi;

import android.content.Context;
import android.util.TypedValue;

public final class AdDimensions {
    public static final AdDimensions BANNER = new AdDimensions(320, 50);

    private final int widthDp;
    private final int heightDp;

    public AdDimensions(int widthDp, int heightDp) {
        this.widthDp = widthDp;
        this.heightDp = heightDp;
    }

    public int widthInPixels(Context context) {
        return toPixels(context, widthDp);
    }

    public int heightInPixels(Context context) {
        return toPixels(context, heightDp);
    }

    private static int toPixels(Context context, int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }
}
