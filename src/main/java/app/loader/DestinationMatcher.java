/*
 * Walks from a navigation destination up through its parent graphs and reports whether any of them
 * has the given id. A null destination gives false.
 */
package app.loader;

import androidx.navigation.NavDestination;

public final class DestinationMatcher {
    /**
     * True when the destination, or a graph that holds it, has this id.
     */
    public static boolean matches(NavDestination destination, int id) {
        for (NavDestination current = destination; current != null; current = current.getParent()) {
            if (current.getId() == id) {
                return true;
            }
        }
        return false;
    }
}
