// Stand-in for play-services' ObjectWrapper: a local IObjectWrapper binder that holds one object.
package dynamic;

import app.dynamic.ObjectWrapper;

public final class WrappedObject<T> extends ObjectWrapper.ObjectWrapperStub {
    public final T object;

    public WrappedObject(T object) {
        this.object = object;
    }
}
