package com.lordania.unitconverterapplication;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.WindowManager;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/**
 * Starts MainActivity under Robolectric and works it as a user would: keypad taps, the drawer's
 * menu and the spinners.
 */
public abstract class AppDriver {
    private static final int[] DIGITS = {R.id.key_0, R.id.key_1, R.id.key_2, R.id.key_3, R.id.key_4,
            R.id.key_5, R.id.key_6, R.id.key_7, R.id.key_8, R.id.key_9};

    ActivityController<MainActivity> controller;
    MainActivity activity;

    @Before
    public void start() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        idle();
    }

    /** Closes the app as a user leaving it would, then starts it again. */
    void restart() {
        controller.pause().stop().destroy();
        start();
    }

    /** Lets the main looper run for 1.2 s. Robolectric draws no frames, so the drawer's slide is stepped here. */
    void idle() {
        DrawerLayout drawer = drawer();
        for (int frame = 0; frame < 75; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            drawer.computeScroll();
        }
    }

    void tap(int... ids) {
        for (int id : ids) {
            activity.findViewById(id).performClick();
            idle();
        }
    }

    /** Types on the keypad: digits, '.' for key_dot and '-' for key_minplus. */
    void type(String keys) {
        for (char key : keys.toCharArray()) {
            tap(key == '.' ? R.id.key_dot : key == '-' ? R.id.key_minplus : DIGITS[key - '0']);
        }
    }

    /** Opens the drawer and picks a family from its menu. */
    void choose(int navId) {
        drawer().openDrawer(GravityCompat.START);
        idle();
        ((NavigationView) activity.findViewById(R.id.navigationView)).getMenu().performIdentifierAction(navId, 0);
        idle();
    }

    void select(int from, int to) {
        ((Spinner) activity.findViewById(R.id.spinnerFrom)).setSelection(from);
        ((Spinner) activity.findViewById(R.id.spinnerTo)).setSelection(to);
        idle();
    }

    /** Chooses "Screen always on" from the options menu. */
    void toggleScreenOn() {
        ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_settings, 0);
        idle();
    }

    boolean screenKeptOn() {
        return (activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0;
    }

    DrawerLayout drawer() {
        return activity.findViewById(R.id.drawer);
    }

    String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    ListView list() {
        return activity.findViewById(R.id.listview);
    }

    String row(int position) {
        return ((ListData) list().getAdapter().getItem(position)).getNilai();
    }
}
