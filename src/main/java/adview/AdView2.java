/*
 * Hosts a single ad child and sizes itself to it. Measuring and layout look only at the child at
 * index 0. If that child is absent or gone, the view falls back to the stored ad size's pixel
 * dimensions, or to zero when none is set. On layout, the child is centred inside the view's own
 * bounds. The ad unit id, size and listener are plain fields with getters and setters. Measuring
 * and layout do not read the unit id or the listener.
 */
package adview;

import adsapi.AdDimensions;
import adsapi.ListenerBase;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import app.ads.client.ErrorLogger;

public class AdView2 extends ViewGroup {
    private String adUnitId;
    private AdDimensions adSize;
    private ListenerBase adListener;

    public String getAdUnitId() {
        return adUnitId;
    }
    public void setAdSize(AdDimensions adSize) {
        this.adSize = adSize;
    }
    public void setAdListener(ListenerBase listenerBase) {
        adListener = listenerBase;
    }
    public void setAdUnitId(String str) {
        adUnitId = str;
    }
    public ListenerBase getAdListener() {
        return adListener;
    }
    public AdDimensions getAdSize() {
        return adSize;
    }
    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        View child = getChildAt(0);
        if (child != null && child.getVisibility() != GONE) {
            int width = child.getMeasuredWidth();
            int height = child.getMeasuredHeight();
            // l, t, r and b are in the parent's coordinates, but child.layout takes coordinates
            // relative to this view, so only the spare space is halved. For example, if r - l is
            // 320 and the child is 300 wide, childLeft is 10. A child wider than the view gets a
            // negative offset and overflows both sides equally.
            int childLeft = (r - l - width) / 2;
            int childTop = (b - t - height) / 2;

            child.layout(childLeft, childTop, childLeft + width, childTop + height);
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0;
        int height = 0;

        View child = getChildAt(0);
        // Children after index 0 are never measured. They also get no layout from onLayout.
        if (child != null && child.getVisibility() != View.GONE) {
            // Let the child measure itself.
            measureChild(child, widthMeasureSpec, heightMeasureSpec);

            // Get the child dimensions.
            width = child.getMeasuredWidth();
            height = child.getMeasuredHeight();
        } else {
            // No visible child of our own.

            AdDimensions adSize = null;
            // getAdSize is null until an ad size is set; this path then measures as zero.
            try {
                // Attempt to retrieve the ad size.
                adSize = getAdSize();
            } catch (NullPointerException e) {
                ErrorLogger.logError("Unable to retrieve ad size.", e);
            }

            // Any path that ends here without a size leaves width and height at zero. The minimum
            // and spec clamping below can still raise or cap them.
            if (adSize != null) {
                // Use the ad size's measurements.
                Context context = getContext();
                width = adSize.widthInPixels(context);
                height = adSize.heightInPixels(context);
            } else {
                // Otherwise, request dimensions of zero.
                width = 0;
                height = 0;
            }
        }

        width = Math.max(width, getSuggestedMinimumWidth());
        height = Math.max(height, getSuggestedMinimumHeight());
        // resolveSize lets the spec override the wanted size. Under AT_MOST 200, a wanted width of
        // 320 becomes 200. Under EXACTLY, the spec's size wins. Under UNSPECIFIED, the wanted size
        // is kept.
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    protected AdView2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
