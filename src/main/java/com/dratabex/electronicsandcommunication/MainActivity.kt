/*
 * Sets up drawer navigation in onCreate. It finds the host fragment's NavController and declares
 * five top-level destinations together with the drawer layout. It wires drawer item clicks and
 * destination changes to the navigation view, and it titles the action bar with each destination's
 * label. onSupportNavigateUp reads the lateinit fields set in onCreate, so it throws if called
 * before them.
 */
package com.dratabex.electronicsandcommunication

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.graphics.drawable.DrawerArrowDrawable
import androidx.drawerlayout.widget.DrawerLayout
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.navigation.NavigationView
import navigationui.AppBarConfiguration
import navigationui.NavigationItemSelectedListener
import navigationui.NavigationViewDestinationListener
import java.lang.ref.WeakReference

/**
 * The main screen, opened by the splash: a drawer over Home, Favourites, History, Test and About.
 */
class MainActivity : AppCompatActivity() {
    lateinit var navController: NavController
    lateinit var appBarConfiguration: AppBarConfiguration

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        val navView = findViewById<NavigationView>(R.id.nav_view)
        navController = (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
        // Every screen of the drawer is top level, so up opens the drawer on each of them.
        appBarConfiguration = AppBarConfiguration(
            hashSetOf(R.id.nav_home, R.id.nav_favourite, R.id.nav_history, R.id.nav_test, R.id.nav_about),
            findViewById<DrawerLayout>(R.id.drawer_layout), null
        )
        navView.setNavigationItemSelectedListener(NavigationItemSelectedListener(navController, navView))
        // The navigation view is held through a WeakReference, so this listener, registered on the
        // controller, does not keep the view alive by itself.
        navController.addOnDestinationChangedListener(NavigationViewDestinationListener(WeakReference(navView), navController))
        // The bar names the screen shown.
        navController.addOnDestinationChangedListener { _, destination, _ -> title = destination.label }
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Replaces the up arrow with the drawer-arrow drawable, themed from the bar's own context.
        supportActionBar?.setHomeAsUpIndicator(DrawerArrowDrawable(supportActionBar!!.themedContext))
    }

    override fun onSupportNavigateUp(): Boolean {
        val drawer = appBarConfiguration.drawerLayout
        // Both a drawer and a top-level screen are needed here. For example, on nav_history this
        // opens the drawer and returns true without touching the back stack. currentDestination!!
        // throws if the graph has no current destination yet.
        if (drawer != null && appBarConfiguration.topLevelDestinationIds.contains(navController.currentDestination!!.id)) {
            drawer.open()
            return true
        }
        // Elsewhere the controller pops back, and if it cannot, the activity's default up handling
        // runs.
        return navController.navigateUp() || super.onSupportNavigateUp()
    }
}
