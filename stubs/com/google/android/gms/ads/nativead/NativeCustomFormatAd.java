// Stand-in for the Google Mobile Ads SDK's NativeCustomFormatAd: a custom-format request fills with a blank ad.
package com.google.android.gms.ads.nativead;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;

import app.ads.client.AdImage;
import app.ads.client.CustomTemplateCallbackBase;
import app.ads.client.MediaContentDelegate;
import app.ads.client.NativeCustomTemplateAd;
import com.google.android.gms.ads.AdRequest;

public interface NativeCustomFormatAd {
    interface NativeAdClickCallback {
    }

    interface NativeAdLoadCallback {
    }

    /** Hands the listener a blank ad on the main looper: empty texts, a plain grey image, no media. */
    static void load(AdRequest request, CustomTemplateCallbackBase listener) {
        // The request is ignored; the SDK loads custom formats through AdLoader, not this method.
        new Handler(Looper.getMainLooper()).post(() -> listener.renderNativeAd(new NativeCustomTemplateAd() {
            @Override
            public String getText(String name) {
                return "";
            }

            @Override
            public AdImage getImage() {
                return new AdImage(new ColorDrawable(Color.LTGRAY));
            }

            @Override
            public MediaContentDelegate getMediaContent() {
                return null;
            }

            @Override
            public void performClick() {
            }

            @Override
            public void destroy() {
            }
        }));
    }
}
