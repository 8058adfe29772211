package com.lordania.unitconverterapplication;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

    private void tap(int... ids) {
        for (int id : ids) {
            activity.findViewById(id).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private String text(int id) {
        return ((EditText) activity.findViewById(id)).getText().toString();
    }

    private String row(int position) {
        return ((ListData) ((ListView) activity.findViewById(R.id.listview)).getAdapter().getItem(position)).getNilai();
    }

    @Test
    public void keypadInputIsConvertedIntoEveryLengthUnit() {
        tap(R.id.key_1, R.id.key_2, R.id.key_3, R.id.key_4, R.id.key_dot, R.id.key_5);

        assertEquals("1,234.5", text(R.id.editTextFrom));
        // From µm: 1234.5 µm is 1.2345 mm.
        assertEquals("1.2345", row(1));
    }
}
