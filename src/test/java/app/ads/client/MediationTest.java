/*
 * Robolectric tests for the ad mediation client. The first builds an AdRequestConfig from a list
 * that mixes plain words with custom:name:value entries. The second drives two AdEventForwarders,
 * one with a recording proxy receiver and one with no receiver, and checks which events reach the
 * receiver and in what form.
 */
package app.ads.client;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.mediation.MediationAdapter;
import dynamic.WrappedObject;

@RunWith(RobolectricTestRunner.class)
public class MediationTest {
    @Test
    public void requestConfigSplitsKeywordsFromCustomFlags() {
        AdRequestConfig config = new AdRequestConfig(null, 0, null, false, 0, null, new ArrayList<>(Arrays.asList(
                "news", "custom:a:true", "custom:b:false", "custom:c:yes", "custom:d", "custom:e:f:true")), false);
        // Only plain words stay keywords, and only a name plus a literal true or false becomes a
        // flag. For example, custom:c:yes has a non-boolean value, custom:d has no value and
        // custom:e:f:true has one part too many, so none of them appears in either result.
        assertEquals(Collections.singletonList("news"), config.keywordList);
        Map<String, Boolean> flags = new HashMap<>();
        flags.put("a", true);
        flags.put("b", false);
        assertEquals(flags, config.customParams);
    }

    @Test
    public void forwarderPassesEventsWithTheAdapterWrappedOrDropsThemWithoutReceiver() {
        List<Object> seen = new ArrayList<>();
        MediationEventCallback receiver = (MediationEventCallback) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{MediationEventCallback.class}, (proxy, method, args) -> {
                    seen.add(method.getName());
                    // The first argument of every forwarded call is a WrappedObject. The recorder
                    // unwraps it so the list can be compared with the adapter itself.
                    seen.add(((WrappedObject<?>) args[0]).object);
                    seen.addAll(Arrays.asList(args).subList(1, args.length));
                    return null;
                });
        MediationAdapter adapter = new MediationAdapter() {
        };
        for (AdEventForwarder forwarder : new AdEventForwarder[]{new AdEventForwarder(adapter, receiver), new AdEventForwarder(adapter, null)}) {
            forwarder.onAdLoaded();
            forwarder.onAdImpression();
            forwarder.onAdFailedToLoad(3);
            forwarder.onAppEvent("name", "data");
            forwarder.onRewardEarned("coins", 1);
            forwarder.onAdOpened();
            forwarder.onAdClicked();
            forwarder.onAdClosed();
        }
        // Impression, app event and reward calls leave no entry, and the forwarder with a null
        // receiver adds nothing, so five events appear, each once.
        assertEquals(Arrays.asList("onAdLoaded", adapter, "onAdFailedToLoad", adapter, 3, "onAdOpened", adapter,
                "onAdClicked", adapter, "onAdClosed", adapter), seen);
    }
}
