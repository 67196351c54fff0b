// Stand-in for material's package-private dropdown end-icon delegate: its field (h), its end icon (d_3), and the icon's click (u).
package com.google.android.material.textfield;

import android.view.View;
import android.widget.AutoCompleteTextView;

public class DropdownMenuEndIconDelegate {
    public AutoCompleteTextView h;
    public View d_3;

    /** Shows the field's dropdown, or hides it when it shows. */
    public void u() {
        if (h == null) {
            return;
        }
        if (h.isPopupShowing()) {
            h.dismissDropDown();
        } else {
            h.requestFocus();
            h.showDropDown();
        }
    }
}
