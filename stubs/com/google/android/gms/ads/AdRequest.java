// Stand-in for the Google Mobile Ads SDK's AdRequest: carries nothing, as every request fills with a blank ad.
package com.google.android.gms.ads;

public final class AdRequest {
    private AdRequest() {
    }

    public static final class Builder {
        /**
         * An empty request; the SDK's Builder also takes keywords and extras.
         */
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
