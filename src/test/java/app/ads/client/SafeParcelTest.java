/*
 * Round-trips parcelables through android.os.Parcel. ParcelableAdInfo is written by its own
 * writeToParcel and read back through CREATOR. It is then read from a hand-built SafeParcel
 * object, showing that an unknown field number is skipped and that values never written stay 0.
 * StringIntParcelable gets a plain round trip.
 */
package app.ads.client;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SafeParcelTest {
    @Test
    public void adInfoComesBackThroughItsCreatorAndUnknownFieldsAreSkipped() {
        Parcel parcel = Parcel.obtain();
        new ParcelableAdInfo(4, 2, 1, "top").writeToParcel(parcel, 0);
        // Rewinds to the start so the creator reads what was just written.
        parcel.setDataPosition(0);
        ParcelableAdInfo info = ParcelableAdInfo.CREATOR.createFromParcel(parcel);
        assertEquals(Arrays.asList(4, 2, 1, "top"), Arrays.asList(info.version, info.count, info.index, info.label));

        parcel = Parcel.obtain();
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 3, 6);
        // Field 9 matches none of the four values. Going by the assertion below, field 3 fills
        // index and field 2 fills label, while version and count are never written and stay 0.
        SafeParcelWriter.writeString(parcel, 9, "newer field", false);
        SafeParcelWriter.writeString(parcel, 2, "side", false);
        SafeParcelWriter.finishObjectHeader(parcel, header);
        parcel.setDataPosition(0);
        info = ParcelableAdInfo.CREATOR.createFromParcel(parcel);
        assertEquals(Arrays.asList(0, 0, 6, "side"), Arrays.asList(info.version, info.count, info.index, info.label));
    }

    @Test
    public void stringIntCreatorReadsItsParcelableBack() {
        Parcel parcel = Parcel.obtain();
        new StringIntParcelable("key", 7).writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        StringIntParcelable back = StringIntParcelable.CREATOR.createFromParcel(parcel);
        assertEquals(Arrays.asList("key", 7), Arrays.asList(back.text, back.value));
    }
}
