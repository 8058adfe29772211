package com.lordania.unitconverterapplication;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.FileOutputStream;
import java.time.Duration;

/**
 * Starts the app under Robolectric, which stands in for the device, performs the taps named in the
 * system property "taps" and prints what the screen shows. Not a test: it asserts nothing.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class MainActivityLauncher {

    @Test
    public void launch() throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        for (String tap : System.getProperty("taps", "").split(",")) {
            tap = tap.trim();
            MainActivity activity = controller.get();
            if (tap.isEmpty()) {
                continue;
            } else if (tap.equals("back")) {
                activity.onBackPressed();
            } else if (tap.equals("restart")) {
                controller.pause().stop().destroy();
                controller = Robolectric.buildActivity(MainActivity.class).setup();
            } else if (tap.equals("action_settings")) {
                shadowOf(activity).clickMenuItem(R.id.action_settings);
            } else if (tap.contains("=")) {
                String[] pair = tap.split("=");
                ((Spinner) activity.findViewById(id(activity, pair[0]))).setSelection(Integer.parseInt(pair[1]));
            } else if (tap.startsWith("nav_")) {
                ((DrawerLayout) activity.findViewById(R.id.drawer)).openDrawer(GravityCompat.START);
                NavigationView navigationView = activity.findViewById(R.id.navigationView);
                navigationView.getMenu().performIdentifierAction(id(activity, tap), 0);
            } else {
                activity.findViewById(id(activity, tap)).performClick();
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        MainActivity activity = controller.get();
        System.out.println("title: " + ((TextView) activity.findViewById(R.id.textViewUnit)).getText());
        System.out.println("input: " + ((EditText) activity.findViewById(R.id.editTextFrom)).getText());
        System.out.println("output: " + ((EditText) activity.findViewById(R.id.editTextTo)).getText());
        System.out.println("from unit: " + ((Spinner) activity.findViewById(R.id.spinnerFrom)).getSelectedItem());
        System.out.println("to unit: " + ((Spinner) activity.findViewById(R.id.spinnerTo)).getSelectedItem());
        if (activity.findViewById(R.id.linearMulti).getVisibility() == View.VISIBLE) {
            ListAdapter adapter = ((ListView) activity.findViewById(R.id.listview)).getAdapter();
            for (int i = 0; i < adapter.getCount(); i++) {
                ListData row = (ListData) adapter.getItem(i);
                System.out.println("row: " + row.getNilai() + "  " + row.getSatuanUnit());
            }
        }
        int flags = activity.getWindow().getAttributes().flags;
        System.out.println("screen kept on: " + ((flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0));
        System.out.println("last toast: " + ShadowToast.getTextOfLatestToast());
        System.out.println("finishing: " + activity.isFinishing());

        View decor = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static int id(MainActivity activity, String name) {
        return activity.getResources().getIdentifier(name, "id", activity.getPackageName());
    }
}
