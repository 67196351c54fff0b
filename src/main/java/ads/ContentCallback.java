/*
 * Full-screen callback attached to a shown interstitial. Both of its events end the same way: it
 * sets the shared holder's element to null and writes a debug line under the InterstitialAd tag.
 */
package ads;

import android.util.Log;

import adsapi.FailureInfo;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import kotlin.jvm.internal.Ref;

/**
 * Empties the shared holder once the interstitial is dismissed or fails to show, so it is not
 * shown twice.
 */
public final class ContentCallback extends FullScreenContentCallback {
    /**
     * This is the same ObjectRef the load callback fills, so a null written here is seen by every
     * object that holds the reference.
     */
    public final Ref.ObjectRef<InterstitialAd> holder;

    public ContentCallback(Ref.ObjectRef<InterstitialAd> holder) {
        this.holder = holder;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        holder.element = null;
        Log.d("InterstitialAd", "onAdDismissedFullScreenContent.");
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(FailureInfo failureInfo) {
        holder.element = null;
        Log.d("InterstitialAd", "onAdFailedToShowFullScreenContent: " + failureInfo.message);
    }
}
