// Stand-in for material's package-private password-toggle end-icon delegate: its field (editText) and the icon refresh after a toggle (refreshIconState).
package com.google.android.material.textfield;

import android.widget.EditText;

public class PasswordToggleEndIconDelegate {
    public EditText editText;

    /** Called after the masking changes; no TextInputLayout draws an end icon here, so nothing to refresh. */
    public void refreshIconState() {
    }
}
