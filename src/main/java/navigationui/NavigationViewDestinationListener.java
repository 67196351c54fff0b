package navigationui;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import app.loader.DestinationMatcher;

import com.google.android.material.navigation.NavigationView;

import java.lang.ref.WeakReference;

import navigation.RouteController;
import navigation.RouteDestination;

import runtime.Checks;

/**
 * Keeps the navigation view only weakly, so this listener does not keep the view alive after it is
 * gone.
 */
public final class NavigationViewDestinationListener implements RouteController.DestinationListener {
    public final RouteController navController;
    public final WeakReference<NavigationView> navigationViewRef;

    public NavigationViewDestinationListener(WeakReference<NavigationView> navigationViewRef, RouteController navController) {
        this.navigationViewRef = navigationViewRef;
        this.navController = navController;
    }

    @Override
    public void onDestinationChanged(RouteController controller, RouteDestination destination, Bundle arguments) {
        Checks.checkParameter(controller, "controller");
        Checks.checkParameter(destination, "destination");
        NavigationView navigationView = this.navigationViewRef.get();
        // Once the view has been collected, the listener removes itself from the controller and
        // does no further work.
        if(navigationView == null) {
            this.navController.destinationListeners.remove(this);
        } else {
            Menu menu = navigationView.getMenu();
            Checks.checkExpression(menu, "view.menu");
            int menuSize = menu.size();

            // Each menu item is checked exactly when it matches the new destination, so at most
            // the matching items stay checked. A null item throws.
            for(int h = 0; h < menuSize; ++h) {
                MenuItem item = menu.getItem(h);
                if(item == null) {
                    IllegalStateException e = new IllegalStateException("getItem(index) must not be null");
                    Checks.sanitizeStackTrace(Checks.class.getName(), e);
                    throw e;
                }
                item.setChecked(DestinationMatcher.matches(destination, item.getItemId()));
            }
        }
    }
}
