// Stand-in for play-services' parcel helper: writes an interface's binder into a parcel.
package binder;

import android.os.IInterface;
import android.os.Parcel;

public final class ParcelUtils {
    private ParcelUtils() {
    }

    /** Writes the binder of value, or null for a null value. */
    public static void writeWrapper(Parcel parcel, IInterface value) {
        parcel.writeStrongBinder(value == null ? null : value.asBinder());
    }
}
