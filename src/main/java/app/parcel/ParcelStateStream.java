/*
 * Reads and writes values in an Android Parcel, grouping writes into fields laid out as an int
 * block size, an int field id and the body. beginField writes zero placeholders and endField
 * patches in the real size. seekField hops from block to block by those sizes, and copy then
 * yields a nested stream over the found field's body that shares the same Parcel and maps.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.SparseIntArray;

import androidx.collection.ArrayMap;

import java.lang.reflect.Method;

public final class ParcelStateStream extends ParcelState {
    public final String prefix;
    public final Parcel parcel;
    public final int endPosition;
    public final int startPosition;
    /**
     * Maps each field id to the parcel position where its header starts; a repeated id overwrites
     * the earlier entry.
     */
    public final SparseIntArray offsets = new SparseIntArray();

    /**
     * The next block header seekField will read; it starts at startPosition and advances by each
     * block's size.
     */
    public int position;
    /**
     * -1 means no field is open, so endField does nothing.
     */
    public int pendingFieldId = -1;
    /**
     * Id of the block that seekField read most recently, or -1 before any block is read.
     */
    public int currentFieldId = -1;

    public ParcelStateStream(final Parcel parcel) {
        this(parcel, parcel.dataPosition(), parcel.dataSize(), "", new ArrayMap<String, Method>(),
                new ArrayMap<String, Method>(), new ArrayMap<String, Class>());
    }

    public ParcelStateStream(final Parcel parcel,
                             final int startPosition,
                             final int endPosition,
                             final String prefix,
                             final ArrayMap<String, Method> methodsRead,
                             final ArrayMap<String, Method> methodsWrite,
                             final ArrayMap<String, Class> typeAdapters) {
        super(methodsRead, methodsWrite, typeAdapters);

        this.parcel = parcel;
        this.startPosition = startPosition;
        this.endPosition = endPosition;
        this.position = startPosition;
        this.prefix = prefix;
    }

    @Override
    public final ParcelStateStream copy() {
        // seekField leaves the data position just past a block header and position at the block's
        // end, so a block at 100 of size 20 gives a copy spanning 108 to 120; if no seek has moved
        // position, this stream's end is kept.
        return new ParcelStateStream(
                this.parcel,
                this.parcel.dataPosition(),
                this.position == this.startPosition ? this.endPosition : this.position,
                this.prefix + "  ",
                this.methodsRead,
                this.methodsWrite,
                this.typeAdapters
        );
    }

    @Override
    public final boolean readBoolean() {
        // Any non-zero int is true, matching the 1 or 0 that writeBoolean writes.
        return this.parcel.readInt() != 0;
    }

    @Override
    public final byte[] readByteArray() {
        final Parcel parcel = this.parcel;
        final int length = parcel.readInt();
        // A negative length is the -1 that writeByteArray writes for null.
        if (length < 0) {
            return null;
        } else {
            final byte[] array = new byte[length];
            parcel.readByteArray(array);
            return array;
        }
    }

    @Override
    public final CharSequence readCharSequence() {
        return TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(this.parcel);
    }

    @Override
    public final <T extends Parcelable> T readParcelable() {
        return this.parcel.readParcelable(ParcelStateStream.class.getClassLoader());
    }

    @Override
    public final int readInt() {
        return this.parcel.readInt();
    }

    @Override
    public final String readString() {
        return this.parcel.readString();
    }

    @Override
    public final void beginField(final int fieldId) {
        // Closes the previously open field, if any, before starting this one; the last field's
        // size stays 0 until endField is called.
        this.endField();
        this.pendingFieldId = fieldId;
        this.offsets.put(fieldId, this.parcel.dataPosition());
        this.writeInt(0); // Block size.
        this.writeInt(fieldId); // Field id.
    }

    @Override
    public final void writeBoolean(final boolean value) {
        this.parcel.writeInt(value ? 1 : 0);
    }

    @Override
    public final void writeByteArray(final byte[] value) {
        final Parcel parcel = this.parcel;
        if (value != null) {
            parcel.writeInt(value.length);
            parcel.writeByteArray(value);
        } else {
            parcel.writeInt(-1);
        }
    }

    @Override
    public final void writeCharSequence(final CharSequence value) {
        TextUtils.writeToParcel(value, this.parcel, 0);
    }

    @Override
    public final void writeInt(final int value) {
        this.parcel.writeInt(value);
    }

    @Override
    public final void writeString(final String value) {
        this.parcel.writeString(value);
    }

    @Override
    public final void writeParcelable(final Parcelable value) {
        this.parcel.writeParcelable(value, 0);
    }

    public final void endField() {
        final int pendingFieldId = this.pendingFieldId;
        if (pendingFieldId >= 0) {
            final int offset = this.offsets.get(pendingFieldId);
            final Parcel parcel = this.parcel;
            final int endPosition = parcel.dataPosition();
            parcel.setDataPosition(offset);
            // The size runs from the header start to the current end, so it covers the size and id
            // ints as well as the body.
            parcel.writeInt(endPosition - offset);
            parcel.setDataPosition(endPosition);
        }
    }

    @Override
    public final boolean seekField(final int fieldId) {
        while (this.position < this.endPosition) {
            if (this.currentFieldId == fieldId) {
                return true;
            }
            // Stops early when the current id's decimal string sorts after the sought one, so
            // blocks are expected in that order.
            if (String.valueOf(this.currentFieldId).compareTo(String.valueOf(fieldId)) > 0) {
                return false;
            }
            final int position = this.position;
            final Parcel parcel = this.parcel;
            parcel.setDataPosition(position);
            final int blockSize = parcel.readInt();
            this.currentFieldId = parcel.readInt();
            this.position += blockSize;
        }
        return this.currentFieldId == fieldId;
    }
}
