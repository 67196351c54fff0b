package app.listeners2;

import android.widget.TextView;

import callbacks.LabelCallback;
import callbacks.LabelInfo;
import com.dratabex.electronicsandcommunication.ui.favourite.FavFragment;

public final class FavLabelCallback implements LabelCallback {
    @Override
    public final void onLabelChanged(LabelInfo labelInfo) {
        // Reading a static field of FavFragment initializes that class if it is not yet loaded.
        TextView clearAllText = FavFragment.clearAllText;
    }
}
