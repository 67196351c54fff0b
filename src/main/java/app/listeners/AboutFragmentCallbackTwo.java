/*
 * Native custom-format ad load callback that holds an AboutFragment; it declares no methods beyond
 * its constructor.
 */
package app.listeners;

import com.dratabex.electronicsandcommunication.ui.aboutus.AboutFragment;
import com.google.android.gms.ads.nativead.NativeCustomFormatAd;

public final class AboutFragmentCallbackTwo implements NativeCustomFormatAd.NativeAdLoadCallback {
    public final AboutFragment fragment;

    public AboutFragmentCallbackTwo(AboutFragment aboutFragment) {
        fragment = aboutFragment;
    }

}
