/*
 * Four-field parcelable value written in SafeParcel format. Field ids 1, 2 and 3 carry count,
 * label and index, and id 1000 carries version. ParcelableAdInfoCreator reads the same ids back.
 */
package app.ads.client;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public final class ParcelableAdInfo extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ParcelableAdInfo> CREATOR = new ParcelableAdInfoCreator();

    public final int version;

    public final int count;

    public final String label;

    public final int index;

    /**
     * The argument order is version, count, index, label, which differs from the order fields are
     * written in; the creator passes its values in this order.
     */
    public ParcelableAdInfo(int version, int count, int index, String label) {
        this.version = version;
        this.count = count;
        this.label = label;
        this.index = index;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The header reserves room for the object's length, which finishObjectHeader fills in so a
        // reader knows where this object ends.
        int beginHeader = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, this.count);
        // Passing false means a null label is omitted from the parcel rather than written as a
        // null entry.
        SafeParcelWriter.writeString(parcel, 2, this.label, false);
        SafeParcelWriter.writeInt(parcel, 3, this.index);
        SafeParcelWriter.writeInt(parcel, 1000, this.version);
        SafeParcelWriter.finishObjectHeader(parcel, beginHeader);
    }
}
