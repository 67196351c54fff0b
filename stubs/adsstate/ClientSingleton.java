// Stand-in for the Google Mobile Ads SDK's client singleton: the flag values read at run time.
package adsstate;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class ClientSingleton {
    public static final ClientSingleton instance = new ClientSingleton();

    public final Map<String, Boolean> flags = new ConcurrentHashMap<>();

    private ClientSingleton() {
    }
}
