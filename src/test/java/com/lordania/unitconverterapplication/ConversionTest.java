/*
 * Checks the converter's numbers through the screen: it drives the keypad, drawer and spinners
 * from AppDriver, then reads the output field and the rows of the multi-unit list. One test walks
 * ten families with an input of 1 and compares each result with a known factor. The others pin the
 * format of results: exponent form for tiny values, comma grouping, a cut at ten decimals, a zero
 * result shown as "0", and same-unit rows copying the input as typed.
 */
package com.lordania.unitconverterapplication;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ConversionTest extends AppDriver {

    /**
     * The count is checked first, so a list that is too long or too short fails before any row is
     * compared; the "row i" message names the index that differs.
     */
    private void assertRows(String... expected) {
        assertEquals(expected.length, list().getAdapter().getCount());
        for (int i = 0; i < expected.length; i++) {
            assertEquals("row " + i, expected[i], row(i));
        }
    }

    @Test
    public void onePairInEachFamilyMatchesTheTrueFactor() {
        // For each family: drawer item, from-unit, to-unit, and what 1 from-unit is in the to-unit.
        Object[][] pairs = {
                {R.id.nav_length, 9, 3, 1609.344},              // mile -> m
                {R.id.nav_mass, 5, 0, 453.59237},               // lb -> g
                {R.id.nav_area, 7, 2, 4046.8564224},            // acre -> m2
                {R.id.nav_speed, 5, 0, 0.44704},                // mi/h -> m/s
                {R.id.nav_pressure, 7, 2, 101325.0},            // atm -> Pa
                {R.id.nav_torque, 1, 0, 9.80665},               // kgf m -> N m
                {R.id.nav_volume, 5, 0, 3.785411784},           // US gal -> l
                {R.id.nav_temperature, 0, 2, 274.15},           // 1 degree C -> K
                {R.id.nav_force, 2, 0, 4.4482216152605},        // lbf -> N
                {R.id.nav_density, 3, 1, 27679.904710203125},   // lb/in3 -> kg/m3
        };
        // Typed once before the loop: each pass relies on the 1 staying in the input field when
        // the family and units change.
        type("1");
        for (Object[] pair : pairs) {
            choose((Integer) pair[0]);
            select((Integer) pair[1], (Integer) pair[2]);
            double expected = (Double) pair[3];
            // Grouping commas are stripped so that parseDouble accepts a result such as
            // "1,609.344".
            double shown = Double.parseDouble(text(R.id.editTextTo).replace(",", ""));
            // The tolerance scales with the expected value, so for 101325.0 it allows about 0.1.
            // The unit title is the failure message, which names the family that failed.
            assertEquals(text(R.id.textViewUnit), expected, shown, expected * 1e-6);
        }
    }

    @Test
    public void resultsUseExponentsBelowOneMillionthGroupingAndTenDecimals() {
        type("2.50");

        assertEquals("2.50", row(0));           // same unit: the input as typed
        // 2.5 µm is about 1.55e-9 miles, which is below one millionth and so is written with an
        // exponent; the output field shows the same string once the spinners pick 0 -> 9.
        assertEquals("1.55342798E-9", row(9));  // µm -> miles
        assertEquals("0.0000984252", row(6));   // µm -> in
        select(0, 9);
        assertEquals("1.55342798E-9", text(R.id.editTextTo));
        select(4, 0);
        // 2.5 km is 2,500,000 mm: grouped with commas, with no decimal part.
        assertEquals("2,500,000", row(1));      // km -> mm
    }

    @Test
    public void feetPerSecondConvertsIntoEverySpeedUnit() {
        choose(R.id.nav_speed);
        select(3, 2);
        type("1");

        // Row 3 is the from unit itself, so it shows "1"; 0.6818181818 shows the cut at ten
        // decimals.
        assertRows("0.3048", "18.288", "1.09728", "1", "60", "0.6818181818", "0.5924838013", "0.0008964706");
        assertEquals("1.09728", text(R.id.editTextTo));
    }

    @Test
    public void temperatureResultOfZeroShowsZeroAndSameScaleCopiesInput() {
        choose(R.id.nav_temperature);
        select(1, 0);
        type("32");

        // 32 °F is 0 °C, and the result is written as a plain "0".
        assertEquals("0", text(R.id.editTextTo));
        assertEquals("0", row(0));
        assertEquals("32", row(1));
        select(1, 1);
        assertEquals("32", text(R.id.editTextTo));
    }

    @Test
    public void kipIsAThousandPoundForce() {
        choose(R.id.nav_force);
        select(4, 2);
        type("1");

        assertEquals("1,000", text(R.id.editTextTo));
        // Row 0 is 1,000 lbf in N: 1000 × 4.4482216152605 = 4,448.2216152605.
        assertRows("4,448.2216152605", "453.59237", "1,000", "444,822,161.52605", "1");
        select(2, 4);
        assertEquals("0.001", text(R.id.editTextTo));
    }
}
