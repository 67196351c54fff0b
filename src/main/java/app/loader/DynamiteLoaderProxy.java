/*
 * Client-side Binder proxy for the loader interface named in the constructor. Each method writes
 * its arguments into a parcel from obtainParcel in a fixed order, sends it with transact under a
 * fixed transaction code, and turns the returned strong binder into an ObjectWrapper. The argument
 * order and the codes 2, 4, 7 and 8 must match the remote side exactly, or calls are misread. Each
 * reply parcel is recycled after the binder is read from it, and a RemoteException propagates to
 * the caller.
 */
package app.loader;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.dynamic.ObjectWrapper;

import binder.ParcelUtils;
import binder.RemoteProxyBase;
import dynamic.WrappedObject;

public final class DynamiteLoaderProxy extends RemoteProxyBase {
    public DynamiteLoaderProxy(IBinder iBinder) {
        // The descriptor string passed to the base class names the remote interface this proxy
        // talks to.
        super(iBinder, "com.google.android.gms.dynamite.IDynamiteLoader");
    }

    public final ObjectWrapper createModuleContext(WrappedObject wrappedObject, String str, int i) throws RemoteException {
        Parcel parcelObtainParcel = obtainParcel();
        ParcelUtils.writeWrapper(parcelObtainParcel, wrappedObject);
        parcelObtainParcel.writeString(str);
        parcelObtainParcel.writeInt(i);
        Parcel parcelTransact = transact(parcelObtainParcel, 2);
        ObjectWrapper remoteObject = ObjectWrapper.ObjectWrapperStub.asInterface(parcelTransact.readStrongBinder());
        parcelTransact.recycle();
        return remoteObject;
    }

    public final ObjectWrapper createModuleContextWithFallback(WrappedObject wrappedObject, String str, int i, WrappedObject wrappedObject2) throws RemoteException {
        Parcel parcelObtainParcel = obtainParcel();
        ParcelUtils.writeWrapper(parcelObtainParcel, wrappedObject);
        parcelObtainParcel.writeString(str);
        parcelObtainParcel.writeInt(i);
        // The fallback variant adds a second wrapped object after the int and uses code 8 instead
        // of 2.
        ParcelUtils.writeWrapper(parcelObtainParcel, wrappedObject2);
        Parcel parcelTransact = transact(parcelObtainParcel, 8);
        ObjectWrapper remoteObject = ObjectWrapper.ObjectWrapperStub.asInterface(parcelTransact.readStrongBinder());
        parcelTransact.recycle();
        return remoteObject;
    }

    public final ObjectWrapper loadVersionedModule(WrappedObject wrappedObject, String str, int i) throws RemoteException {
        Parcel parcelObtainParcel = obtainParcel();
        ParcelUtils.writeWrapper(parcelObtainParcel, wrappedObject);
        parcelObtainParcel.writeString(str);
        parcelObtainParcel.writeInt(i);
        Parcel parcelTransact = transact(parcelObtainParcel, 4);
        ObjectWrapper remoteObject = ObjectWrapper.ObjectWrapperStub.asInterface(parcelTransact.readStrongBinder());
        parcelTransact.recycle();
        return remoteObject;
    }

    public final ObjectWrapper loadModuleWithSelector(WrappedObject wrappedObject, String str, boolean z, long j) throws RemoteException {
        Parcel parcelObtainParcel = obtainParcel();
        ParcelUtils.writeWrapper(parcelObtainParcel, wrappedObject);
        parcelObtainParcel.writeString(str);
        // The boolean travels as an int, 1 for true and 0 for false, followed by the long; the
        // remote reader must take them in that order.
        parcelObtainParcel.writeInt(z ? 1 : 0);
        parcelObtainParcel.writeLong(j);
        Parcel parcelTransact = transact(parcelObtainParcel, 7);
        ObjectWrapper remoteObject = ObjectWrapper.ObjectWrapperStub.asInterface(parcelTransact.readStrongBinder());
        parcelTransact.recycle();
        return remoteObject;
    }
}
