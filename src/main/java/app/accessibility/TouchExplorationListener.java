/*
 * Adapts a compat touch-exploration listener to the platform AccessibilityManager listener
 * interface, so it can be handed to the framework. Equality and hash code come only from the
 * wrapped delegate, so two wrappers around the same delegate match in equals-based or hash-based
 * lookups. When touch exploration turns on or off, it reaches through the delegate to a dropdown
 * end-icon delegate. For a non-editable field, it hides that end icon from accessibility services
 * while exploration is on.
 */
package app.accessibility;

import android.view.accessibility.AccessibilityManager;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityManagerCompat;

import com.google.android.material.textfield.DropdownMenuEndIconDelegate;
import com.google.android.material.textfield.DropdownTouchExplorationListener;

public final class TouchExplorationListener implements AccessibilityManager.TouchExplorationStateChangeListener {
    public final AccessibilityManagerCompat.TouchExplorationStateChangeListener delegate;

    public TouchExplorationListener(AccessibilityManagerCompat.TouchExplorationStateChangeListener delegate) {
        this.delegate = delegate;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Another wrapper is equal only when its delegate equals this one's, which keeps equals
        // consistent with hashCode below.
        return (obj instanceof TouchExplorationListener) && this.delegate.equals(((TouchExplorationListener) obj).delegate);
    }

    @Override
    public final int hashCode() {
        return this.delegate.hashCode();
    }

    @Override // android.view.accessibility.AccessibilityManager.TouchExplorationStateChangeListener
    public final void onTouchExplorationStateChanged(boolean enabled) {
        // Throws ClassCastException unless the delegate is a DropdownTouchExplorationListener whose endIconDelegate is a
        // DropdownMenuEndIconDelegate.
        DropdownMenuEndIconDelegate dropdownDelegate = (DropdownMenuEndIconDelegate) ((DropdownTouchExplorationListener) this.delegate).endIconDelegate;
        TextView textView = dropdownDelegate.autoCompleteTextView;
        // With no text view attached, the change is ignored.
        if (textView != null) {
            boolean notEditable = true;
            // An input type of 0 (InputType.TYPE_NULL) means the field takes no typed text.
            if (textView.getInputType() != 0) {
                notEditable = false;
            }
            // Defaults to YES, so turning exploration off makes the icon important again.
            int i = ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_YES;
            // For a non-editable field the end icon is hidden from accessibility while touch exploration is on
            if (notEditable) {
                if (enabled) {
                    i = ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_NO;
                }
                // Editable fields never reach this call, so their icon setting is left as it was.
                ViewCompat.setImportantForAccessibility(dropdownDelegate.endIconView, i);
            }
        }
    }
}
