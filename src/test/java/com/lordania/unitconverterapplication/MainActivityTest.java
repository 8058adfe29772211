/*
 * Checks MainActivity's behaviour through the screen. It covers the defaults on first start,
 * grouping and conversion as keys are typed, and the greyed from row in the multi-unit list. It
 * also covers refilling everything when a family is picked in the drawer, the layout key, and the
 * screen-on menu item. The remaining tests check what survives a restart, what the back key does
 * and saves, and that the landscape layout keeps the fields clear of the keys.
 */
package com.lordania.unitconverterapplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;
import android.widget.Spinner;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest extends AppDriver {
    /**
     * The rows of the single-pair layout. ll_tiga_editText_spinner stays visible in both layouts;
     * the others are GONE while the list is shown.
     */
    private static final int[] SINGLE_PAIR_ROWS = {R.id.ll_satu_empty, R.id.ll_dua_from, R.id.ll_tiga_editText_spinner,
            R.id.ll_empat_empty, R.id.ll_lima_to, R.id.ll_enam_output, R.id.ll_tujuh_empty};

    private MenuItem screenOnItem() {
        return ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu().findItem(R.id.action_settings);
    }

    private Spinner spinner(int id) {
        return activity.findViewById(id);
    }

    /**
     * Checks each row's visibility, that linearMulti takes the opposite state, and that
     * key_assignment shows the icon for the current layout.
     */
    private void assertSinglePairLayout(boolean single) {
        for (int id : SINGLE_PAIR_ROWS) {
            boolean inBoth = id == R.id.ll_tiga_editText_spinner;
            assertEquals(single || inBoth ? View.VISIBLE : View.GONE, activity.findViewById(id).getVisibility());
        }
        assertEquals(single ? View.GONE : View.VISIBLE, activity.findViewById(R.id.linearMulti).getVisibility());
        int icon = single ? R.drawable.assignment_satu : R.drawable.assignment_multi;
        ImageButton key = activity.findViewById(R.id.key_assignment);
        // Robolectric's shadow records which drawable resource the key's image was loaded from, so
        // the icon can be compared by id.
        assertEquals(icon, shadowOf(key.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void firstStartShowsLengthWithZeroInputAndFilledOutputs() {
        assertEquals("Length Units", text(R.id.textViewUnit));
        assertNotNull(((Toolbar) activity.findViewById(R.id.toolbar)).getNavigationIcon());
        assertEquals("0", text(R.id.editTextFrom));
        assertEquals("0", text(R.id.editTextTo));
        // Length has ten units, and on first start the list layout is the one shown.
        assertEquals(10, list().getAdapter().getCount());
        assertEquals("0", row(9));
        assertSinglePairLayout(false);
    }

    @Test
    public void keypadInputIsShownGroupedAndConverted() {
        type("1234.5");

        assertEquals("1,234.5", text(R.id.editTextFrom));
        // From µm: 1234.5 µm is 1.2345 mm.
        assertEquals("1.2345", row(1));
    }

    @Test
    public void multiListHoldsEveryUnitWithTheFromRowGreyed() {
        select(3, 0);
        type("2");

        assertEquals(10, list().getAdapter().getCount());
        assertEquals("2", row(3));
        // Row 4 is a unit a thousand times larger than the from unit, so 2 shows as 0.002.
        assertEquals("0.002", row(4));
        // getView with a null convertView builds a fresh row. Only the from row gets the grey
        // ColorDrawable; the others have no background.
        View fromRow = list().getAdapter().getView(3, null, list());
        assertEquals(0xffe0e0e0, ((ColorDrawable) fromRow.getBackground()).getColor());
        assertNull(list().getAdapter().getView(4, null, list()).getBackground());
    }

    @Test
    public void choosingAFamilyRefillsTitleSpinnersAndListThenClosesTheDrawer() {
        // A one-element array lets the anonymous listener record the close. It is registered
        // before choose() so that it sees the drawer shut.
        boolean[] closed = {false};
        drawer().addDrawerListener(new DrawerLayout.SimpleDrawerListener() {
            @Override
            public void onDrawerClosed(View drawerView) {
                closed[0] = true;
            }
        });
        type("1");
        choose(R.id.nav_mass);

        assertEquals("Mass Units", text(R.id.textViewUnit));
        for (int id : new int[]{R.id.spinnerFrom, R.id.spinnerTo}) {
            // Both spinners are refilled with the same eight mass units.
            assertEquals(8, spinner(id).getAdapter().getCount());
            assertEquals("long ton", spinner(id).getAdapter().getItem(7).toString());
        }
        assertEquals(8, list().getAdapter().getCount());
        // Row 1 is nonzero, so the typed 1 carries over into the new family and the rows are
        // recomputed rather than reset.
        assertEquals("0.001", row(1));
        assertTrue(closed[0]);
        assertFalse(drawer().isDrawerOpen(GravityCompat.START));
    }

    @Test
    public void layoutKeySwitchesBetweenSinglePairAndList() {
        // The same key toggles the layout, so a second tap goes back to the list.
        tap(R.id.key_assignment);
        assertSinglePairLayout(true);

        tap(R.id.key_assignment);
        assertSinglePairLayout(false);
    }

    @Test
    public void screenOnItemTogglesCheckMarkFlagAndToast() {
        // One toggle checks the item, sets FLAG_KEEP_SCREEN_ON and shows a toast; the second
        // undoes the first two and shows the other message.
        toggleScreenOn();
        assertTrue(screenOnItem().isChecked());
        assertTrue(screenKeptOn());
        assertEquals("Screen always on is enable.", ShadowToast.getTextOfLatestToast());

        toggleScreenOn();
        assertFalse(screenOnItem().isChecked());
        assertFalse(screenKeptOn());
        assertEquals("Screen always on is disable", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void stateIsRestoredAfterARestart() {
        choose(R.id.nav_mass);
        select(5, 1);
        type("12.5");
        toggleScreenOn();
        tap(R.id.key_assignment);
        // Read before restart(), because the result field belongs to the old activity.
        String result = text(R.id.editTextTo);

        // The old activity is paused, stopped and destroyed before a new one starts, so each value
        // checked below must come from saved state.
        restart();

        assertEquals("Mass Units", text(R.id.textViewUnit));
        assertEquals(5, spinner(R.id.spinnerFrom).getSelectedItemPosition());
        assertEquals(1, spinner(R.id.spinnerTo).getSelectedItemPosition());
        assertEquals("12.5", text(R.id.editTextFrom));
        assertEquals(result, text(R.id.editTextTo));
        assertTrue(screenKeptOn());
        assertTrue(screenOnItem().isChecked());
        // The single-pair layout chosen before the restart is restored as well.
        assertSinglePairLayout(true);
    }

    @Test
    public void backClosesAnOpenDrawerThenFinishesAndSaves() {
        choose(R.id.nav_force);
        // choose() closed the drawer, so it is opened again for the first back press.
        drawer().openDrawer(GravityCompat.START);
        idle();

        // With the drawer open, back only closes it.
        activity.onBackPressed();
        idle();
        assertFalse(drawer().isDrawerOpen(GravityCompat.START));
        assertFalse(activity.isFinishing());

        // With the drawer closed, back finishes the activity; isFinishing() is checked without an
        // idle().
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        SharedPreferences saved = activity.getSharedPreferences("CATATAN", Context.MODE_PRIVATE);
        // The default of 0 passed to getInt means the check fails if the key is missing, since the
        // value stored for force is 8.
        assertEquals(8, saved.getInt("pilihanUnit", 0));
    }

    @Test
    @Config(qualifiers = "w640dp-h360dp-land")
    public void landscapeShowsTheInputAndResultRowsWholeBesideTheKeys() {
        select(4, 3);
        type("1");

        // 1 in unit 4 is 1,000 in unit 3.
        assertEquals("1,000", text(R.id.editTextTo));
        List<Rect> keys = new ArrayList<>();
        for (int key : new int[]{R.id.key_0, R.id.key_1, R.id.key_2, R.id.key_3, R.id.key_4, R.id.key_5,
                R.id.key_6, R.id.key_7, R.id.key_8, R.id.key_9, R.id.key_dot, R.id.key_minplus, R.id.key_del,
                R.id.key_cancel}) {
            Rect shown = new Rect();
            // getGlobalVisibleRect returns false when no part of the view is on screen, so every
            // key must be visible.
            assertTrue(activity.findViewById(key).getGlobalVisibleRect(shown));
            keys.add(shown);
        }
        for (int id : new int[]{R.id.editTextFrom, R.id.spinnerFrom, R.id.editTextTo, R.id.spinnerTo}) {
            View field = activity.findViewById(id);
            Rect shown = new Rect();
            assertTrue(field.getGlobalVisibleRect(shown));
            // The visible part is as tall as the field, so the field is not clipped.
            assertEquals(field.getHeight(), shown.height());
            // Measuring with UNSPECIFIED gives the field's natural height; matching the laid-out
            // height shows that it was not squeezed.
            field.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            assertEquals(field.getMeasuredHeight(), field.getHeight());
            for (Rect key : keys) {
                // No input or result field may overlap any keypad key.
                assertFalse(Rect.intersects(shown, key));
            }
        }
    }
}
