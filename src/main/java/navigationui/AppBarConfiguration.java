/*
 * Immutable holder for navigation app bar settings: the set of top-level destination ids, an
 * optional openable drawer, and a fallback listener for navigating up. The constructor keeps the
 * references it is given.
 */
package navigationui;

import androidx.customview.widget.Openable;

import java.util.HashSet;
import java.util.Set;

public final class AppBarConfiguration {
    public final Openable drawerLayout;
    public final Set<Integer> topLevelDestinationIds;
    public final OnNavigateUpListener fallbackOnNavigateUpListener;

    /**
     * Its boolean result reports whether up navigation was handled.
     */
    public static interface OnNavigateUpListener {
        boolean onNavigateUp();
    }

    public AppBarConfiguration(HashSet topLevelDestinationIds,
                        Openable drawerLayout, OnNavigateUpListener fallbackOnNavigateUpListener) {
        // The caller's set is stored as is, with no copy, so later changes to that set show
        // through this field.
        this.topLevelDestinationIds = topLevelDestinationIds;
        this.drawerLayout = drawerLayout;
        this.fallbackOnNavigateUpListener = fallbackOnNavigateUpListener;
    }
}
