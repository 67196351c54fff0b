// Stand-in for the Google Mobile Ads SDK's banner AdView: a load fills it with a blank view of its ad size.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

import adsapi.AdDimensions;
import adview.AdView2;

public final class AdView extends AdView2 {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setAdSize(AdDimensions.BANNER);
    }

    /**
     * Ignores the request and adds a blank View; the SDK fetches a real ad.
     */
    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            Context context = getContext();
            removeAllViews();
            addView(new View(context), new LayoutParams(getAdSize().widthInPixels(context), getAdSize().heightInPixels(context)));
        });
    }
}
