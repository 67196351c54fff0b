/*
 * Binder interface with a single callback that takes a native custom template ad and a string;
 * CustomClickListenerStub implements its receiving side.
 */
package app.ads.client;

import android.os.IInterface;

public interface OnCustomClickListener extends IInterface {
    void onCustomClick(NativeCustomTemplateAd nativeCustomTemplateAd, String str);
}
