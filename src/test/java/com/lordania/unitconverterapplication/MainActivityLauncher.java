/*
 * Reads a comma-separated script from the "taps" property and maps each word onto an AppDriver
 * step or onto a view found by its resource name. It then prints the title, input, output, both
 * spinner choices, the list rows when the list is shown, the keep-on flag, the latest toast and
 * whether the activity is finishing. Last, it renders the decor view into target/screen.png.
 * Native graphics mode and the fixed 360x640dp qualifiers give the window a real size to draw.
 */
package com.lordania.unitconverterapplication;

import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.Spinner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.FileOutputStream;

/**
 * Starts the app under Robolectric, which stands in for the device, performs the taps named in the
 * system property "taps" and prints what the screen shows. Not a test: it asserts nothing.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class MainActivityLauncher extends AppDriver {

    @Test
    public void launch() throws Exception {
        // With no property the default "" splits into one empty word, which the isEmpty branch
        // skips, so no steps run. trim lets scripts write "key_1, key_2".
        for (String tap : System.getProperty("taps", "").split(",")) {
            tap = tap.trim();
            if (tap.isEmpty()) {
                continue;
            } else if (tap.equals("back")) {
                activity.onBackPressed();
                // idle() steps the drawer's closing slide in case the press closed it.
                idle();
            } else if (tap.equals("restart")) {
                restart();
            } else if (tap.equals("rotate")) {
                // Flips to the other orientation based on the current one. recreate() builds a new
                // activity, so the field must be reassigned, because every AppDriver helper reads
                // it.
                boolean portrait = activity.getResources().getConfiguration().orientation
                        == Configuration.ORIENTATION_PORTRAIT;
                RuntimeEnvironment.setQualifiers(portrait ? "+land" : "+port");
                controller.recreate();
                activity = controller.get();
                idle();
            } else if (tap.equals("action_settings")) {
                toggleScreenOn();
            } else if (tap.contains("=")) {
                String[] pair = tap.split("=");
                ((Spinner) activity.findViewById(id(pair[0]))).setSelection(Integer.parseInt(pair[1]));
                idle();
            } else if (tap.startsWith("nav_")) {
                choose(id(tap));
            } else {
                // Any other word is clicked as a view id, such as key_1 or key_assignment.
                tap(id(tap));
            }
        }
        System.out.println("title: " + text(R.id.textViewUnit));
        System.out.println("input: " + text(R.id.editTextFrom));
        System.out.println("output: " + text(R.id.editTextTo));
        System.out.println("from unit: " + ((Spinner) activity.findViewById(R.id.spinnerFrom)).getSelectedItem());
        System.out.println("to unit: " + ((Spinner) activity.findViewById(R.id.spinnerTo)).getSelectedItem());
        // The rows are printed only when the list layout is visible; in single-pair mode the list
        // is hidden.
        View multi = activity.findViewById(R.id.linearMulti);
        if (multi != null && multi.getVisibility() == View.VISIBLE) {
            ListAdapter adapter = list().getAdapter();
            for (int i = 0; i < adapter.getCount(); i++) {
                ListData row = (ListData) adapter.getItem(i);
                System.out.println("row: " + row.getNilai() + "  " + row.getSatuanUnit());
            }
        }
        System.out.println("screen kept on: " + screenKeptOn());
        System.out.println("last toast: " + ShadowToast.getTextOfLatestToast());
        System.out.println("finishing: " + activity.isFinishing());

        View decor = activity.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size. The PNG path is relative to the working
        // directory, so the target folder must exist or the stream fails to open.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private int id(String name) {
        // getIdentifier returns 0 when no id has that name.
        return activity.getResources().getIdentifier(name, "id", activity.getPackageName());
    }
}
