/*
 * Makes the captured AlertDialog.Builder cancelable whenever a dialog button is pressed, with the
 * same effect as the default branch of DialogClickListener but through a typed field instead of a
 * cast.
 */
package app.listeners2;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;
import kotlin.jvm.internal.Intrinsics;

public final class DismissDialogListener implements DialogInterface.OnClickListener {
    public final AlertDialog.Builder builder;

    public DismissDialogListener(AlertDialog.Builder builder) {
        this.builder = builder;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Every button index has the same effect on the captured builder.
        AlertDialog.Builder current = builder;
        Intrinsics.checkNotNullParameter(current, "$builder");
        current.setCancelable(true);
    }
}
