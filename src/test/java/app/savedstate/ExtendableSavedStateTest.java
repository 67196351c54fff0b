/*
 * Sends an ExtendableSavedState holding two keyed bundles through a parcel and back. It checks
 * that CREATOR rebuilds the same number of entries, in the same key order, with the contents of
 * each bundle intact.
 */
package app.savedstate;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExtendableSavedStateTest {
    @Test
    public void keyedBundlesSurviveAParcelRoundTrip() {
        Bundle first = new Bundle(), second = new Bundle();
        first.putInt("n", 1);
        second.putString("s", "two");
        ExtendableSavedState state = new ExtendableSavedState();
        state.states.put("sheet", first);
        state.states.put("fab", second);

        Parcel copy = Parcel.obtain();
        state.writeToParcel(copy, 0);
        copy.setDataPosition(0);
        ExtendableSavedState back = ExtendableSavedState.CREATOR.createFromParcel(copy);
        assertEquals(2, back.states.size());
        // Keys are compared by index, so the parcel must keep the map's order as well as its
        // entries.
        for (int i = 0; i < 2; i++) {
            assertEquals(state.states.keyAt(i), back.states.keyAt(i));
        }
        assertEquals(1, back.states.get("sheet").getInt("n"));
        assertEquals("two", back.states.get("fab").getString("s"));
    }
}
