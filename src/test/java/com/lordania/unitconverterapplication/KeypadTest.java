package com.lordania.unitconverterapplication;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class KeypadTest extends AppDriver {

    @Test
    public void everyDigitKeyStopsWhenTheShownNegativeInputIsFull() {
        type("-1234567890");
        assertEquals("-1,234,567,890", text(R.id.editTextFrom));

        type("2456789");

        assertEquals("-1,234,567,890", text(R.id.editTextFrom));
        // From µm into mm: the value converted is the one shown.
        assertEquals("-1,234,567.89", row(1));
    }
}
