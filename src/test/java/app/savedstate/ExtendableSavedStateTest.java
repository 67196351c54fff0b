package app.savedstate;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExtendableSavedStateTest {
    private static ExtendableSavedState reread(Parcel parcel) {
        parcel.setDataPosition(0);
        return ExtendableSavedState.CREATOR.createFromParcel(parcel);
    }

    @Test
    public void keyedBundlesSurviveAParcelRoundTrip() {
        Bundle first = new Bundle(), second = new Bundle();
        first.putInt("n", 1);
        second.putString("s", "two");
        Parcel parcel = Parcel.obtain();
        parcel.writeParcelable(null, 0);
        parcel.writeInt(2);
        parcel.writeStringArray(new String[]{"sheet", "fab"});
        parcel.writeTypedArray(new Bundle[]{first, second}, 0);
        ExtendableSavedState state = reread(parcel);

        Parcel copy = Parcel.obtain();
        state.writeToParcel(copy, 0);
        ExtendableSavedState back = reread(copy);
        assertEquals(2, back.states.size());
        for (int i = 0; i < 2; i++) {
            assertEquals(state.states.keyAt(i), back.states.keyAt(i));
        }
        assertEquals(1, back.states.get("sheet").getInt("n"));
        assertEquals("two", back.states.get("fab").getString("s"));
    }
}
