// Stand-in for the Google Mobile Ads SDK's executors: the background one for off-main-thread loads.
package app.ads.client;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class AdExecutors {
    public static final Executor background = Executors.newSingleThreadExecutor();

    private AdExecutors() {
    }
}
