/*
 * Drives habit screens 1 and 3 through MainActivity under Robolectric, running every test once per
 * row of screens(). Each test starts the activity with start(), then clicks views, answers the
 * real dialogs and checks both the widgets and the SharedPreferences files named "second" plus
 * suffix and "third" plus suffix. The activity field is replaced on every start(), while the
 * preference files persist across start() calls within a test, so a second start() reads back what
 * the first one saved. The emptiness checks assume every test begins with no stored preferences.
 */
package com.pelletro.todohabit99;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.ParameterizedRobolectricTestRunner.Parameters;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Start day, Save and Reset on habit screen 1 (files "second", "third") and habit screen 3
 * (files "second3", "third3"), each run from MainActivity through the menu and the real dialogs.
 */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class HabitScreenTest {
    /**
     * Boxes ticked by the save test: the first, a middle one and the last of the 66.
     */
    private static final List<Integer> CHECKED = Arrays.asList(1, 33, 66);

    @Parameters(name = "screen {0}")
    public static List<Object[]> screens() {
        // Each row holds the run name, this screen's button, the other screen's button, the habit
        // text view, the start-day view, then suffix and otherSuffix. Screen 1's empty suffix
        // gives plain "second" and "third", while screen 3 uses "second3" and "third3".
        return Arrays.asList(new Object[][] {
                {"1", R.id.screen1, R.id.screen3, R.id.habit1, R.id.habitday1, "", "3"},
                {"3", R.id.screen3, R.id.screen1, R.id.habit3, R.id.habitday3, "3", ""}});
    }

    private final int screen, otherScreen, habit, habitday;
    /** This screen's files and string keys end in suffix ("second3", "target3"); the other's in otherSuffix. */
    private final String suffix, otherSuffix;
    /**
     * Only set by start(), so every view helper below needs start() to have run first.
     */
    private MainActivity activity;

    public HabitScreenTest(String name, int screen, int otherScreen, int habit, int habitday, String suffix, String otherSuffix) {
        this.screen = screen;
        this.otherScreen = otherScreen;
        this.habit = habit;
        this.habitday = habitday;
        this.suffix = suffix;
        this.otherSuffix = otherSuffix;
    }

    @Test
    public void pickedStartDayShowsAsYearMonthDayFromADialogOpenedAtToday() {
        start();
        activity.findViewById(habitday).performClick();
        DatePicker picker = ((DatePickerDialog) ShadowDialog.getLatestDialog()).getDatePicker();
        Calendar today = Calendar.getInstance();
        assertEquals(today.get(Calendar.YEAR), picker.getYear());
        assertEquals(today.get(Calendar.MONTH), picker.getMonth());
        assertEquals(today.get(Calendar.DAY_OF_MONTH), picker.getDayOfMonth());

        // DatePicker months count from 0, so month 2 is shown as 3, giving "2026/3/7".
        pickStartDay(2026, 2, 7);
        assertEquals("2026/3/7", text(habitday));
    }

    @Test
    public void saveWritesOnlyOnYesAndComesBackOnSwitchAndNewStart() {
        start();
        for (int n : CHECKED) {
            box(n).performClick();
        }
        ((TextView) activity.findViewById(habit)).setText("물 마시기");
        pickStartDay(2026, 0, 5);

        // Answering No must write nothing at all, so both files stay empty.
        answer(R.id.save_checkbox, "SAVE", "저장하시겠습니까?", DialogInterface.BUTTON_NEGATIVE);
        assertTrue(prefs("second" + suffix).getAll().isEmpty());
        assertTrue(prefs("third" + suffix).getAll().isEmpty());

        answer(R.id.save_checkbox, "SAVE", "저장하시겠습니까?", DialogInterface.BUTTON_POSITIVE);
        assertEquals("saved checker", ShadowToast.getTextOfLatestToast());
        SharedPreferences boxes = prefs("third" + suffix);
        for (int n = 1; n <= 66; n++) {
            // The default is the opposite of the expected value, so a missing key fails too. For
            // example, an absent check2 would return true and not match false.
            assertEquals("check" + n, CHECKED.contains(n), boxes.getBoolean("check" + n, !CHECKED.contains(n)));
        }
        assertEquals("물 마시기", prefs("second" + suffix).getString("target" + suffix, null));
        // Month 0 picked becomes "1" in the stored text.
        assertEquals("2026/1/5", prefs("second" + suffix).getString("startday" + suffix, null));
        // The other screen's files stay untouched.
        assertTrue(prefs("second" + otherSuffix).getAll().isEmpty());
        assertTrue(prefs("third" + otherSuffix).getAll().isEmpty());

        // Switching away and back puts a new fragment in the container, so the values must come
        // back from the files.
        open(otherScreen);
        open(screen);
        assertRestored("물 마시기", "2026/1/5", CHECKED);
        // A fresh activity shows the values are read from storage and not kept in memory.
        start();
        assertRestored("물 마시기", "2026/1/5", CHECKED);
    }

    @Test
    public void resetUnchecksAllWritesFalseAndEmptiesTextsOfThisScreenOnly() {
        // Both screens are seeded with the same values, so a reset that touched the wrong screen's
        // files would show.
        for (String end : Arrays.asList(suffix, otherSuffix)) {
            prefs("third" + end).edit().putBoolean("check5", true).putBoolean("check66", true).apply();
            prefs("second" + end).edit().putString("target" + end, "운동").putString("startday" + end, "2026/3/7").apply();
        }
        start();
        assertRestored("운동", "2026/3/7", Arrays.asList(5, 66));

        answer(R.id.reset_checkbox, "RESET", "Reset하시겠습니까?", DialogInterface.BUTTON_POSITIVE);
        assertEquals("reset checker", ShadowToast.getTextOfLatestToast());
        Map<String, ?> boxes = prefs("third" + suffix).getAll();
        // Reset writes all 66 keys as false instead of clearing the file. That is why this file
        // has 66 entries, while "second" ends up empty.
        assertEquals(66, boxes.size());
        for (int n = 1; n <= 66; n++) {
            assertFalse(box(n).isChecked());
            assertEquals(false, boxes.get("check" + n));
        }
        assertTrue(prefs("second" + suffix).getAll().isEmpty());
        // The other screen's file keeps only its two seeded keys.
        assertEquals(2, prefs("third" + otherSuffix).getAll().size());
        assertEquals("운동", prefs("second" + otherSuffix).getString("target" + otherSuffix, null));

        open(otherScreen);
        open(screen);
        assertRestored("", "", Arrays.<Integer>asList());
    }

    /** Starts the app as a user does and opens this test's screen. */
    private void start() {
        // setup() runs onCreate, which first shows Fragment1. open() then replaces it, so for
        // screen 1 a new Fragment1 takes its place.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        open(screen);
    }

    private void open(int button) {
        activity.findViewById(button).performClick();
        // replace() is committed asynchronously, so the main looper must be idled before the new
        // screen's views can be found.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void pickStartDay(int year, int month, int dayOfMonth) {
        activity.findViewById(habitday).performClick();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateDate(year, month, dayOfMonth);
        // Pressing the positive button delivers the date to the dialog's listener. The idle that
        // follows lets any posted work finish.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Picks a menu item, checks the confirm dialog it opens and presses one of its buttons. */
    private void answer(int item, String title, String message, int button) {
        // Fires onOptionsItemSelected with this item, as if the user picked it from the menu.
        shadowOf(activity).clickMenuItem(item);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // alertTitle is the id of AppCompat's title view inside the AlertDialog layout.
        assertEquals(title, ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        assertEquals(message, ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void assertRestored(String habitText, String startDay, List<Integer> checked) {
        assertEquals(habitText, text(habit));
        assertEquals(startDay, text(habitday));
        for (int n = 1; n <= 66; n++) {
            // The message "cBox" plus n names the box that failed.
            assertEquals("cBox" + n, checked.contains(n), box(n).isChecked());
        }
    }

    private CheckBox box(int n) {
        // Looks up the box id by its resource name at runtime, "cBox1" through "cBox66".
        return activity.findViewById(activity.getResources().getIdentifier("cBox" + n, "id", activity.getPackageName()));
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Static and taken from the application, not the activity, so the reset test can seed files
     * before start().
     */
    private static SharedPreferences prefs(String name) {
        return RuntimeEnvironment.getApplication().getSharedPreferences(name, Context.MODE_PRIVATE);
    }
}
