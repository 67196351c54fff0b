// Stand-in for the Google Mobile Ads SDK's MediaView: a plain frame, as the stand-in plays no media.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.widget.FrameLayout;

import app.media.MediaContentImpl;

public final class MediaView extends FrameLayout {
    public MediaView(Context context) {
        super(context);
    }

    /**
     * Shows nothing; the SDK renders media.
     */
    public void setMediaContent(MediaContentImpl mediaContent) {
    }
}
