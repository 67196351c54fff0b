package app.ads.client;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelReader;

public final class StringIntParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Reads fields until the header's end position. Any field that is absent keeps its default
        // of null or 0.
        int readHeader = ParcelReader.readHeader(parcel);
        String str = null;
        int i = 0;
        while (parcel.dataPosition() < readHeader) {
            int readInt = parcel.readInt();
            // The char cast keeps the low 16 bits as the field id. Id 2 is the string and id 3 is
            // the int; unknown ids are skipped.
            switch ((char) readInt) {
                case 2:
                    str = ParcelReader.readStringField(parcel, readInt);
                    break;
                case 3:
                    i = ParcelReader.readIntField(parcel, readInt);
                    break;
                default:
                    ParcelReader.skipField(parcel, readInt);
                    break;
            }
        }
        ParcelReader.finishHeader(parcel, readHeader);
        return new StringIntParcelable(str, i);
    }

    @Override
    public final Object[] newArray(int i) {
        return new StringIntParcelable[i];
    }
}
