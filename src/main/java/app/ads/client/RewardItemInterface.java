package app.ads.client;

import android.os.IInterface;

/**
 * Implemented over binder by RewardItemProxy.
 */
public interface RewardItemInterface extends IInterface {
    int getAmount();

    String getType();
}
