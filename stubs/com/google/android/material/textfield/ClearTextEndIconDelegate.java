// Stand-in for material's package-private clear-text end-icon delegate: its field (editText) and the icon refresh after clearing (refreshIconState).
package com.google.android.material.textfield;

import android.widget.EditText;

public class ClearTextEndIconDelegate {
    public EditText editText;

    /** Called after the text is cleared; no TextInputLayout draws an end icon here, so nothing to refresh. */
    public void refreshIconState() {
    }
}
