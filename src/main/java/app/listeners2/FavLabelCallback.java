/*
 * Receives label changes and ignores them, since onLabelChanged has an empty body.
 */
package app.listeners2;

import callbacks.LabelCallback;
import callbacks.LabelInfo;

public final class FavLabelCallback implements LabelCallback {
    @Override
    public final void onLabelChanged(LabelInfo labelInfo) {
    }
}
