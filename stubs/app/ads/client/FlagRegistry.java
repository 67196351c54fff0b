// Stand-in for the Google Mobile Ads SDK's flag registry: registers the background-loading flag, off.
package app.ads.client;

import android.content.Context;

import adsstate.ClientSingleton;

public final class FlagRegistry {
    public static final String backgroundLoadingFlag = "background_loading";

    private FlagRegistry() {
    }

    public static void init(Context context) {
        ClientSingleton.instance.flags.putIfAbsent(backgroundLoadingFlag, false);
    }
}
