/*
 * Drives an app start inside Robolectric the way the system would. start() resets process
 * lifecycle state and sets up the lifecycle initializer, then runs the launcher Splash and lets
 * its delayed work run. It then starts whatever activity Splash asked for. next() is the shared
 * step that turns a recorded startActivity intent into a running activity, so tests call it after
 * any action that opens a screen.
 */
package host;

import android.app.Activity;
import android.content.Intent;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import com.dratabex.electronicsandcommunication.ui.splash.Splash;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;

import static org.robolectric.Shadows.shadowOf;

/**
 * The host's part of a start: what Android does when the launcher icon is tapped, and when the app
 * asks for an activity. Robolectric records a started activity; the host starts it.
 */
public final class AppHost {
    /** Starts the app from its launcher activity and returns the main screen that the splash opens. */
    public static ActivityController<Activity> start() {
        // Must come before the splash is built, so the splash's start is counted from zero.
        freshProcess();
        // ProcessLifecycleOwnerInitializer is a ContentProvider; setting it up runs its onCreate
        // as an app start would.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
        ActivityController<Splash> splash = Robolectric.buildActivity(Splash.class).setup();
        // Advances the main looper's clock by 5 seconds. A splash delay longer than that leaves no
        // started intent, and next() then fails on a null intent.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        ActivityController<Activity> main = next();
        // The splash finished itself; Android stops and destroys it once the main screen shows.
        splash.pause().stop().destroy();
        return main;
    }

    /**
     * ProcessLifecycleOwner is a static that outlives one start in this host: put it back in a new
     * process's state, with no activity started.
     */
    static void freshProcess() {
        try {
            Object owner = ProcessLifecycleOwner.get();
            // Zero started and resumed activities, with pause and stop already sent, is the state
            // of a process with no activity shown.
            for (String counter : new String[] {"mStartedCounter", "mResumedCounter", "mPauseSent", "mStopSent"}) {
                // A renamed field in the lifecycle library makes this throw NoSuchFieldException,
                // which surfaces as IllegalStateException.
                Field field = ProcessLifecycleOwner.class.getDeclaredField(counter);
                field.setAccessible(true);
                field.set(owner, counter.endsWith("Sent") ? (Object) true : (Object) 0);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        ((LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle()).handleLifecycleEvent(Lifecycle.Event.ON_STOP);
    }

    /** Starts the activity that the app asked for last, with the intent it sent. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> ActivityController<T> next() {
        // Null when the app started nothing, and an intent with no component is possible too;
        // either makes the next line throw NullPointerException.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        try {
            // The cast to T is not checked here, so a wrong T fails only at the caller's own cast.
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            // setup() takes the activity through create, start, postCreate, resume and visible.
            return Robolectric.buildActivity(type, intent).setup();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
