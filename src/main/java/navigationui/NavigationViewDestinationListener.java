/*
 * Keeps the check marks in a navigation drawer menu in step with the current destination. On each
 * destination change, every menu item is checked only if it matches the new destination, which
 * clears any old check. The view is held weakly, and once it has been collected, the listener
 * unregisters itself from the controller.
 */
package navigationui;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import app.loader.DestinationMatcher;

import com.google.android.material.navigation.NavigationView;

import java.lang.ref.WeakReference;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import kotlin.jvm.internal.Intrinsics;

public final class NavigationViewDestinationListener implements NavController.OnDestinationChangedListener {
    public final NavController navController;
    /**
     * The weak reference keeps the controller's listener list from keeping the view alive.
     */
    public final WeakReference<NavigationView> navigationViewRef;

    public NavigationViewDestinationListener(WeakReference<NavigationView> navigationViewRef, NavController navController) {
        this.navigationViewRef = navigationViewRef;
        this.navController = navController;
    }

    @Override
    public void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments) {
        Intrinsics.checkNotNullParameter(controller, "controller");
        Intrinsics.checkNotNullParameter(destination, "destination");
        NavigationView navigationView = this.navigationViewRef.get();
        if(navigationView == null) {
            // Once the view is gone, the listener removes itself and does no further work, so
            // later changes no longer call it.
            this.navController.removeOnDestinationChangedListener(this);
        } else {
            Menu menu = navigationView.getMenu();
            Intrinsics.checkNotNullExpressionValue(menu, "view.menu");
            int menuSize = menu.size();

            // Every item is written on each change, so matching items become checked and all
            // others unchecked. More than one item can end up checked if several match.
            for(int index = 0; index < menuSize; ++index) {
                MenuItem item = menu.getItem(index);
                if(item == null) {
                    throw new IllegalStateException("getItem(index) must not be null");
                }
                item.setChecked(DestinationMatcher.matches(destination, item.getItemId()));
            }
        }
    }
}
