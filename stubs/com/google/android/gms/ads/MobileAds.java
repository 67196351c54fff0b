// Stand-in for the Google Mobile Ads SDK's MobileAds: no service to start, the listener is told on the main looper.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import adsinit.InitializationListener;

public final class MobileAds {
    private MobileAds() {
    }

    /** The listener may be null. */
    public static void initialize(Context context, InitializationListener listener) {
        if (listener != null) {
            // Posts with no status; the SDK initializes first.
            new Handler(Looper.getMainLooper()).post(listener::onInitializationComplete);
        }
    }
}
