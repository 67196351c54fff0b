/*
 * Handles taps on navigation drawer menu items. Each tap navigates to the destination whose id
 * matches the item's id, trimming the back stack down to the start destination. Afterwards, the
 * drawer that directly contains the view is closed.
 */
package navigationui;

import android.view.MenuItem;
import android.view.ViewParent;

import androidx.annotation.NonNull;
import androidx.customview.widget.Openable;
import androidx.navigation.NavController;
import androidx.navigation.NavOptions;

import com.google.android.material.navigation.NavigationView;

public final class NavigationItemSelectedListener implements NavigationView.OnNavigationItemSelectedListener {
    public final NavController navController;
    public final NavigationView navigationView;

    public NavigationItemSelectedListener(NavController navController, NavigationView navigationView) {
        this.navController = navController;
        this.navigationView = navigationView;
    }

    /**
     * Shows the item's destination over the start one, then closes the drawer that holds the view.
     */
    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // Single-top keeps a second copy from stacking when the item's destination is already on
        // top. popUpTo the start destination, non-inclusive, clears everything above the start
        // destination. Back then returns to the start destination.
        NavOptions options = new NavOptions.Builder().setLaunchSingleTop(true)
                .setPopUpTo(navController.getGraph().getStartDestination(), false).build();
        // The menu item id is used directly as the destination id, so menu ids must match ids in
        // the navigation graph.
        navController.navigate(item.getItemId(), null, options);
        ViewParent parent = navigationView.getParent();
        // Only the direct parent is checked, so a drawer sitting higher in the hierarchy stays
        // open.
        if (parent instanceof Openable) {
            ((Openable) parent).close();
        }
        // Returning true marks the item as handled and selected.
        return true;
    }
}
