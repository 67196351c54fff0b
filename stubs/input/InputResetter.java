// Stand-in for material's clear-text end-icon delegate: its field (editText) and the icon refresh after clearing (onCleared).
package input;

import android.widget.EditText;

public class InputResetter {
    public EditText editText;

    /** Called after the text is cleared; no TextInputLayout draws an end icon here, so nothing to refresh. */
    public void onCleared() {
    }
}
