/*
 * Declares the binder interface for a wrapped object, together with a stub whose asInterface turns
 * an IBinder into that interface.
 */
package app.dynamic;

import android.os.IBinder;
import android.os.IInterface;

import app.ads.client.BinderStub;

public interface ObjectWrapper extends IInterface {
    public static abstract class ObjectWrapperStub extends BinderStub implements ObjectWrapper {
        public ObjectWrapperStub() {
            super("com.google.android.gms.dynamic.IObjectWrapper");
        }

        public static ObjectWrapper asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            // A binder in the same process returns its local object; any other gets a proxy for
            // cross-process calls.
            IInterface iInterface = iBinder.queryLocalInterface("com.google.android.gms.dynamic.IObjectWrapper");
            return iInterface instanceof ObjectWrapper ? (ObjectWrapper) iInterface : new ObjectWrapperProxy(iBinder);
        }
    }
}
