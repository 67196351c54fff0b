// Stand-in for material's touch-exploration listener of the dropdown end icon: holds that delegate as a.
package m0;

import androidx.core.view.accessibility.AccessibilityManagerCompat;

import app.accessibility.TouchExplorationListener;

public final class a_2 implements AccessibilityManagerCompat.TouchExplorationStateChangeListener {
    public final Object a;

    public a_2(Object a) {
        this.a = a;
    }

    @Override
    public void onTouchExplorationStateChanged(boolean enabled) {
        new TouchExplorationListener(this).onTouchExplorationStateChanged(enabled);
    }
}
