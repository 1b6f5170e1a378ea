/*
 * Builds MainActivity, checks that the action bar menu holds the Reset and Save items and that
 * Fragment1 fills the container. It then clicks the screen 3 and screen 1 buttons in turn and
 * confirms that the fragment type and that screen's habit view change with each click.
 */
package com.pelletro.todohabit99;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.Menu;

import androidx.appcompat.widget.Toolbar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The app starts on habit screen 1 with Reset and Save in its menu, and switches screens. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startsOnScreen1WithMenuAndSwitchesToScreen3AndBack() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs the initial replace transaction committed in onCreate, which is asynchronous.
        shadowOf(Looper.getMainLooper()).idle();
        // The action bar's own menu, as AppCompat fills it from onCreateOptionsMenu.
        Menu menu = ((Toolbar) activity.findViewById(androidx.appcompat.R.id.action_bar)).getMenu();
        assertNotNull(menu.findItem(R.id.reset_checkbox));
        assertNotNull(menu.findItem(R.id.save_checkbox));
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.container) instanceof Fragment1);

        activity.findViewById(R.id.screen3).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.container) instanceof Fragment3);
        // Finding habit3 through the activity shows the new fragment's view is attached.
        assertNotNull(activity.findViewById(R.id.habit3));

        activity.findViewById(R.id.screen1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.container) instanceof Fragment1);
        // Back on screen 1, its habit view is reachable again.
        assertNotNull(activity.findViewById(R.id.habit1));
    }
}
