// Stand-in for the Google Mobile Ads SDK's client flags: background loading is off.
package app.ads.client;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ClientFlags {
    public static final AtomicBoolean backgroundLoading = new AtomicBoolean(false);

    private ClientFlags() {
    }
}
