// Stand-in for material's touch-exploration listener of the dropdown end icon: holds that delegate.
package com.google.android.material.textfield;

import androidx.core.view.accessibility.AccessibilityManagerCompat;

import app.accessibility.TouchExplorationListener;

public final class DropdownTouchExplorationListener implements AccessibilityManagerCompat.TouchExplorationStateChangeListener {
    public final Object endIconDelegate;

    public DropdownTouchExplorationListener(Object endIconDelegate) {
        this.endIconDelegate = endIconDelegate;
    }

    @Override
    public void onTouchExplorationStateChanged(boolean enabled) {
        new TouchExplorationListener(this).onTouchExplorationStateChanged(enabled);
    }
}
