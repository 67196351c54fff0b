/*
 * Client-side proxy that makes a remote binder usable as an ObjectWrapper.
 */
package app.dynamic;

import android.os.IBinder;

import binder.RemoteProxyBase;

public final class ObjectWrapperProxy extends RemoteProxyBase implements ObjectWrapper {
    public ObjectWrapperProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.dynamic.IObjectWrapper");
    }
}
