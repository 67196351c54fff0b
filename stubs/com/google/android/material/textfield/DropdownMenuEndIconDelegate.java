// Stand-in for material's package-private dropdown end-icon delegate: its field (autoCompleteTextView), its end icon (endIconView), and the icon's click (showHideDropdown).
package com.google.android.material.textfield;

import android.view.View;
import android.widget.AutoCompleteTextView;

public class DropdownMenuEndIconDelegate {
    public AutoCompleteTextView autoCompleteTextView;
    public View endIconView;

    /** Shows the field's dropdown, or hides it when it shows. */
    public void showHideDropdown() {
        if (autoCompleteTextView == null) {
            return;
        }
        if (autoCompleteTextView.isPopupShowing()) {
            autoCompleteTextView.dismissDropDown();
        } else {
            autoCompleteTextView.requestFocus();
            autoCompleteTextView.showDropDown();
        }
    }
}
