// Stand-in for play-services' parcel checks: a call's data must be read to its end.
package app.ads.client;

import android.os.BadParcelableException;
import android.os.Parcel;

public final class ParcelHelper {
    private ParcelHelper() {
    }

    public static void checkDataConsumed(Parcel parcel) {
        int unread = parcel.dataAvail();
        if (unread > 0) {
            throw new BadParcelableException("Parcel data not fully consumed, unread size: " + unread);
        }
    }
}
