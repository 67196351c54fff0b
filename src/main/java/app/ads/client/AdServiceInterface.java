/*
 * Marker binder interface that adds no methods to IInterface.
 */
package app.ads.client;

import android.os.IInterface;

public interface AdServiceInterface extends IInterface {}
