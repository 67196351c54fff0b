package navigationui;

import com.google.android.material.navigation.NavigationView;

import navigation.RouteController;

/**
 * Holds the controller and view it was built with; neither changes afterwards.
 */
public final class NavigationItemSelectedListener implements NavigationView.a_2 {
    public final RouteController navController;
    public final NavigationView navigationView;

    public NavigationItemSelectedListener(RouteController navController, NavigationView navigationView) {
        this.navController = navController;
        this.navigationView = navigationView;
    }
}
