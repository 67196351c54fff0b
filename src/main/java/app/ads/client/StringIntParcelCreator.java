/*
 * Rebuilds a StringIntParcelable from SafeParcel data. Field 2 is read as a string and field 3 as
 * an int, and any other field is skipped.
 */
package app.ads.client;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class StringIntParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The loop runs to the end position from the header, and ensureAtEnd then checks that
        // reading stopped exactly there.
        int readHeader = SafeParcelReader.validateObjectHeader(parcel);
        // Missing fields leave the string null and the int 0; a field repeated in the data keeps
        // its last value.
        String str = null;
        int i = 0;
        while (parcel.dataPosition() < readHeader) {
            int readInt = parcel.readInt();
            switch ((char) readInt) {
                case 2:
                    str = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 3:
                    i = SafeParcelReader.readInt(parcel, readInt);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, readHeader);
        return new StringIntParcelable(str, i);
    }

    @Override
    public final Object[] newArray(int i) {
        // Returns an array of the requested length with every slot null, as Parcelable.Creator
        // requires for reading arrays.
        return new StringIntParcelable[i];
    }
}
