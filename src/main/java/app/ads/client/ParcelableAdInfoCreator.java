/*
 * Rebuilds a ParcelableAdInfo from SafeParcel data by reading tagged fields until the end position
 * recorded in the header.
 */
package app.ads.client;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ParcelableAdInfoCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Returns the end position of this object in the parcel; the loop below stops there.
        int readHeader = SafeParcelReader.validateObjectHeader(parcel);
        // Fields absent from the parcel keep these defaults: 0 for the ints and null for label. A
        // repeated field keeps its last value.
        int version = 0;
        int index = 0;
        String label = null;
        int count = 0;
        while (parcel.dataPosition() < readHeader) {
            int fieldHeader = parcel.readInt();
            // The char cast keeps the low 16 bits of the header, which hold the field id. The full
            // header is still passed on so the reader can decode the field's length.
            switch ((char) fieldHeader) {
                case 1:
                    count = SafeParcelReader.readInt(parcel, fieldHeader);
                    break;
                case 2:
                    label = SafeParcelReader.createString(parcel, fieldHeader);
                    break;
                case 3:
                    index = SafeParcelReader.readInt(parcel, fieldHeader);
                    break;
                case 1000:
                    version = SafeParcelReader.readInt(parcel, fieldHeader);
                    break;
                default:
                    // Unknown ids are skipped, so data carrying extra fields still parses.
                    SafeParcelReader.skipUnknownField(parcel, fieldHeader);
                    break;
            }
        }
        // Throws if reading did not stop exactly at the recorded end.
        SafeParcelReader.ensureAtEnd(parcel, readHeader);
        return new ParcelableAdInfo(version, count, index, label);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ParcelableAdInfo[i];
    }
}
