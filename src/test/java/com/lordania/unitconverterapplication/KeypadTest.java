/*
 * Checks how the input field reacts to keypad taps: a lone 0 is replaced by the first digit, the
 * sign key toggles the minus sign, only one decimal point is allowed, cancel removes one character
 * and delete clears the field, and the shown value is grouped with commas and stops growing at a
 * fixed length. Each assertion reads the shown text of editTextFrom.
 */
package com.lordania.unitconverterapplication;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class KeypadTest extends AppDriver {

    private void assertInput(String shown) {
        assertEquals(shown, text(R.id.editTextFrom));
    }

    @Test
    public void zeroIsReplacedByTheFirstDigitAndNotRepeated() {
        type("0");
        assertInput("0");
        type("7");
        assertInput("7");

        // key_del resets the field to "0", so the minus sign below starts from a cleared input.
        tap(R.id.key_del);
        type("-");
        assertInput("-0");
        // A second zero after "-0" is not appended.
        type("0");
        assertInput("-0");
        type("5");
        assertInput("-5");
    }

    @Test
    public void signKeyTogglesTheSign() {
        // The sign key also works after digits: "12" becomes "-12", and a second press removes the
        // sign.
        type("12-");
        assertInput("-12");
        type("-");
        assertInput("12");
    }

    @Test
    public void dotKeyAddsOneDecimalPoint() {
        // A dot on the starting "0" gives "0."; the dot typed after "5" is ignored because a point
        // is already present.
        type(".");
        assertInput("0.");
        type("5.");
        assertInput("0.5");

        tap(R.id.key_del);
        type("-.");
        assertInput("-0.");
    }

    @Test
    public void cancelDeletesTheLastCharacterAndDeleteClears() {
        type("12.5");
        tap(R.id.key_cancel);
        assertInput("12.");
        // The three cancels remove ".", "2" and "1"; an emptied field shows "0".
        tap(R.id.key_cancel, R.id.key_cancel, R.id.key_cancel);
        assertInput("0");

        type("-17");
        // From "-1", cancel gives "0" rather than a lone "-".
        tap(R.id.key_cancel);
        assertInput("-1");
        tap(R.id.key_cancel);
        assertInput("0");

        type("345");
        tap(R.id.key_del);
        assertInput("0");
    }

    @Test
    public void inputIsShownGroupedAndCappedAtThirteenCharacters() {
        type("1234.50");
        assertInput("1,234.50");

        tap(R.id.key_del);
        type("1234567890");
        assertInput("1,234,567,890");
        // Once the shown text is full, all ten further digits are rejected.
        type("1234567890");
        assertInput("1,234,567,890");
        // From µm into mm.
        assertEquals("1,234,567.89", row(1));
    }

    @Test
    public void everyDigitKeyStopsWhenTheShownNegativeInputIsFull() {
        type("-1234567890");
        assertInput("-1,234,567,890");

        // None of these digits is accepted once the negative value fills the field.
        type("2456789");

        assertInput("-1,234,567,890");
        // From µm into mm: the value converted is the one shown.
        assertEquals("-1,234,567.89", row(1));
    }
}
