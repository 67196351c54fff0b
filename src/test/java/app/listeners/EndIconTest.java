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

import com.google.android.material.textfield.DropdownMenuEndIconDelegate;
import com.google.android.material.textfield.PasswordToggleEndIconDelegate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.accessibility.TouchExplorationListener;
import app.listeners2.ActionClickListener;
import input.InputResetter;
import m0.a_2;

@RunWith(RobolectricTestRunner.class)
public class EndIconTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void passwordToggleSwapsMaskingAndKeepsTheCursor() {
        PasswordToggleEndIconDelegate toggle = new PasswordToggleEndIconDelegate();
        toggle.f = new EditText(context);
        toggle.f.setText("secret");
        toggle.f.setTransformationMethod(PasswordTransformationMethod.getInstance());
        toggle.f.setSelection(3);
        View.OnClickListener click = new FragmentClickDispatcher(9, toggle);
        click.onClick(null);
        assertNull(toggle.f.getTransformationMethod());
        assertEquals(3, toggle.f.getSelectionEnd());
        click.onClick(null);
        assertTrue(toggle.f.getTransformationMethod() instanceof PasswordTransformationMethod);
        assertEquals(3, toggle.f.getSelectionEnd());
    }

    @Test
    public void clearTextAndDropdownIconsReachTheirDelegates() {
        InputResetter resetter = new InputResetter();
        resetter.editText = new EditText(context);
        resetter.editText.setText("abc");
        new ActionClickListener(9, resetter).onClick(null);
        assertEquals("", resetter.editText.getText().toString());

        boolean[] toggled = {false};
        new ActionClickDispatcher(6, new DropdownMenuEndIconDelegate() {
            @Override
            public void u() {
                toggled[0] = true;
            }
        }).onClick(null);
        assertTrue(toggled[0]);
    }

    @Test
    public void touchExplorationHidesTheIconOfANonEditableFieldOnly() {
        DropdownMenuEndIconDelegate dropdown = new DropdownMenuEndIconDelegate();
        dropdown.h = new AutoCompleteTextView(context);
        dropdown.d_3 = new View(context);
        TouchExplorationListener listener = new TouchExplorationListener(new a_2(dropdown));
        dropdown.h.setInputType(InputType.TYPE_NULL);
        listener.onTouchExplorationStateChanged(true);
        assertEquals(ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_NO, ViewCompat.getImportantForAccessibility(dropdown.d_3));
        listener.onTouchExplorationStateChanged(false);
        assertEquals(ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_YES, ViewCompat.getImportantForAccessibility(dropdown.d_3));

        dropdown.h.setInputType(InputType.TYPE_CLASS_TEXT);
        listener.onTouchExplorationStateChanged(true);
        assertEquals(ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_YES, ViewCompat.getImportantForAccessibility(dropdown.d_3));
    }
}
