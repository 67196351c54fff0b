/*
 * Writes two fields with ParcelStateStream and checks both the layout and the lookup. Each field's
 * block opens with a size int and then its id, the size reaches to the start of the next block,
 * and the two sizes add up to the whole parcel. On reading, seekField finds a block by id and
 * leaves the position at its first value, and an absent id returns false.
 */
package app.parcel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ParcelStateStreamTest {
    @Test
    public void blocksCarryTheirSizesAndAreFoundById() {
        Parcel parcel = Parcel.obtain();
        ParcelStateStream out = new ParcelStateStream(parcel);
        out.beginField(1);
        out.writeInt(7);
        out.writeString("a");
        // Starting field 2 closes field 1, so only the last field needs endField.
        out.beginField(2);
        out.writeBoolean(true);
        out.endField();

        parcel.setDataPosition(0);
        int first = parcel.readInt();
        assertEquals(1, parcel.readInt());
        // The first block's size counts from position 0, so it is also the offset of the second
        // block.
        parcel.setDataPosition(first);
        int second = parcel.readInt();
        assertEquals(2, parcel.readInt());
        assertEquals(parcel.dataSize(), first + second);

        parcel.setDataPosition(0);
        ParcelStateStream in = new ParcelStateStream(parcel);
        assertTrue(in.seekField(2));
        assertTrue(in.readBoolean());
        assertFalse(in.seekField(3));
        // After a failed seek the test rewinds and builds a new stream rather than relying on
        // where the position was left.
        parcel.setDataPosition(0);
        in = new ParcelStateStream(parcel);
        assertTrue(in.seekField(1));
        assertEquals(7, in.readInt());
        assertEquals("a", in.readString());
    }
}
