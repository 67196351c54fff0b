package app.ads.client;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelableBase;
import app.util.Utils;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public final class ParcelableAdInfo extends ParcelableBase {
    public static final Parcelable.Creator<ParcelableAdInfo> CREATOR = new ParcelableAdInfoCreator();

    public final int version;

    public final int count;

    public final String label;

    public final int index;

    public ParcelableAdInfo(int version, int count, int index, String label) {
        this.version = version;
        this.count = count;
        this.label = label;
        this.index = index;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Field ids 1, 2 and 3 and 1000 for the version must match ParcelableAdInfoCreator's
        // switch. The constructor argument order differs from the id order.
        int beginHeader = Utils.beginHeader(parcel, 20293);
        Utils.writeInt(parcel, 1, this.count);
        Utils.writeString(parcel, 2, this.label);
        Utils.writeInt(parcel, 3, this.index);
        Utils.writeInt(parcel, 1000, this.version);
        Utils.endHeader(parcel, beginHeader);
    }
}
