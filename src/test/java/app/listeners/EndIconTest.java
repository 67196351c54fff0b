/*
 * Robolectric tests that drive Material text-field end-icon delegates through the app's
 * position-based click dispatchers, calling onClick with a null view. One test covers the password
 * toggle, one the clear-text and dropdown icons, and one the touch-exploration listener for
 * dropdown fields.
 */
package app.listeners;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.text.InputType;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;

import androidx.core.view.ViewCompat;

import com.google.android.material.textfield.ClearTextEndIconDelegate;
import com.google.android.material.textfield.DropdownMenuEndIconDelegate;
import com.google.android.material.textfield.DropdownTouchExplorationListener;
import com.google.android.material.textfield.PasswordToggleEndIconDelegate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.accessibility.TouchExplorationListener;
import app.listeners2.ActionClickListener;

@RunWith(RobolectricTestRunner.class)
public class EndIconTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void passwordToggleSwapsMaskingAndKeepsTheCursor() {
        PasswordToggleEndIconDelegate toggle = new PasswordToggleEndIconDelegate();
        toggle.editText = new EditText(context);
        toggle.editText.setText("secret");
        toggle.editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
        toggle.editText.setSelection(3);
        // Position 9 of FragmentClickDispatcher targets the password toggle. Each click swaps the
        // transformation between none and password masking.
        View.OnClickListener click = new FragmentClickDispatcher(9, toggle);
        click.onClick(null);
        assertNull(toggle.editText.getTransformationMethod());
        // Selection end 3 survives both swaps, showing that the toggle puts the cursor back after
        // changing the transformation.
        assertEquals(3, toggle.editText.getSelectionEnd());
        click.onClick(null);
        assertTrue(toggle.editText.getTransformationMethod() instanceof PasswordTransformationMethod);
        assertEquals(3, toggle.editText.getSelectionEnd());
    }

    @Test
    public void clearTextAndDropdownIconsReachTheirDelegates() {
        ClearTextEndIconDelegate clearText = new ClearTextEndIconDelegate();
        clearText.editText = new EditText(context);
        clearText.editText.setText("abc");
        // Position 9 of ActionClickListener empties the clear-text delegate's field; for example,
        // abc becomes the empty string.
        new ActionClickListener(9, clearText).onClick(null);
        assertEquals("", clearText.editText.getText().toString());

        // A one-element array is used because the anonymous subclass can only capture effectively
        // final locals. It records that position 6 reached showHideDropdown.
        boolean[] toggled = {false};
        new ActionClickDispatcher(6, new DropdownMenuEndIconDelegate() {
            @Override
            public void showHideDropdown() {
                toggled[0] = true;
            }
        }).onClick(null);
        assertTrue(toggled[0]);
    }

    @Test
    public void touchExplorationHidesTheIconOfANonEditableFieldOnly() {
        DropdownMenuEndIconDelegate dropdown = new DropdownMenuEndIconDelegate();
        dropdown.autoCompleteTextView = new AutoCompleteTextView(context);
        dropdown.endIconView = new View(context);
        TouchExplorationListener listener = new TouchExplorationListener(new DropdownTouchExplorationListener(dropdown));
        // TYPE_NULL makes the field non-editable. Turning exploration on hides the icon from
        // accessibility, and turning it off sets the icon back to important.
        dropdown.autoCompleteTextView.setInputType(InputType.TYPE_NULL);
        listener.onTouchExplorationStateChanged(true);
        assertEquals(ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_NO, ViewCompat.getImportantForAccessibility(dropdown.endIconView));
        listener.onTouchExplorationStateChanged(false);
        assertEquals(ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_YES, ViewCompat.getImportantForAccessibility(dropdown.endIconView));

        // With an editable input type, the icon stays important for accessibility even while
        // exploration is on.
        dropdown.autoCompleteTextView.setInputType(InputType.TYPE_CLASS_TEXT);
        listener.onTouchExplorationStateChanged(true);
        assertEquals(ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_YES, ViewCompat.getImportantForAccessibility(dropdown.endIconView));
    }
}
