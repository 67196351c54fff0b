package app.ads.client;

import android.os.IBinder;
import android.os.Parcel;

public final class RewardItemProxy extends BinderProxyBase implements RewardItemInterface {
    public RewardItemProxy(IBinder iBinder) {
        // The descriptor must match the remote IRewardItem interface, or transactions are
        // rejected.
        super(iBinder, "com.google.android.gms.ads.internal.rewarded.client.IRewardItem");
    }

    @Override
    public final int getAmount() {
        // Code 2 returns the amount and code 1 returns the type. The reply is recycled right after
        // it is read.
        Parcel parcel = transact(obtainData(), 2);
        int i = parcel.readInt();
        parcel.recycle();
        return i;
    }

    @Override
    public final String getType() {
        Parcel parcel = transact(obtainData(), 1);
        String string = parcel.readString();
        parcel.recycle();
        return string;
    }
}
