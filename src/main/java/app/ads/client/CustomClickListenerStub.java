/*
 * Receiving side of the custom-click binder interface. onTransact decodes transaction code 1 into
 * a native custom template ad and a string, then passes both to the subclass's onCustomClick.
 */
package app.ads.client;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public abstract class CustomClickListenerStub extends BinderStub implements OnCustomClickListener {
    public CustomClickListenerStub() {
        super("com.google.android.gms.ads.internal.formats.client.IOnCustomClickListener");
    }

    @Override
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2) {
        // Any other code returns false, reporting the transaction as unhandled.
        if (i != 1) {
            return false;
        }
        NativeCustomTemplateAd customTemplateAd = null;
        IBinder strongBinder = parcel.readStrongBinder();
        if (strongBinder != null) {
            // A binder that lives in this process yields the local object directly; a remote one
            // is wrapped in a proxy. A null binder leaves the ad null.
            IInterface localInterface = strongBinder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.INativeCustomTemplateAd");
            if (localInterface instanceof NativeCustomTemplateAd) {
                customTemplateAd = (NativeCustomTemplateAd) localInterface;
            } else {
                customTemplateAd = new NativeCustomTemplateAdProxy(strongBinder);
            }
        }
        String string = parcel.readString();
        ParcelHelper.checkDataConsumed(parcel);
        onCustomClick(customTemplateAd, string);
        // The no-exception reply is written only after onCustomClick returns, so the caller's
        // reply follows the callback.
        parcel2.writeNoException();
        return true;
    }
}
