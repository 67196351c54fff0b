/*
 * Abstract base for streams made of numbered field blocks. Writers call beginField and then write
 * values; readers call seekField and then read values. The constructor keeps the three maps it is
 * given, so a stream and the copies made by copy can share one set of read-method, write-method
 * and class caches.
 */
package app.parcel;

import android.os.Parcelable;

import androidx.collection.ArrayMap;

import java.lang.reflect.Method;

/**
 * Base of the field-block streams: the read, write and class caches a stream and its copies share,
 * and the reads, writes and field moves each stream provides.
 */
public abstract class ParcelState {
    protected final ArrayMap<String, Method> methodsRead;
    protected final ArrayMap<String, Method> methodsWrite;
    protected final ArrayMap<String, Class> typeAdapters;

    /**
     * The maps are stored as given and not copied, so passing the same instances to a copy shares
     * their contents.
     */
    public ParcelState(final ArrayMap<String, Method> methodsRead,
                       final ArrayMap<String, Method> methodsWrite,
                       final ArrayMap<String, Class> typeAdapters) {
        this.methodsRead = methodsRead;
        this.methodsWrite = methodsWrite;
        this.typeAdapters = typeAdapters;
    }

    /** A stream over the part of this one that starts at the current position. */
    public abstract ParcelState copy();

    public abstract boolean readBoolean();

    public abstract byte[] readByteArray();

    public abstract CharSequence readCharSequence();

    /**
     * The type T is inferred at the call site, so a value read into the wrong type fails with
     * ClassCastException where it is used, not here.
     */
    public abstract <T extends Parcelable> T readParcelable();

    public abstract int readInt();

    public abstract String readString();

    /** Starts the block of fieldId; values written next belong to it. */
    public abstract void beginField(int fieldId);

    public abstract void writeBoolean(boolean value);

    public abstract void writeByteArray(byte[] value);

    public abstract void writeCharSequence(CharSequence value);

    public abstract void writeInt(int value);

    public abstract void writeString(String value);

    public abstract void writeParcelable(Parcelable value);

    /** Moves to the values of fieldId's block; false when the stream has no such block. */
    public abstract boolean seekField(int fieldId);
}
