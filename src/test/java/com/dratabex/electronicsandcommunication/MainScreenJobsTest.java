/*
 * Drives the main activity through its navigation drawer and the Favourites and History lists,
 * checking both the screen and the database rows behind it. Each test starts the app through
 * AppHost, then sets words 2 and 3 as favourites and words 3 and 4 as viewed straight in the ec
 * table, so each list opens with two rows. Helpers choose a drawer item and run frames until the
 * drawer has finished sliding, and they answer the Clear All dialog with either button. column
 * reads a word's row back, so a delete can be checked against the fav and history columns.
 */
package com.dratabex.electronicsandcommunication;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.Menu;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import org.robolectric.RuntimeEnvironment;

import com.dratabex.electronicsandcommunication.ui.meaningofword.MeaningOfWord;
import com.google.android.material.navigation.NavigationView;

import database.DatabaseHelper;
import host.AppHost;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 2, 9 and 10: the drawer, Favourites and History. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenJobsTest {
    MainActivity main;
    DrawerLayout drawer;
    NavigationView navView;
    DatabaseHelper helper;

    @Before
    public void start() {
        main = (MainActivity) AppHost.start().get();
        drawer = main.findViewById(R.id.drawer_layout);
        navView = main.findViewById(R.id.nav_view);
        // A second helper on the same database lets the test set rows up and read them back from
        // outside the screens.
        helper = new DatabaseHelper(RuntimeEnvironment.getApplication());
        helper.openDatabase();
        // Words 2 and 3 are favourites, 3 and 4 were viewed.
        helper.database.execSQL("UPDATE ec SET fav = 1 WHERE id IN (2, 3)");
        helper.database.execSQL("UPDATE ec SET history = 1 WHERE id IN (3, 4)");
    }

    void choose(int item) {
        // The action runs as a tap on the item would, and frames then let the drawer close.
        navView.getMenu().performIdentifierAction(item, 0);
        frames();
    }

    /** The drawer slides as frames are drawn; Robolectric draws none, so the host runs them. */
    void frames() {
        // Thirty steps of 20 ms give the drawer 600 ms of clock, with one scroll step after each.
        for (int i = 0; i < 30; i++) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            drawer.computeScroll();
        }
    }

    ListView list() {
        ListView list = main.findViewById(R.id.listWords);
        // Runs queued main-thread work so the rows are laid out before getChildAt is used.
        ShadowLooper.idleMainLooper();
        return list;
    }

    String column(String id, int index) {
        // Index 4 holds the fav mark and index 3 the history count, as the assertions below read
        // them.
        return helper.getWordCursor(id).getString(index);
    }

    void clearAll(int button) {
        main.findViewById(R.id.tvClearAll).performClick();
        // The latest dialog is the one Clear All has just opened.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(button).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void drawerShowsTheChosenScreenAndChecksItsItem() {
        Menu menu = navView.getMenu();
        assertEquals(5, menu.size());
        assertEquals("Home Favourites History Test About", menu.getItem(0).getTitle() + " " + menu.getItem(1).getTitle()
                + " " + menu.getItem(2).getTitle() + " " + menu.getItem(3).getTitle() + " " + menu.getItem(4).getTitle());
        assertTrue(menu.findItem(R.id.nav_home).isChecked());

        // android.R.id.home is the toolbar's navigation button, and it opens the drawer.
        shadowOf(main).clickMenuItem(android.R.id.home);
        frames();
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
        choose(R.id.nav_history);
        assertEquals(R.id.nav_history, main.navController.getCurrentDestination().getId());
        assertEquals("History", main.getSupportActionBar().getTitle());
        assertTrue(menu.findItem(R.id.nav_history).isChecked());
        assertFalse(menu.findItem(R.id.nav_home).isChecked());
        // Choosing an item also closes the drawer.
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        assertNotNull(main.findViewById(R.id.listWords));
    }

    @Test
    public void favouritesOpenDeleteAndClearAll() {
        choose(R.id.nav_favourite);
        ListView list = list();
        assertEquals(2, list.getAdapter().getCount());
        // Child 1 is word 3, the second favourite; tapping its row area opens MeaningOfWord for
        // that word.
        list.getChildAt(1).findViewById(R.id.ll_set_id).performClick();
        assertEquals("3", ((MeaningOfWord) AppHost.next().get()).word);

        // Delete on this screen takes the word out of the favourites only.
        list.getChildAt(1).findViewById(R.id.imgDeleteList).performClick();
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("0", column("3", 4));
        // Word 3 was marked viewed in setup and opened once above, so its history reads 2, which
        // shows the delete left it alone.
        assertEquals("2", column("3", 3));

        // The negative button leaves the list unchanged; only the positive button empties it.
        clearAll(DialogInterface.BUTTON_NEGATIVE);
        assertEquals(1, list.getAdapter().getCount());
        clearAll(DialogInterface.BUTTON_POSITIVE);
        assertEquals(0, list.getAdapter().getCount());
        // Clearing all resets fav for word 2 as well.
        assertEquals("0", column("2", 4));
    }

    @Test
    public void historyOpenDeleteAndClearAll() {
        choose(R.id.nav_history);
        ListView list = list();
        assertEquals(2, list.getAdapter().getCount());
        // In History, word 3 is child 0 and word 4 is child 1.
        list.getChildAt(0).findViewById(R.id.ll_set_id).performClick();
        assertEquals("3", ((MeaningOfWord) AppHost.next().get()).word);

        // Delete on this screen clears the history mark only.
        list.getChildAt(1).findViewById(R.id.imgDeleteList).performClick();
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("0", column("4", 3));

        clearAll(DialogInterface.BUTTON_NEGATIVE);
        assertEquals(1, list.getAdapter().getCount());
        clearAll(DialogInterface.BUTTON_POSITIVE);
        assertEquals(0, list.getAdapter().getCount());
        // Clearing history leaves word 3's favourite mark at 1.
        assertEquals("1", column("3", 4));
    }
}
