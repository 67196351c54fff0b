package app.dynamic;

import android.os.IBinder;

import n3.a_2;

public final class ObjectWrapperProxy extends a_2 implements ObjectWrapper {
    public ObjectWrapperProxy(IBinder iBinder) {
        // Keep this descriptor identical to the one in ObjectWrapperStub.
        super(iBinder, "com.google.android.gms.dynamic.IObjectWrapper");
    }
}
