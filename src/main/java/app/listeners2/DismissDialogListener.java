package app.listeners2;

import android.content.DialogInterface;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import kotlin.jvm.internal.Intrinsics;
import com.dratabex.electronicsandcommunication.ui.favourite.FavFragment;

public final class DismissDialogListener implements DialogInterface.OnClickListener {
    public final AlertDialog.Builder builder;

    public DismissDialogListener(AlertDialog.Builder builder) {
        this.builder = builder;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The static read initializes FavFragment if needed. Every button index has the same
        // effect on the captured builder.
        TextView textView = FavFragment.clearAllText;
        AlertDialog.Builder current = builder;
        Intrinsics.checkNotNullParameter(current, "$builder");
        current.setCancelable(true);
    }
}
