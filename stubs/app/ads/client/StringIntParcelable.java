// Stand-in for the ads SDK's safe parcelable of a string (field 2) and an int (field 3), read by StringIntParcelCreator.
package app.ads.client;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class StringIntParcelable extends AbstractSafeParcelable {
    public static final Parcelable.Creator<StringIntParcelable> CREATOR = new StringIntParcelCreator();

    public final String text;
    public final int value;

    public StringIntParcelable(String text, int value) {
        this.text = text;
        this.value = value;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 2, text, false);
        SafeParcelWriter.writeInt(parcel, 3, value);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
