/*
 * Client-side binder proxy for a reward item. Each getter sends a request under a fixed
 * transaction code and reads one value from the reply.
 */
package app.ads.client;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import binder.RemoteProxyBase;

public final class RewardItemProxy extends RemoteProxyBase implements RewardItemInterface {
    public RewardItemProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.rewarded.client.IRewardItem");
    }

    @Override
    public final int getAmount() throws RemoteException {
        // Code 2 returns the amount as an int. The reply parcel is recycled after the read, so it
        // must not be touched afterwards.
        Parcel parcel = transact(obtainParcel(), 2);
        int i = parcel.readInt();
        parcel.recycle();
        return i;
    }

    @Override
    public final String getType() throws RemoteException {
        // Code 1 returns the type as a string, which may be null.
        Parcel parcel = transact(obtainParcel(), 1);
        String string = parcel.readString();
        parcel.recycle();
        return string;
    }
}
