package com.lordania.unitconverterapplication;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ConversionTest extends AppDriver {

    private void assertRows(String... expected) {
        assertEquals(expected.length, list().getAdapter().getCount());
        for (int i = 0; i < expected.length; i++) {
            assertEquals("row " + i, expected[i], row(i));
        }
    }

    @Test
    public void feetPerSecondConvertsIntoEverySpeedUnit() {
        choose(R.id.nav_speed);
        select(3, 2);
        type("1");

        assertRows("0.3048", "18.288", "1.09728", "1", "60", "0.6818181818", "0.5924838013", "0.0008964706");
        assertEquals("1.09728", text(R.id.editTextTo));
    }

    @Test
    public void temperatureResultOfZeroShowsZeroAndSameScaleCopiesInput() {
        choose(R.id.nav_temperature);
        select(1, 0);
        type("32");

        assertEquals("0", text(R.id.editTextTo));
        assertEquals("0", row(0));
        assertEquals("32", row(1));
        select(1, 1);
        assertEquals("32", text(R.id.editTextTo));
    }
}
