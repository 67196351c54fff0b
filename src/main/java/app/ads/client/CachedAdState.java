/*
 * Provides two untyped static AtomicReference slots that start empty and are shared across the
 * whole process; this class itself neither sets nor reads them.
 */
package app.ads.client;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class CachedAdState {
    public static final AtomicReference pendingAd = new AtomicReference<>();
    public static final AtomicReference pendingListener = new AtomicReference<>();

    static {
        new AtomicBoolean();
    }
}
