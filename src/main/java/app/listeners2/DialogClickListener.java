/*
 * Handles dialog button presses by action code: 0 clears the favorite flag on every row of table
 * ec for a FavFragment and refreshes its list, and any other code makes the captured
 * AlertDialog.Builder cancelable. The button index passed to onClick is ignored, so every button
 * of a dialog that uses one instance does the same thing.
 */
package app.listeners2;

import android.content.ContentValues;
import android.content.DialogInterface;
import android.database.sqlite.SQLiteDatabase;

import androidx.appcompat.app.AlertDialog;
import kotlin.jvm.internal.Intrinsics;
import com.dratabex.electronicsandcommunication.ui.favourite.FavFragment;
import database.DatabaseHelper;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int action;
    public final Object target;

    public DialogClickListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface alertDialog, int i) {
        switch (this.action) {
            case 0: {
                FavFragment favFragment = (FavFragment) target;
                Intrinsics.checkNotNullParameter(favFragment, "this$0");

                DatabaseHelper databaseHelper = favFragment.databaseHelper;
                // A missing databaseHelper fails through Intrinsics.throwUninitializedPropertyAccessException. The throw null
                // after it keeps execution from going on if that call returns.
                if (databaseHelper == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("databaseHelper");
                    throw null;
                }
                ContentValues contentValues = new ContentValues();
                contentValues.put("fav", Integer.valueOf(0));
                SQLiteDatabase writableDatabase = databaseHelper.database;
                Intrinsics.checkNotNull(writableDatabase);
                // The where clause fav = 1 with no arguments updates all favorited rows in one
                // statement; refreshList runs after it, so it reads the changed rows.
                writableDatabase.update("ec", contentValues, "fav = 1", null);
                favFragment.refreshList();
                return;
            }
            default: {
                AlertDialog.Builder builder = (AlertDialog.Builder) target;
                Intrinsics.checkNotNullParameter(builder, "$builder");
                // Only the builder changes; a dialog already created from it keeps its own
                // cancelable setting.
                builder.setCancelable(true);
            }
        }
    }
}
