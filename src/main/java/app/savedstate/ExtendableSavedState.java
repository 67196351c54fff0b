/*
 * A view saved state that carries a map of string keys to Bundles next to the super state.
 * writeToParcel writes the super state, the entry count, all keys as one string array and then all
 * bundles as one typed array. The parcel constructor reads them back in that same order and pairs
 * keys with bundles by index.
 */
package app.savedstate;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.collection.SimpleArrayMap;
import androidx.customview.view.AbsSavedState;

/**
 * Saved state that keeps a set of bundles by key next to the super state.
 */
public final class ExtendableSavedState extends AbsSavedState {
    /**
     * The creator without a loader passes null, so AbsSavedState reads the super state without a
     * caller-supplied class loader.
     */
    public static final Creator<ExtendableSavedState> CREATOR = new Parcelable.ClassLoaderCreator<ExtendableSavedState>() {
        @Override
        public final ExtendableSavedState createFromParcel(final Parcel source) {
            return new ExtendableSavedState(source, null);
        }

        @Override
        public final ExtendableSavedState createFromParcel(final Parcel source, final ClassLoader loader) {
            return new ExtendableSavedState(source, loader);
        }

        @Override
        public final ExtendableSavedState[] newArray(final int size) {
            return new ExtendableSavedState[size];
        }
    };

    public final SimpleArrayMap<String, Bundle> states;

    public ExtendableSavedState(final Parcel parcel, final ClassLoader loader) {
        super(parcel, loader);

        // The count must come before the arrays, because both arrays are sized from it and then
        // filled by the matching array reads.
        final int n = parcel.readInt();
        final String[] prefixes = new String[n];
        parcel.readStringArray(prefixes);
        final Bundle[] states = new Bundle[n];
        parcel.readTypedArray(states, Bundle.CREATOR);
        this.states = new SimpleArrayMap<>(n);
        // Keys and bundles at the same index belong together; a repeated key would keep only its
        // last bundle.
        for (int i = 0; i < n; i++) {
            this.states.put(prefixes[i], states[i]);
        }
    }

    // An empty state: no super state and no bundles until a caller puts them by key.
    public ExtendableSavedState() {
        super(AbsSavedState.EMPTY_STATE);
        this.states = new SimpleArrayMap<>();
    }

    @Override
    public final void writeToParcel(final Parcel parcel, final int flags) {
        // Writing the super state first matches the AbsSavedState parcel constructor, which reads
        // it back before the map data.
        parcel.writeParcelable(getSuperState(), flags);

        final SimpleArrayMap<String, Bundle> states = this.states;
        final int n = states.size();
        parcel.writeInt(n);
        final String[] prefixes = new String[n];
        final Bundle[] values = new Bundle[n];
        // Copies the keys and values into parallel arrays with the same index order, which the
        // reading constructor relies on.
        for (int i = 0; i < n; i++) {
            prefixes[i] = states.keyAt(i);
            values[i] = states.valueAt(i);
        }
        parcel.writeStringArray(prefixes);
        parcel.writeTypedArray(values, 0);
    }

    @Override
    public final String toString() {
        return "ExtendableSavedState{" + Integer.toHexString(System.identityHashCode(this)) + " states=" + this.states + "}";
    }
}
