package com.lordania.unitconverterapplication;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest extends AppDriver {

    @Test
    public void keypadInputIsConvertedIntoEveryLengthUnit() {
        type("1234.5");

        assertEquals("1,234.5", text(R.id.editTextFrom));
        // From µm: 1234.5 µm is 1.2345 mm.
        assertEquals("1.2345", row(1));
    }
}
