/*
 * Checks DestinationMatcher.matches against a graph with id 1 that holds a destination with id 2.
 * The destination's own id matches, and so does the id of the graph holding it, but an id found in
 * neither does not.
 */
package app.loader;

import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import androidx.navigation.NavGraphNavigator;
import androidx.navigation.NavigatorProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class DestinationMatcherTest {
    @Test
    public void matchesTheDestinationOrAGraphHoldingIt() {
        NavGraph graph = new NavGraph(new NavGraphNavigator(new NavigatorProvider()));
        graph.setId(1);
        NavDestination destination = new NavDestination("fragment");
        destination.setId(2);
        graph.addDestination(destination);
        assertTrue(DestinationMatcher.matches(destination, 2));
        // Id 1 can only be reached through the parent link that addDestination gives the
        // destination.
        assertTrue(DestinationMatcher.matches(destination, 1));
        assertFalse(DestinationMatcher.matches(destination, 3));
    }
}
