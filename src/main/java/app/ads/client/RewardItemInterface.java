/*
 * Binder interface for reading a reward item's amount and type; either call can fail with
 * RemoteException.
 */
package app.ads.client;

import android.os.IInterface;
import android.os.RemoteException;

public interface RewardItemInterface extends IInterface {
    int getAmount() throws RemoteException;

    String getType() throws RemoteException;
}
