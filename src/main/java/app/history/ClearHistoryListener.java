/*
 * Dialog click handler that sets the history column to 0 on every row of table ec, then has the
 * history fragment requery so the list comes back empty.
 */
package app.history;

import android.content.ContentValues;
import android.content.DialogInterface;

import com.dratabex.electronicsandcommunication.ui.history.HistoryFragment;

/**
 * Yes of the "clear all" dialog on the history screen: clears every history mark.
 */
public final class ClearHistoryListener implements DialogInterface.OnClickListener {
    public final HistoryFragment fragment;

    public ClearHistoryListener(HistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        ContentValues values = new ContentValues();
        values.put("history", 0);
        // The where clause limits the write to rows that appear on the history list. Only the
        // history column is written, so fav values are untouched.
        fragment.databaseHelper.database.update("ec", values, "history > 0", null);
        // This call is needed because the adapter's cursor still holds the old rows until
        // refreshList replaces it.
        fragment.refreshList();
    }
}
