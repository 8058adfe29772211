/*
 * Converts a length between ten indexed units and formats the result as text, using two parallel
 * methods with the same arithmetic and formatting. Each method parses the input with
 * Double.parseDouble and enters the block for the source index. A switch on the target index then
 * computes the value, which is written either as shortened scientific notation or in US number
 * format with up to ten fraction digits. ToCalculateLengthUnits writes the text into the target
 * EditText, while StringToCalculateLengthUnits returns it; both reset the target field's length
 * filter from the sign of the source field's text. Neither method keeps state between calls, and
 * both swallow exceptions.
 */
package com.lordania.unitconverterapplication;

import android.app.Activity;
import android.text.InputFilter;
import android.widget.EditText;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.Locale;

// Unit indices: 0 micrometre, 1 millimetre, 2 centimetre, 3 metre, 4 kilometre, 5 mil, 6 inch, 7 foot, 8 yard, 9 mile
public class CalcHelperLength
{
    /**
     * Converts fromValue from unit lengthFromUnits to unit lengthToUnits and writes the text into
     * the EditText with id id2. The field id1 supplies the sign check and the text copied when the
     * result is 0. Only the block whose index matches lengthFromUnits does anything; a
     * lengthFromUnits outside 0 to 9 changes nothing. Any exception, including an unparsable
     * fromValue or a missing view, is swallowed and the target is left as it was.
     */
    protected void ToCalculateLengthUnits(Activity activity, String fromValue, int lengthFromUnits, int lengthToUnits, int id1, int id2)
    {
        // In the scientific branch, fromUnitsString first holds the mantissa text and then the
        // finished result. toUnitsString holds the result from the plain US format.
        String fromUnitsString, toUnitsString;
        // Both lookups run before the try, so a null activity makes the method throw to its
        // caller. An id with no matching view gives null here instead, and the
        // NullPointerException then happens inside the try when the field is first read.
        EditText fromEditText    = activity.findViewById(id1);
        EditText toEditText      = activity.findViewById(id2);
        // LengthToValue starts at 0 and keeps that value when no switch case matches. An unlisted
        // target index, including most same-unit pairs, therefore reaches the copy path below.
        double   LengthFromValue = 0;
        double   LengthToValue   = 0;

        try
        {
            // Blank or malformed text throws NumberFormatException here, ending the call with the
            // target field unchanged. Surrounding whitespace is accepted, and the words Infinity
            // and NaN parse to those double values.
            LengthFromValue = Double.parseDouble(fromValue);
            // The symbols follow the device's default locale. Forcing '.' as the decimal separator
            // makes the shortened mantissa use the same point as Double.toString, even where the
            // locale writes a comma.
            DecimalFormatSymbols decimalFormatSymbols = DecimalFormatSymbols.getInstance();

            decimalFormatSymbols.setDecimalSeparator('.');

            // Micrometre source. Example: 2500 to inch is 2500 / 25400 = 0.0984251968503937.
            // Double.toString writes that without an E, so it goes through the US format and shows
            // as 0.0984251969.
            if (lengthFromUnits == 0)
            {
                // There is no case 0 here, so micrometre to micrometre leaves the result at 0 and
                // the input text is copied across.
                switch (lengthToUnits)
                {
                    case 1 -> LengthToValue = LengthFromValue / 1000;
                    case 2 -> LengthToValue = LengthFromValue / 10000;
                    case 3 -> LengthToValue = LengthFromValue / 1000000;
                    case 4 -> LengthToValue = LengthFromValue / 1000000000;
                    case 5 -> LengthToValue = LengthFromValue / 25.4;
                    case 6 -> LengthToValue = LengthFromValue / 25400;
                    case 7 -> LengthToValue = LengthFromValue / 304800;
                    case 8 -> LengthToValue = LengthFromValue / 914400;
                    case 9 -> LengthToValue = LengthFromValue / 1609344000;
                }

                // A zero result comes from a zero input (including -0), an unmatched target index,
                // or a quotient too small for a double. In each case the source field's current
                // text is copied as typed. An input of 0.00 therefore shows 0.00, and metre to
                // metre shows the input unchanged.
                if (LengthToValue == 0)
                {
                    toEditText.setText(fromEditText.getText());
                }
                else
                {
                    // The cap follows the source field's text, not the parsed value. A minus sign
                    // there allows one extra character, because every factor in these tables is
                    // positive, so a negative input gives a negative result. setFilters replaces
                    // the target's existing filters, and TextView also runs filters on setText.
                    // Setting the cap before writing therefore cuts this result to 15 or 14
                    // characters.
                    if (fromEditText.getText().toString().contains("-"))
                    {
                        toEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)});
                    }
                    else
                    {
                        toEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(14)});
                    }

                    // Double.toString uses E notation for magnitudes below 0.001 and from
                    // 10,000,000 upward, but only results that are also below 0.000001 or above
                    // 1,000,000,000 take this path. A positive 0.0005 (written 5.0E-4) and
                    // 50,000,000 (written 5.0E7) fall through to the plain format. Any negative
                    // result written with an E is below 0.000001, so it comes here.
                    if ((Double.toString(LengthToValue).contains("E") && (LengthToValue < 0.000001)) ||
                            (Double.toString(LengthToValue).contains("E") && (LengthToValue > 1000000000)))
                    {
                        int int_part;
                        // The E form is split at its E. For 1 micrometre to mile, 1 / 1609344000
                        // prints as roughly 6.2137119223733E-10. The text before the E is the
                        // mantissa, and from the E onward is the exponent text E-10, which is kept
                        // verbatim with its sign.
                        int_part    = Double.toString(LengthToValue).indexOf("E");
                        fromUnitsString     = Double.toString(LengthToValue).substring(0, int_part);
                        String SecondUnitsString = Double.toString(LengthToValue).substring(int_part, Double.toString(LengthToValue).length());
                        // The pattern #.######## keeps at most eight fraction digits, rounds
                        // half-even and drops trailing zeros. The mantissa 6.2137119223733
                        // therefore becomes 6.21371192, and the field shows 6.21371192E-10. A
                        // mantissa of 5.0 becomes just 5, giving 5E12 for 5.0E12.
                        DecimalFormat decimalFormat = new DecimalFormat("#.########", decimalFormatSymbols);
                        // The mantissa text comes from Double.toString, which always writes '.',
                        // so parseDouble reads it whatever the device locale is.
                        double fromUnitsD = Double.parseDouble(fromUnitsString);
                        // Joining the shortened mantissa back onto the untouched exponent text
                        // builds the result. A mantissa that rounds up at the eighth digit, such
                        // as 9.999999999, becomes 10 and gives text like 10E12, with the exponent
                        // left as it was.
                        fromUnitsString     = decimalFormat.format(fromUnitsD).concat(SecondUnitsString);

                        toEditText.setText(fromUnitsString);
                    }
                    else
                    {
                        // Locale.US fixes '.' as the decimal point and ',' as the grouping
                        // separator whatever the device locale. Results in the millions therefore
                        // carry commas, and the ten-digit limit rounds half-even with trailing
                        // zeros dropped.
                        NumberFormat ToNumberFormat = NumberFormat.getNumberInstance(Locale.US);
                        ToNumberFormat.setMaximumFractionDigits(10);
                        // Infinity or NaN results also land here, because their Double.toString
                        // text contains no E.
                        toUnitsString = ToNumberFormat.format(LengthToValue);
                        toEditText.setText(toUnitsString);
                    }
                }
            }

            // Millimetre source. Example: 1 mm to mil is 1000 / 25.4 = 39.37007874015748. That has
            // no E, so the plain format shows 39.3700787402, which is 13 characters and under the
            // cap.
            if (lengthFromUnits == 1)
            {
                switch (lengthToUnits)
                {
                    case 0 -> LengthToValue = LengthFromValue * 1000;
                    case 2 -> LengthToValue = LengthFromValue / 10;
                    case 3 -> LengthToValue = LengthFromValue / 1000;
                    case 4 -> LengthToValue = LengthFromValue / 1000000;
                    case 5 -> LengthToValue = (LengthFromValue * 1000) / 25.4;
                    case 6 -> LengthToValue = LengthFromValue / 25.4;
                    // These divisors sit just below 304.8, 914.4 and 1609344, the millimetres in a
                    // foot, yard and mile. As a result, 304.8 mm to foot computes
                    // 1.0000000000000002, which the ten-digit format shows as 1.
                    case 7 -> LengthToValue = LengthFromValue / 304.79999999999995;
                    case 8 -> LengthToValue = LengthFromValue / 914.3999999999999;
                    case 9 -> LengthToValue = LengthFromValue / 1609343.9999999998;
                }

                if (LengthToValue == 0)
                {
                    // On this copy path the target's length filter is not reset, so whatever cap
                    // an earlier call left on the field still limits the copied text.
                    toEditText.setText(fromEditText.getText());
                }
                else
                {
                    if (fromEditText.getText().toString().contains("-"))
                    {
                        toEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)});
                    }
                    else
                    {
                        toEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(14)});
                    }

                    if ((Double.toString(LengthToValue).contains("E") && (LengthToValue < 0.000001)) ||
                            (Double.toString(LengthToValue).contains("E") && (LengthToValue > 1000000000)))
                    {
                        int int_part;
                        int_part    = Double.toString(LengthToValue).indexOf("E");
                        fromUnitsString     = Double.toString(LengthToValue).substring(0, int_part);
                        String SecondUnitsString = Double.toString(LengthToValue).substring(int_part, Double.toString(LengthToValue).length());
                        DecimalFormat decimalFormat = new DecimalFormat("#.########", decimalFormatSymbols);
                        double fromUnitsD = Double.parseDouble(fromUnitsString);
                        fromUnitsString     = decimalFormat.format(fromUnitsD).concat(SecondUnitsString);

                        toEditText.setText(fromUnitsString);
                    }
                    else
                    {
                        NumberFormat ToNumberFormat = NumberFormat.getNumberInstance(Locale.US);
                        ToNumberFormat.setMaximumFractionDigits(10);
                        toUnitsString = ToNumberFormat.format(LengthToValue);
                        toEditText.setText(toUnitsString);
                    }
                }
            }

            // Centimetre source. Example: 1 cm to mil is 10000 / 25.4 = 393.70078740157. It shows
            // as 393.7007874016, exactly the 14 characters a non-negative input allows.
            if (lengthFromUnits == 2)
            {
                switch (lengthToUnits)
                {
                    case 0 -> LengthToValue = LengthFromValue * 10000;
                    case 1 -> LengthToValue = LengthFromValue * 10;
                    case 3 -> LengthToValue = LengthFromValue / 100;
                    case 4 -> LengthToValue = LengthFromValue / 100000;
                    // The value is multiplied up to micrometres before dividing by 25.4, the
                    // micrometres in a mil. This order keeps the shape used by the other mil
                    // conversions.
                    case 5 -> LengthToValue = (LengthFromValue * 1000 * 10) / 25.4;
                    case 6 -> LengthToValue = (LengthFromValue * 10) / 25.4;
                    case 7 -> LengthToValue = (LengthFromValue * 10) / 304.79999999999995;
                    case 8 -> LengthToValue = (LengthFromValue * 10) / 914.3999999999999;
                    case 9 -> LengthToValue = (LengthFromValue * 10) / 1609343.9999999998;
                }

                if (LengthToValue == 0)
                {
                    toEditText.setText(fromEditText.getText());
                }
                else
                {
                    if (fromEditText.getText().toString().contains("-"))
                    {
                        toEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)});
                    }
                    else
                    {
                        toEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(14)});
                    }

                    if ((Double.toString(LengthToValue).contains("E") && (LengthToValue < 0.000001)) ||
                            (Double.toString(LengthToValue).contains("E") && (LengthToValue > 1000000000)))
                    {
                        int int_part;
                        int_part    = Double.toString(LengthToValue).indexOf("E");
                        fromUnitsString     = Double.toString(LengthToValue).substring(0, int_part);
                        String SecondUnitsString = Double.toString(LengthToValue).substring(int_part, Double.toString(LengthToValue).length());
                        DecimalFormat decimalFormat = new DecimalFormat("#.########", decimalFormatSymbols);
                        double fromUnitsD = Double.parseDouble(fromUnitsString);
                        fromUnitsString     = decimalFormat.format(fromUnitsD).concat(SecondUnitsString);

                        toEditText.setText(fromUnitsString);
                    }
                    else
                    {
                        NumberFormat ToNumberFormat = NumberFormat.getNumberInstance(Locale.US);
                        ToNumberFormat.setMaximumFractionDigits(10);
                        toUnitsString = ToNumberFormat.format(LengthToValue);
                        toEditText.setText(toUnitsString);
                    }
                }
            }

            // Metre source. Example: 1 m to foot is 1000 / 304.79999999999995, about
            // 3.2808398950131. After ten-digit rounding drops the trailing zero, it shows as
            // 3.280839895.
            if (lengthFromUnits == 3)
            {
                switch (lengthToUnits)
                {
                    case 0 -> LengthToValue = LengthFromValue * 1000000;
                    case 1 -> LengthToValue = LengthFromValue * 1000;
                    case 2 -> LengthToValue = LengthFromValue * 100;
                    case 4 -> LengthToValue = LengthFromValue / 1000;
                    // Example of the length cap: 1 m to mil is 39370.07874015748. The plain format
                    // gives 39,370.0787401575, which is 17 characters, and the 14-character filter
                    // cuts it to 39,370.0787401.
                    case 5 -> LengthToValue = (LengthFromValue * 1000000) / 25.4;
                    case 6 -> LengthToValue = (LengthFromValue * 1000) / 25.4;
                    case 7 -> LengthToValue = (LengthFromValue * 1000) / 304.79999999999995;
                    case 8 -> LengthToValue = (LengthFromValue * 1000) / 914.3999999999999;
                    case 9 -> LengthToValue = (LengthFromValue * 1000) / 1609343.9999999998;
                }

                if (LengthToValue == 0)
                {
                    toEditText.setText(fromEditText.getText());
                }
                else
                {
                    if (fromEditText.getText().toString().contains("-"))
                    {
                        toEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)});
                    }
                    else
                    {
                        toEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(14)});
                    }

                    if ((Double.toString(LengthToValue).contains("E") && (LengthToValue < 0.000001)) ||
                            (Double.toString(LengthToValue).contains("E") && (LengthToValue > 1000000000)))
                    {
                        int int_part;
                        int_part    = Double.toString(LengthToValue).indexOf("E");
                        fromUnitsString     = Double.toString(LengthToValue).substring(0, int_part);
                        String SecondUnitsString = Double.toString(LengthToValue).substring(int_part, Double.toString(LengthToValue).length());
                        DecimalFormat decimalFormat = new DecimalFormat("#.########", decimalFormatSymbols);
                        double fromUnitsD = Double.parseDouble(fromUnitsString);
                        fromUnitsString     = decimalFormat.format(fromUnitsD).concat(SecondUnitsString);

                        toEditText.setText(fromUnitsString);
                    }
                    else
                    {
                        NumberFormat ToNumberFormat = NumberFormat.getNumberInstance(Locale.US);
                        ToNumberFormat.setMaximumFractionDigits(10);
                        toUnitsString = ToNumberFormat.format(LengthToValue);
                        toEditText.setText(toUnitsString);
                    }
                }
            }

            // Kilometre source, scaling through metres and millimetres for the imperial units.
            if (lengthFromUnits == 4)
            {
                switch (lengthToUnits)
                {
                    // Example at the threshold: 1 km gives exactly 1.0E9, which is not above
                    // 1,000,000,000, so it shows as 1,000,000,000. 2 km gives 2.0E9 and takes the
                    // scientific path as 2E9.
                    case 0 -> LengthToValue = LengthFromValue * 1000000000;
                    case 1 -> LengthToValue = LengthFromValue * 1000000;
                    case 2 -> LengthToValue = LengthFromValue * 100 * 1000;
                    case 3 -> LengthToValue = LengthFromValue * 1000;
                    case 5 -> LengthToValue = (LengthFromValue * 1000000000) / 25.4;
                    case 6 -> LengthToValue = (LengthFromValue * 1000000) / 25.4;
                    case 7 -> LengthToValue = (LengthFromValue * 1000000) / 304.79999999999995;
                    case 8 -> LengthToValue = (LengthFromValue * 1000000) / 914.3999999999999;
                    case 9 -> LengthToValue = (LengthFromValue * 1000000) / 1609343.9999999998;
                }

                if (LengthToValue == 0)
                {
                    toEditText.setText(fromEditText.getText());
                }
                else
                {
                    if (fromEditText.getText().toString().contains("-"))
                    {
                        toEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)});
                    }
                    else
                    {
                        toEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(14)});
                    }

                    if ((Double.toString(LengthToValue).contains("E") && (LengthToValue < 0.000001)) ||
                            (Double.toString(LengthToValue).contains("E") && (LengthToValue > 1000000000)))
                    {
                        int int_part;
                        int_part    = Double.toString(LengthToValue).indexOf("E");
                        fromUnitsString     = Double.toString(LengthToValue).substring(0, int_part);
                        String SecondUnitsString = Double.toString(LengthToValue).substring(int_part, Double.toString(LengthToValue).length());
                        DecimalFormat decimalFormat = new DecimalFormat("#.########", decimalFormatSymbols);
                        double fromUnitsD = Double.parseDouble(fromUnitsString);
                        fromUnitsString     = decimalFormat.format(fromUnitsD).concat(SecondUnitsString);

                        toEditText.setText(fromUnitsString);
                    }
                    else
                    {
                        NumberFormat ToNumberFormat = NumberFormat.getNumberInstance(Locale.US);
                        ToNumberFormat.setMaximumFractionDigits(10);
                        toUnitsString = ToNumberFormat.format(LengthToValue);
                        toEditText.setText(toUnitsString);
                    }
                }
            }

            // Mil source, where 1 mil is taken as 25.4 micrometres in the metric cases.
            if (lengthFromUnits == 5)
            {
                switch (lengthToUnits)
                {
                    case 0 -> LengthToValue = LengthFromValue * 25.4;
                    case 1 -> LengthToValue = (LengthFromValue * 25.4) / 1000;
                    case 2 -> LengthToValue = (LengthFromValue * 25.4) / 10000;
                    case 3 -> LengthToValue = (LengthFromValue * 25.4) / 1000000;
                    // Example: 1 mil to km is 25.4 / 1000000000. That prints with an E and is
                    // below 0.000001, so it shows as 2.54E-8.
                    case 4 -> LengthToValue = (LengthFromValue * 25.4) / 1000000000;
                    case 6 -> LengthToValue = LengthFromValue / 1000;
                    case 7 -> LengthToValue = LengthFromValue / 12000;
                    case 8 -> LengthToValue = LengthFromValue / 36000;
                    // Example: 1 mil to mile is 1 / 63360000, about 1.5782828282828E-8. The
                    // eight-digit mantissa gives 1.57828283E-8.
                    case 9 -> LengthToValue = LengthFromValue / 63360000;
                }

                if (LengthToValue == 0)
                {
                    toEditText.setText(fromEditText.getText());
                }
                else
                {
                    if (fromEditText.getText().toString().contains("-"))
                    {
                        toEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)});
                    }
                    else
                    {
                        toEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(14)});
                    }

                    if ((Double.toString(LengthToValue).contains("E") && (LengthToValue < 0.000001)) ||
                            (Double.toString(LengthToValue).contains("E") && (LengthToValue > 1000000000)))
                    {
                        int int_part;
                        int_part    = Double.toString(LengthToValue).indexOf("E");
                        fromUnitsString     = Double.toString(LengthToValue).substring(0, int_part);
                        String SecondUnitsString = Double.toString(LengthToValue).substring(int_part, Double.toString(LengthToValue).length());
                        DecimalFormat decimalFormat = new DecimalFormat("#.########", decimalFormatSymbols);
                        double fromUnitsD = Double.parseDouble(fromUnitsString);
                        fromUnitsString     = decimalFormat.format(fromUnitsD).concat(SecondUnitsString);

                        toEditText.setText(fromUnitsString);
                    }
                    else
                    {
                        NumberFormat ToNumberFormat = NumberFormat.getNumberInstance(Locale.US);
                        ToNumberFormat.setMaximumFractionDigits(10);
                        toUnitsString = ToNumberFormat.format(LengthToValue);
                        toEditText.setText(toUnitsString);
                    }
                }
            }

            // Inch source, converting to metric through millimetres (25.4 per inch).
            if (lengthFromUnits == 6)
            {
                switch (lengthToUnits)
                {
                    case 0 -> LengthToValue = (LengthFromValue * 25.4) * 1000;
                    case 1 -> LengthToValue = LengthFromValue * 25.4;
                    case 2 -> LengthToValue = (LengthFromValue * 25.4) / 10;
                    case 3 -> LengthToValue = (LengthFromValue * 25.4) / 1000;
                    case 4 -> LengthToValue = (LengthFromValue * 25.4) / 1000000;
                    case 5 -> LengthToValue = LengthFromValue * 1000;
                    // This is the only block with a same-unit case. Inch to inch returns the
                    // parsed value rather than leaving 0, so an input of 1.50 goes through the
                    // formatter and shows as 1.5, instead of being copied as typed like metre to
                    // metre.
                    case 6 -> LengthToValue = LengthFromValue;
                    case 7 -> LengthToValue = LengthFromValue / 12;
                    case 8 -> LengthToValue = LengthFromValue / 36;
                    case 9 -> LengthToValue = LengthFromValue / 63360;
                }

                if (LengthToValue == 0)
                {
                    toEditText.setText(fromEditText.getText());
                }
                else
                {
                    if (fromEditText.getText().toString().contains("-"))
                    {
                        toEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)});
                    }
                    else
                    {
                        toEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(14)});
                    }

                    if ((Double.toString(LengthToValue).contains("E") && (LengthToValue < 0.000001)) ||
                            (Double.toString(LengthToValue).contains("E") && (LengthToValue > 1000000000)))
                    {
                        int int_part;
                        int_part    = Double.toString(LengthToValue).indexOf("E");
                        fromUnitsString     = Double.toString(LengthToValue).substring(0, int_part);
                        String SecondUnitsString = Double.toString(LengthToValue).substring(int_part, Double.toString(LengthToValue).length());
                        DecimalFormat decimalFormat = new DecimalFormat("#.########", decimalFormatSymbols);
                        double fromUnitsD = Double.parseDouble(fromUnitsString);
                        fromUnitsString     = decimalFormat.format(fromUnitsD).concat(SecondUnitsString);

                        toEditText.setText(fromUnitsString);
                    }
                    else
                    {
                        NumberFormat ToNumberFormat = NumberFormat.getNumberInstance(Locale.US);
                        ToNumberFormat.setMaximumFractionDigits(10);
                        toUnitsString = ToNumberFormat.format(LengthToValue);
                        toEditText.setText(toUnitsString);
                    }
                }
            }

            // Foot source, built from 12 inches of 25.4 mm each.
            if (lengthFromUnits == 7)
            {
                switch (lengthToUnits)
                {
                    case 0 -> LengthToValue = (LengthFromValue * 25.4 * 1000) * 12;
                    case 1 -> LengthToValue = LengthFromValue * 25.4 * 12;
                    case 2 -> LengthToValue = (LengthFromValue * 25.4 * 12) / 10;
                    case 3 -> LengthToValue = (LengthFromValue * 25.4 * 12) / 1000;
                    case 4 -> LengthToValue = (LengthFromValue * 25.4 * 12) / 1000000;
                    case 5 -> LengthToValue = LengthFromValue * 12000;
                    case 6 -> LengthToValue = LengthFromValue * 12;
                    case 8 -> LengthToValue = LengthFromValue / 3;
                    // Example: 1 foot to mile is 1 / 5280, which prints as 1.893939393939394E-4.
                    // That is above 0.000001, so it skips the scientific path and shows as
                    // 0.0001893939.
                    case 9 -> LengthToValue = LengthFromValue / 5280;
                }

                if (LengthToValue == 0)
                {
                    toEditText.setText(fromEditText.getText());
                }
                else
                {
                    if (fromEditText.getText().toString().contains("-"))
                    {
                        toEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)});
                    }
                    else
                    {
                        toEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(14)});
                    }

                    if ((Double.toString(LengthToValue).contains("E") && (LengthToValue < 0.000001)) ||
                            (Double.toString(LengthToValue).contains("E") && (LengthToValue > 1000000000)))
                    {
                        int int_part;
                        int_part    = Double.toString(LengthToValue).indexOf("E");
                        fromUnitsString     = Double.toString(LengthToValue).substring(0, int_part);
                        String SecondUnitsString = Double.toString(LengthToValue).substring(int_part, Double.toString(LengthToValue).length());
                        DecimalFormat decimalFormat = new DecimalFormat("#.########", decimalFormatSymbols);
                        double fromUnitsD = Double.parseDouble(fromUnitsString);
                        fromUnitsString     = decimalFormat.format(fromUnitsD).concat(SecondUnitsString);

                        toEditText.setText(fromUnitsString);
                    }
                    else
                    {
                        NumberFormat ToNumberFormat = NumberFormat.getNumberInstance(Locale.US);
                        ToNumberFormat.setMaximumFractionDigits(10);
                        toUnitsString = ToNumberFormat.format(LengthToValue);
                        toEditText.setText(toUnitsString);
                    }
                }
            }

            // Yard source, built from 3 feet of 12 inches each.
            if (lengthFromUnits == 8)
            {
                switch (lengthToUnits)
                {
                    // Example: 1 yard to micrometre is 25.4 * 1000 * 12 * 3 = 914400, which shows
                    // with grouping as 914,400.
                    case 0 -> LengthToValue = ((LengthFromValue * 25.4 * 1000) * 12) * 3;
                    case 1 -> LengthToValue = (LengthFromValue * 25.4 * 12) * 3;
                    case 2 -> LengthToValue = ((LengthFromValue * 25.4 * 12) * 3) / 10;
                    case 3 -> LengthToValue = ((LengthFromValue * 25.4 * 12) * 3) / 1000;
                    case 4 -> LengthToValue = ((LengthFromValue * 25.4 * 12) * 3) / 1000000;
                    case 5 -> LengthToValue = 36000 * LengthFromValue;
                    case 6 -> LengthToValue = 36 * LengthFromValue;
                    case 7 -> LengthToValue = LengthFromValue * 3;
                    // Example: 1 yard to mile is 1 / 1760 = 0.000568181818. Its E form is above
                    // 0.000001, so it shows as 0.0005681818.
                    case 9 -> LengthToValue = LengthFromValue / 1760;
                }

                if (LengthToValue == 0)
                {
                    toEditText.setText(fromEditText.getText());
                }
                else
                {
                    if (fromEditText.getText().toString().contains("-"))
                    {
                        toEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)});
                    }
                    else
                    {
                        toEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(14)});
                    }

                    if ((Double.toString(LengthToValue).contains("E") && (LengthToValue < 0.000001)) ||
                            (Double.toString(LengthToValue).contains("E") && (LengthToValue > 1000000000)))
                    {
                        int int_part;
                        int_part    = Double.toString(LengthToValue).indexOf("E");
                        fromUnitsString     = Double.toString(LengthToValue).substring(0, int_part);
                        String SecondUnitsString = Double.toString(LengthToValue).substring(int_part, Double.toString(LengthToValue).length());
                        DecimalFormat decimalFormat = new DecimalFormat("#.########", decimalFormatSymbols);
                        double fromUnitsD = Double.parseDouble(fromUnitsString);
                        fromUnitsString     = decimalFormat.format(fromUnitsD).concat(SecondUnitsString);

                        toEditText.setText(fromUnitsString);
                    }
                    else
                    {
                        NumberFormat ToNumberFormat = NumberFormat.getNumberInstance(Locale.US);
                        ToNumberFormat.setMaximumFractionDigits(10);
                        toUnitsString = ToNumberFormat.format(LengthToValue);
                        toEditText.setText(toUnitsString);
                    }
                }
            }

            // Mile source, built from 1760 yards.
            if (lengthFromUnits == 9)
            {
                switch (lengthToUnits)
                {
                    // Example: 1 mile to micrometre comes to about 1,609,344,000, which is above
                    // the 1,000,000,000 threshold. The E form's mantissa rounds to 1.609344, so
                    // the field shows 1.609344E9.
                    case 0 -> LengthToValue = ((LengthFromValue * 25.4 * 1000) * 12) * 3 * 1760;
                    case 1 -> LengthToValue = ((LengthFromValue * 25.4) * 12) * 3 * 1760;
                    case 2 -> LengthToValue = ((LengthFromValue * 25.4 * 12) * 3) * 1760 / 10;
                    case 3 -> LengthToValue = ((LengthFromValue * 25.4 * 12) * 3) * 1760 / 1000;
                    case 4 -> LengthToValue = ((LengthFromValue * 25.4 * 12) * 3) * 1760 / 1000000;
                    // Example: 1 mile to mil is 63,360,000. Its Double.toString text 6.336E7
                    // contains an E, but the value is below 1,000,000,000, so it shows as
                    // 63,360,000.
                    case 5 -> LengthToValue = 63360000 * LengthFromValue;
                    case 6 -> LengthToValue = 63360 * LengthFromValue;
                    case 7 -> LengthToValue = LengthFromValue * 3 * 1760;
                    case 8 -> LengthToValue = LengthFromValue * 1760;
                }

                if (LengthToValue == 0)
                {
                    toEditText.setText(fromEditText.getText());
                }
                else
                {
                    if (fromEditText.getText().toString().contains("-"))
                    {
                        toEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)});
                    }
                    else
                    {
                        toEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(14)});
                    }

                    if ((Double.toString(LengthToValue).contains("E") && (LengthToValue < 0.000001)) ||
                            (Double.toString(LengthToValue).contains("E") && (LengthToValue > 1000000000)))
                    {
                        int int_part;
                        int_part    = Double.toString(LengthToValue).indexOf("E");
                        fromUnitsString     = Double.toString(LengthToValue).substring(0, int_part);
                        String SecondUnitsString = Double.toString(LengthToValue).substring(int_part, Double.toString(LengthToValue).length());
                        DecimalFormat decimalFormat = new DecimalFormat("#.########", decimalFormatSymbols);
                        double fromUnitsD = Double.parseDouble(fromUnitsString);
                        fromUnitsString     = decimalFormat.format(fromUnitsD).concat(SecondUnitsString);

                        toEditText.setText(fromUnitsString);
                    }
                    else
                    {
                        NumberFormat ToNumberFormat = NumberFormat.getNumberInstance(Locale.US);
                        ToNumberFormat.setMaximumFractionDigits(10);
                        toUnitsString = ToNumberFormat.format(LengthToValue);
                        toEditText.setText(toUnitsString);
                    }
                }
            }
        }
        catch (Exception ignored)
        {
        }
    }

    /**
     * Runs the same conversion but returns the text instead of writing it. The target field is
     * still changed, because its length filter is reset whenever the result is nonzero. Returns
     * "0" when no block matches the source index or any step throws. When the result is 0, it
     * returns the source field's text, or "0" if that field is missing.
     */
    protected String StringToCalculateLengthUnits(Activity activity, String fromValue, int lengthFromUnits, int lengthToUnits, int id1, int id2)
    {
        // Both lookups run before the try, as in ToCalculateLengthUnits. A null activity throws to
        // the caller, while a missing view only fails later inside the try, where the "0" default
        // is returned.
        EditText fromEditText    = activity.findViewById(id1);
        EditText toEditText      = activity.findViewById(id2);
        double   LengthFromValue;
        double   LengthToValue;
        // Each block assigns this only as its last step, so an exception anywhere earlier leaves
        // the default in place as the return value.
        String   toUnitsString   = "0";

        try
        {
            // A parse failure here jumps straight to the catch and returns "0". This holds even if
            // the source field shows other text.
            LengthFromValue = Double.parseDouble (fromValue);
            LengthToValue   = 0;

            // Same locale handling as in ToCalculateLengthUnits: the forced '.' matches the
            // mantissa text produced by Double.toString.
            DecimalFormatSymbols decimalFormatSymbols = DecimalFormatSymbols.getInstance();

            decimalFormatSymbols.setDecimalSeparator('.');

            // Micrometre source. Example: 1000 micrometres to millimetre returns 1, and 1 to
            // centimetre returns 0.0001 in plain form because its E form is above 0.000001.
            if (lengthFromUnits == 0)
            {
                switch (lengthToUnits)
                {
                    case 1 -> LengthToValue = LengthFromValue / 1000;
                    case 2 -> LengthToValue = LengthFromValue / 10000;
                    case 3 -> LengthToValue = LengthFromValue / 1000000;
                    case 4 -> LengthToValue = LengthFromValue / 1000000000;
                    case 5 -> LengthToValue = LengthFromValue / 25.4;
                    case 6 -> LengthToValue = LengthFromValue / 25400;
                    case 7 -> LengthToValue = LengthFromValue / 304800;
                    case 8 -> LengthToValue = LengthFromValue / 914400;
                    case 9 -> LengthToValue = LengthFromValue / 1609344000;
                }

                if (LengthToValue == 0)
                {
                    // The source field's text becomes the return value unchanged. The target field
                    // is not touched on this path, not even its filter.
                    toUnitsString = fromEditText.getText().toString();
                }
                else
                {
                    // The cap is applied to the target field although this method writes no text
                    // there. If the returned string is later set on that field, the same cut to 15
                    // or 14 characters applies to it.
                    if (fromEditText.getText().toString().contains("-"))
                    {
                        toEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)});
                    }
                    else
                    {
                        toEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(14)});
                    }

                    // Same threshold as in ToCalculateLengthUnits. For example, 1 micrometre to km
                    // is 1.0E-9, which is below 0.000001, so it returns 1E-9.
                    if ((Double.toString(LengthToValue).contains("E") && (LengthToValue < 0.000001)) ||
                            (Double.toString(LengthToValue).contains("E") && (LengthToValue > 1000000000)))
                    {
                        int int_part;
                        int_part    = Double.toString(LengthToValue).indexOf("E");
                        String altUnitsString     = Double.toString(LengthToValue).substring(0, int_part);
                        String SecondUnitsString = Double.toString(LengthToValue).substring(int_part, Double.toString(LengthToValue).length());
                        DecimalFormat decimalFormat = new DecimalFormat("#.########", decimalFormatSymbols);
                        double  altUnitsD = Double.parseDouble(altUnitsString);
                        altUnitsString = decimalFormat.format(altUnitsD).concat(SecondUnitsString);

                        // The shortened mantissa with its original exponent text, for example
                        // 6.21371192E-10 for 1 micrometre to mile, is the return value.
                        toUnitsString  = altUnitsString;
                    }
                    else
                    {
                        NumberFormat ToNumberFormat = NumberFormat.getNumberInstance(Locale.US);
                        ToNumberFormat.setMaximumFractionDigits(10);
                        // The returned text may carry grouping commas, so it is formatted text and
                        // not necessarily readable by Double.parseDouble.
                        toUnitsString = ToNumberFormat.format(LengthToValue);
                    }
                }
            }

            // Millimetre source. Example: 1 mm to yard is 1 / 914.3999999999999 = 0.0010936132983.
            // That is at least 0.001, so it prints without an E and returns 0.0010936133.
            if (lengthFromUnits == 1)
            {
                switch (lengthToUnits)
                {
                    case 0 -> LengthToValue = LengthFromValue * 1000;
                    case 2 -> LengthToValue = LengthFromValue / 10;
                    case 3 -> LengthToValue = LengthFromValue / 1000;
                    case 4 -> LengthToValue = LengthFromValue / 1000000;
                    case 5 -> LengthToValue = (LengthFromValue * 1000) / 25.4;
                    case 6 -> LengthToValue = LengthFromValue / 25.4;
                    case 7 -> LengthToValue = LengthFromValue / 304.79999999999995;
                    case 8 -> LengthToValue = LengthFromValue / 914.3999999999999;
                    case 9 -> LengthToValue = LengthFromValue / 1609343.9999999998;
                }

                if (LengthToValue == 0)
                {
                    toUnitsString = fromEditText.getText().toString();
                }
                else
                {
                    if (fromEditText.getText().toString().contains("-"))
                    {
                        toEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)});
                    }
                    else
                    {
                        toEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(14)});
                    }

                    if ((Double.toString(LengthToValue).contains("E") && (LengthToValue < 0.000001)) ||
                            (Double.toString(LengthToValue).contains("E") && (LengthToValue > 1000000000)))
                    {
                        int int_part;
                        int_part    = Double.toString(LengthToValue).indexOf("E");
                        String altUnitsString     = Double.toString(LengthToValue).substring(0, int_part);
                        String SecondUnitsString = Double.toString(LengthToValue).substring(int_part, Double.toString(LengthToValue).length());
                        DecimalFormat decimalFormat = new DecimalFormat("#.########", decimalFormatSymbols);
                        double  altUnitsD = Double.parseDouble(altUnitsString);
                        altUnitsString = decimalFormat.format(altUnitsD).concat(SecondUnitsString);

                        toUnitsString  = altUnitsString;
                    }
                    else
                    {
                        NumberFormat ToNumberFormat = NumberFormat.getNumberInstance(Locale.US);
                        ToNumberFormat.setMaximumFractionDigits(10);
                        toUnitsString = ToNumberFormat.format(LengthToValue);
                    }
                }
            }

            // Centimetre source. Example: 1 cm to km is 1.0E-5, which is not below 0.000001, so it
            // returns 0.00001 in plain form. An input of 0.01 cm gives about 1E-7 and returns
            // 1E-7.
            if (lengthFromUnits == 2)
            {
                switch (lengthToUnits)
                {
                    case 0 -> LengthToValue = LengthFromValue * 10000;
                    case 1 -> LengthToValue = LengthFromValue * 10;
                    case 3 -> LengthToValue = LengthFromValue / 100;
                    case 4 -> LengthToValue = LengthFromValue / 100000;
                    case 5 -> LengthToValue = (LengthFromValue * 1000 * 10) / 25.4;
                    case 6 -> LengthToValue = (LengthFromValue * 10) / 25.4;
                    case 7 -> LengthToValue = (LengthFromValue * 10) / 304.79999999999995;
                    case 8 -> LengthToValue = (LengthFromValue * 10) / 914.3999999999999;
                    case 9 -> LengthToValue = (LengthFromValue * 10) / 1609343.9999999998;
                }

                if (LengthToValue == 0)
                {
                    toUnitsString = fromEditText.getText().toString();
                }
                else
                {
                    if (fromEditText.getText().toString().contains("-"))
                    {
                        toEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)});
                    }
                    else
                    {
                        toEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(14)});
                    }

                    if ((Double.toString(LengthToValue).contains("E") && (LengthToValue < 0.000001)) ||
                            (Double.toString(LengthToValue).contains("E") && (LengthToValue > 1000000000)))
                    {
                        int int_part;
                        int_part    = Double.toString(LengthToValue).indexOf("E");
                        String altUnitsString     = Double.toString(LengthToValue).substring(0, int_part);
                        String SecondUnitsString = Double.toString(LengthToValue).substring(int_part, Double.toString(LengthToValue).length());
                        DecimalFormat decimalFormat = new DecimalFormat("#.########", decimalFormatSymbols);
                        double  altUnitsD = Double.parseDouble(altUnitsString);
                        altUnitsString = decimalFormat.format(altUnitsD).concat(SecondUnitsString);

                        toUnitsString  = altUnitsString;
                    }
                    else
                    {
                        NumberFormat ToNumberFormat = NumberFormat.getNumberInstance(Locale.US);
                        ToNumberFormat.setMaximumFractionDigits(10);
                        toUnitsString = ToNumberFormat.format(LengthToValue);
                    }
                }
            }

            // Metre source. Example: 1 m to mile is 1000 / 1609343.9999999998, about 6.2137119E-4.
            // That is above 0.000001, so it returns 0.0006213712.
            if (lengthFromUnits == 3)
            {
                switch (lengthToUnits)
                {
                    case 0 -> LengthToValue = LengthFromValue * 1000000;
                    case 1 -> LengthToValue = LengthFromValue * 1000;
                    case 2 -> LengthToValue = LengthFromValue * 100;
                    case 4 -> LengthToValue = LengthFromValue / 1000;
                    case 5 -> LengthToValue = (LengthFromValue * 1000000) / 25.4;
                    case 6 -> LengthToValue = (LengthFromValue * 1000) / 25.4;
                    case 7 -> LengthToValue = (LengthFromValue * 1000) / 304.79999999999995;
                    case 8 -> LengthToValue = (LengthFromValue * 1000) / 914.3999999999999;
                    case 9 -> LengthToValue = (LengthFromValue * 1000) / 1609343.9999999998;
                }

                if (LengthToValue == 0)
                {
                    toUnitsString = fromEditText.getText().toString();
                }
                else
                {
                    if (fromEditText.getText().toString().contains("-"))
                    {
                        toEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)});
                    }
                    else
                    {
                        toEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(14)});
                    }

                    if ((Double.toString(LengthToValue).contains("E") && (LengthToValue < 0.000001)) ||
                            (Double.toString(LengthToValue).contains("E") && (LengthToValue > 1000000000)))
                    {
                        int int_part;
                        int_part    = Double.toString(LengthToValue).indexOf("E");
                        String altUnitsString     = Double.toString(LengthToValue).substring(0, int_part);
                        String SecondUnitsString = Double.toString(LengthToValue).substring(int_part, Double.toString(LengthToValue).length());
                        DecimalFormat decimalFormat = new DecimalFormat("#.########", decimalFormatSymbols);
                        double  altUnitsD = Double.parseDouble(altUnitsString);
                        altUnitsString = decimalFormat.format(altUnitsD).concat(SecondUnitsString);

                        toUnitsString  = altUnitsString;
                    }
                    else
                    {
                        NumberFormat ToNumberFormat = NumberFormat.getNumberInstance(Locale.US);
                        ToNumberFormat.setMaximumFractionDigits(10);
                        toUnitsString = ToNumberFormat.format(LengthToValue);
                    }
                }
            }

            // Kilometre source. Example: 1000 km to micrometre is 1.0E12, which is above the
            // threshold, so it returns 1E12 after the mantissa 1.0 shortens to 1.
            if (lengthFromUnits == 4)
            {
                switch (lengthToUnits)
                {
                    case 0 -> LengthToValue = LengthFromValue * 1000000000;
                    case 1 -> LengthToValue = LengthFromValue * 1000000;
                    case 2 -> LengthToValue = LengthFromValue * 100 * 1000;
                    case 3 -> LengthToValue = LengthFromValue * 1000;
                    case 5 -> LengthToValue = (LengthFromValue * 1000000000) / 25.4;
                    case 6 -> LengthToValue = (LengthFromValue * 1000000) / 25.4;
                    case 7 -> LengthToValue = (LengthFromValue * 1000000) / 304.79999999999995;
                    case 8 -> LengthToValue = (LengthFromValue * 1000000) / 914.3999999999999;
                    case 9 -> LengthToValue = (LengthFromValue * 1000000) / 1609343.9999999998;
                }

                if (LengthToValue == 0)
                {
                    toUnitsString = fromEditText.getText().toString();
                }
                else
                {
                    if (fromEditText.getText().toString().contains("-"))
                    {
                        toEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)});
                    }
                    else
                    {
                        toEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(14)});
                    }

                    if ((Double.toString(LengthToValue).contains("E") && (LengthToValue < 0.000001)) ||
                            (Double.toString(LengthToValue).contains("E") && (LengthToValue > 1000000000)))
                    {
                        int int_part;
                        int_part    = Double.toString(LengthToValue).indexOf("E");
                        String altUnitsString     = Double.toString(LengthToValue).substring(0, int_part);
                        String SecondUnitsString = Double.toString(LengthToValue).substring(int_part, Double.toString(LengthToValue).length());
                        DecimalFormat decimalFormat = new DecimalFormat("#.########", decimalFormatSymbols);
                        double  altUnitsD = Double.parseDouble(altUnitsString);
                        altUnitsString = decimalFormat.format(altUnitsD).concat(SecondUnitsString);

                        toUnitsString  = altUnitsString;
                    }
                    else
                    {
                        NumberFormat ToNumberFormat = NumberFormat.getNumberInstance(Locale.US);
                        ToNumberFormat.setMaximumFractionDigits(10);
                        toUnitsString = ToNumberFormat.format(LengthToValue);
                    }
                }
            }

            // Mil source. Example: 1000 mil to inch returns 1, and 1 mil to yard is 1 / 36000,
            // about 2.78E-5, which returns 0.0000277778.
            if (lengthFromUnits == 5)
            {
                switch (lengthToUnits)
                {
                    case 0 -> LengthToValue = LengthFromValue * 25.4;
                    case 1 -> LengthToValue = (LengthFromValue * 25.4) / 1000;
                    case 2 -> LengthToValue = (LengthFromValue * 25.4) / 10000;
                    case 3 -> LengthToValue = (LengthFromValue * 25.4) / 1000000;
                    case 4 -> LengthToValue = (LengthFromValue * 25.4) / 1000000000;
                    case 6 -> LengthToValue = LengthFromValue / 1000;
                    case 7 -> LengthToValue = LengthFromValue / 12000;
                    case 8 -> LengthToValue = LengthFromValue / 36000;
                    case 9 -> LengthToValue = LengthFromValue / 63360000;
                }

                if (LengthToValue == 0)
                {
                    toUnitsString = fromEditText.getText().toString();
                }
                else
                {
                    if (fromEditText.getText().toString().contains("-"))
                    {
                        toEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)});
                    }
                    else
                    {
                        toEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(14)});
                    }

                    if ((Double.toString(LengthToValue).contains("E") && (LengthToValue < 0.000001)) ||
                            (Double.toString(LengthToValue).contains("E") && (LengthToValue > 1000000000)))
                    {
                        int int_part;
                        int_part    = Double.toString(LengthToValue).indexOf("E");
                        String altUnitsString     = Double.toString(LengthToValue).substring(0, int_part);
                        String SecondUnitsString = Double.toString(LengthToValue).substring(int_part, Double.toString(LengthToValue).length());
                        DecimalFormat decimalFormat = new DecimalFormat("#.########", decimalFormatSymbols);
                        double  altUnitsD = Double.parseDouble(altUnitsString);
                        altUnitsString = decimalFormat.format(altUnitsD).concat(SecondUnitsString);

                        toUnitsString  = altUnitsString;
                    }
                    else
                    {
                        NumberFormat ToNumberFormat = NumberFormat.getNumberInstance(Locale.US);
                        ToNumberFormat.setMaximumFractionDigits(10);
                        toUnitsString = ToNumberFormat.format(LengthToValue);
                    }
                }
            }

            // Inch source. Example: 12 inches to foot returns 1. Inch to inch returns the
            // formatted input rather than the typed text, since case 6 gives a nonzero value.
            if (lengthFromUnits == 6)
            {
                switch (lengthToUnits)
                {
                    case 0 -> LengthToValue = (LengthFromValue * 25.4) * 1000;
                    case 1 -> LengthToValue = LengthFromValue * 25.4;
                    case 2 -> LengthToValue = (LengthFromValue * 25.4) / 10;
                    case 3 -> LengthToValue = (LengthFromValue * 25.4) / 1000;
                    case 4 -> LengthToValue = (LengthFromValue * 25.4) / 1000000;
                    case 5 -> LengthToValue = LengthFromValue * 1000;
                    case 6 -> LengthToValue = LengthFromValue;
                    case 7 -> LengthToValue = LengthFromValue / 12;
                    case 8 -> LengthToValue = LengthFromValue / 36;
                    case 9 -> LengthToValue = LengthFromValue / 63360;
                }

                if (LengthToValue == 0)
                {
                    toUnitsString = fromEditText.getText().toString();
                }
                else
                {
                    if (fromEditText.getText().toString().contains("-"))
                    {
                        toEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)});
                    }
                    else
                    {
                        toEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(14)});
                    }

                    if ((Double.toString(LengthToValue).contains("E") && (LengthToValue < 0.000001)) ||
                            (Double.toString(LengthToValue).contains("E") && (LengthToValue > 1000000000)))
                    {
                        int int_part;
                        int_part    = Double.toString(LengthToValue).indexOf("E");
                        String altUnitsString     = Double.toString(LengthToValue).substring(0, int_part);
                        String SecondUnitsString = Double.toString(LengthToValue).substring(int_part, Double.toString(LengthToValue).length());
                        DecimalFormat decimalFormat = new DecimalFormat("#.########", decimalFormatSymbols);
                        double  altUnitsD = Double.parseDouble(altUnitsString);
                        altUnitsString = decimalFormat.format(altUnitsD).concat(SecondUnitsString);

                        toUnitsString  = altUnitsString;
                    }
                    else
                    {
                        NumberFormat ToNumberFormat = NumberFormat.getNumberInstance(Locale.US);
                        ToNumberFormat.setMaximumFractionDigits(10);
                        toUnitsString = ToNumberFormat.format(LengthToValue);
                    }
                }
            }

            // Foot source. Example: 1 foot to yard is 0.3333333333333333, which ten-digit rounding
            // returns as 0.3333333333.
            if (lengthFromUnits == 7)
            {
                switch (lengthToUnits)
                {
                    case 0 -> LengthToValue = (LengthFromValue * 25.4 * 1000) * 12;
                    case 1 -> LengthToValue = LengthFromValue * 25.4 * 12;
                    case 2 -> LengthToValue = (LengthFromValue * 25.4 * 12) / 10;
                    case 3 -> LengthToValue = (LengthFromValue * 25.4 * 12) / 1000;
                    case 4 -> LengthToValue = (LengthFromValue * 25.4 * 12) / 1000000;
                    case 5 -> LengthToValue = LengthFromValue * 12000;
                    case 6 -> LengthToValue = LengthFromValue * 12;
                    case 8 -> LengthToValue = LengthFromValue / 3;
                    case 9 -> LengthToValue = LengthFromValue / 5280;
                }

                if (LengthToValue == 0)
                {
                    toUnitsString = fromEditText.getText().toString();
                }
                else
                {
                    if (fromEditText.getText().toString().contains("-"))
                    {
                        toEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)});
                    }
                    else
                    {
                        toEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(14)});
                    }

                    if ((Double.toString(LengthToValue).contains("E") && (LengthToValue < 0.000001)) ||
                            (Double.toString(LengthToValue).contains("E") && (LengthToValue > 1000000000)))
                    {
                        int int_part;
                        int_part    = Double.toString(LengthToValue).indexOf("E");
                        String altUnitsString     = Double.toString(LengthToValue).substring(0, int_part);
                        String SecondUnitsString = Double.toString(LengthToValue).substring(int_part, Double.toString(LengthToValue).length());
                        DecimalFormat decimalFormat = new DecimalFormat("#.########", decimalFormatSymbols);
                        double  altUnitsD = Double.parseDouble(altUnitsString);
                        altUnitsString = decimalFormat.format(altUnitsD).concat(SecondUnitsString);

                        toUnitsString  = altUnitsString;
                    }
                    else
                    {
                        NumberFormat ToNumberFormat = NumberFormat.getNumberInstance(Locale.US);
                        ToNumberFormat.setMaximumFractionDigits(10);
                        toUnitsString = ToNumberFormat.format(LengthToValue);
                    }
                }
            }

            // Yard source. Example: 1 yard to foot returns 3. 1 yard to metre computes about
            // 0.9144, which the ten-digit format returns as 0.9144.
            if (lengthFromUnits == 8)
            {
                switch (lengthToUnits)
                {
                    case 0 -> LengthToValue = ((LengthFromValue * 25.4 * 1000) * 12) * 3;
                    case 1 -> LengthToValue = (LengthFromValue * 25.4 * 12) * 3;
                    case 2 -> LengthToValue = ((LengthFromValue * 25.4 * 12) * 3) / 10;
                    case 3 -> LengthToValue = ((LengthFromValue * 25.4 * 12) * 3) / 1000;
                    case 4 -> LengthToValue = ((LengthFromValue * 25.4 * 12) * 3) / 1000000;
                    case 5 -> LengthToValue = 36000 * LengthFromValue;
                    case 6 -> LengthToValue = 36 * LengthFromValue;
                    case 7 -> LengthToValue = LengthFromValue * 3;
                    case 9 -> LengthToValue = LengthFromValue / 1760;
                }

                if (LengthToValue == 0)
                {
                    toUnitsString = fromEditText.getText().toString();
                }
                else
                {
                    if (fromEditText.getText().toString().contains("-"))
                    {
                        toEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)});
                    }
                    else
                    {
                        toEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(14)});
                    }

                    if ((Double.toString(LengthToValue).contains("E") && (LengthToValue < 0.000001)) ||
                            (Double.toString(LengthToValue).contains("E") && (LengthToValue > 1000000000)))
                    {
                        int int_part;
                        int_part    = Double.toString(LengthToValue).indexOf("E");
                        String altUnitsString     = Double.toString(LengthToValue).substring(0, int_part);
                        String SecondUnitsString = Double.toString(LengthToValue).substring(int_part, Double.toString(LengthToValue).length());
                        DecimalFormat decimalFormat = new DecimalFormat("#.########", decimalFormatSymbols);
                        double  altUnitsD = Double.parseDouble(altUnitsString);
                        altUnitsString = decimalFormat.format(altUnitsD).concat(SecondUnitsString);

                        toUnitsString  = altUnitsString;
                    }
                    else
                    {
                        NumberFormat ToNumberFormat = NumberFormat.getNumberInstance(Locale.US);
                        ToNumberFormat.setMaximumFractionDigits(10);
                        toUnitsString = ToNumberFormat.format(LengthToValue);
                    }
                }
            }

            // Mile source. Example: 1 mile to foot returns 5,280 with a grouping comma, and 1 mile
            // to km returns 1.609344.
            if (lengthFromUnits == 9)
            {
                switch (lengthToUnits)
                {
                    case 0 -> LengthToValue = ((LengthFromValue * 25.4 * 1000) * 12) * 3 * 1760;
                    case 1 -> LengthToValue = ((LengthFromValue * 25.4) * 12) * 3 * 1760;
                    case 2 -> LengthToValue = ((LengthFromValue * 25.4 * 12) * 3) * 1760 / 10;
                    case 3 -> LengthToValue = ((LengthFromValue * 25.4 * 12) * 3) * 1760 / 1000;
                    case 4 -> LengthToValue = ((LengthFromValue * 25.4 * 12) * 3) * 1760 / 1000000;
                    case 5 -> LengthToValue = 63360000 * LengthFromValue;
                    case 6 -> LengthToValue = 63360 * LengthFromValue;
                    case 7 -> LengthToValue = LengthFromValue * 3 * 1760;
                    case 8 -> LengthToValue = LengthFromValue * 1760;
                }

                if (LengthToValue == 0)
                {
                    toUnitsString = fromEditText.getText().toString();
                }
                else
                {
                    if (fromEditText.getText().toString().contains("-"))
                    {
                        toEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)});
                    }
                    else
                    {
                        toEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(14)});
                    }

                    if ((Double.toString(LengthToValue).contains("E") && (LengthToValue < 0.000001)) ||
                            (Double.toString(LengthToValue).contains("E") && (LengthToValue > 1000000000)))
                    {
                        int int_part;
                        int_part    = Double.toString(LengthToValue).indexOf("E");
                        String altUnitsString     = Double.toString(LengthToValue).substring(0, int_part);
                        String SecondUnitsString = Double.toString(LengthToValue).substring(int_part, Double.toString(LengthToValue).length());
                        DecimalFormat decimalFormat = new DecimalFormat("#.########", decimalFormatSymbols);
                        double  altUnitsD = Double.parseDouble(altUnitsString);
                        altUnitsString = decimalFormat.format(altUnitsD).concat(SecondUnitsString);

                        toUnitsString  = altUnitsString;
                    }
                    else
                    {
                        NumberFormat ToNumberFormat = NumberFormat.getNumberInstance(Locale.US);
                        ToNumberFormat.setMaximumFractionDigits(10);
                        toUnitsString = ToNumberFormat.format(LengthToValue);
                    }
                }
            }
        }
        catch (Exception ignored)
        {
        }

        // The result is either the default "0", the source field's text on a zero result, or the
        // formatted conversion. It is returned even when the catch above swallowed an exception.
        return toUnitsString;
    }
}
