/*
 * Binder proxy for the V2 loader interface, built the same way as DynamiteLoaderProxy. Both
 * methods write a wrapped object, a string, an int and a second wrapped object in that order, then
 * read back one strong binder as an ObjectWrapper. They differ only in transaction code, 2 for
 * createModuleContext and 3 for loadModule, so the remote side tells them apart by code alone.
 */
package app.loader;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.dynamic.ObjectWrapper;

import binder.ParcelUtils;
import binder.RemoteProxyBase;
import dynamic.WrappedObject;

public final class DynamiteLoaderV2Proxy extends RemoteProxyBase {
    public DynamiteLoaderV2Proxy(IBinder iBinder) {
        // This descriptor differs from the first proxy's, so the same code number can name a
        // different operation on each interface.
        super(iBinder, "com.google.android.gms.dynamite.IDynamiteLoaderV2");
    }

    public final ObjectWrapper createModuleContext(WrappedObject wrappedObject, String str, int i, WrappedObject wrappedObject2) throws RemoteException {
        Parcel parcelObtainParcel = obtainParcel();
        ParcelUtils.writeWrapper(parcelObtainParcel, wrappedObject);
        parcelObtainParcel.writeString(str);
        parcelObtainParcel.writeInt(i);
        ParcelUtils.writeWrapper(parcelObtainParcel, wrappedObject2);
        Parcel parcelTransact = transact(parcelObtainParcel, 2);
        ObjectWrapper remoteObject = ObjectWrapper.ObjectWrapperStub.asInterface(parcelTransact.readStrongBinder());
        parcelTransact.recycle();
        return remoteObject;
    }

    public final ObjectWrapper loadModule(WrappedObject wrappedObject, String str, int i, WrappedObject wrappedObject2) throws RemoteException {
        Parcel parcelObtainParcel = obtainParcel();
        ParcelUtils.writeWrapper(parcelObtainParcel, wrappedObject);
        parcelObtainParcel.writeString(str);
        parcelObtainParcel.writeInt(i);
        ParcelUtils.writeWrapper(parcelObtainParcel, wrappedObject2);
        Parcel parcelTransact = transact(parcelObtainParcel, 3);
        ObjectWrapper remoteObject = ObjectWrapper.ObjectWrapperStub.asInterface(parcelTransact.readStrongBinder());
        parcelTransact.recycle();
        return remoteObject;
    }
}
