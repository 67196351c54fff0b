package app.ads.client;

import app.appopen.AppOpenAdBase;

public final class WrappedListener extends ListenerBase {
    public final AppOpenAdBase.LoadCallback kInitializationListener;

    /**
     * The string argument is ignored; only the callback is kept.
     */
    public WrappedListener(AppOpenAdBase.LoadCallback loadCallback, String str) {
        this.kInitializationListener = loadCallback;
    }
}
