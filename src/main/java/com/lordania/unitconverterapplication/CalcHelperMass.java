/*
 * Converts a mass typed as text from one of eight unit indices to another and renders the result
 * for an Android text field; the block comments label indices 0 to 7 as g, kg, t, gr, oz, lb,
 * short ton and lt. Both methods run the same steps: parse the string, pick a factor by the source
 * index and then the target index, copy the input field's text when the result is zero, set the
 * output field's length limit, and format the number either as a mantissa with an exponent or as
 * grouped plain decimal. ToCalculateMassUnits writes the text into the output field, while
 * StringToCalculateMassUnits returns it and touches the field only to change its length filter.
 * Both find their two EditText views by id on the passed Activity, keep no state between calls,
 * and swallow every exception.
 */
package com.lordania.unitconverterapplication;

import android.app.Activity;
import android.text.InputFilter;
import android.widget.EditText;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.Locale;

/**
 * Holds no fields, so each call depends only on its arguments and the two views it looks up. The
 * eight-by-eight factor table and the formatting steps appear once in each method; changing a
 * factor in only one of them makes the two methods disagree for the same input.
 */
public class CalcHelperMass {

    /**
     * Converts stringToConvert from the currentUnit index to the desiredUnit index and writes the
     * formatted text into the view output_id. At most one of the eight if-blocks below runs, since
     * each tests a different currentUnit value; a currentUnit outside 0 to 7 matches none and
     * leaves the output field untouched. Nothing is returned, so a caller that needs the text uses
     * StringToCalculateMassUnits.
     */
    protected void ToCalculateMassUnits(Activity activity, String stringToConvert, int currentUnit, int desiredUnit, int input_id, int output_id) {
        // The input field is read only for its current text: it is copied on a zero result and
        // checked for a minus sign. The number itself comes from stringToConvert, so the two can
        // differ if the caller passes something other than the field's text.
        EditText metric_in = activity.findViewById(input_id);
        EditText metric_out = activity.findViewById(output_id);
        // Stays 0 when the switch has no matching case, that is, when desiredUnit equals
        // currentUnit or lies outside 0 to 7; the zero test after each switch relies on this to
        // copy the input unchanged.
        double outputValue = 0;

        // Everything that can throw sits in this try; the empty catch at the end means a failure,
        // for example a non-numeric string, simply leaves the output field as it was.
        try {
            // Double.parseDouble ignores leading and trailing whitespace and accepts forms such as
            // 1e3 or -2.5, but throws on a blank or non-numeric string, which ends the call
            // through the catch.
            double value = Double.parseDouble(stringToConvert);
            // Symbols start from the default locale; forcing the decimal separator to a period
            // keeps the mantissa in the scientific branch consistent with the Locale.US plain
            // branch, so a device whose locale uses a comma still shows 1.5E-7 rather than 1,5E-7.
            DecimalFormatSymbols decimalFormatSymbols = DecimalFormatSymbols.getInstance();
            decimalFormatSymbols.setDecimalSeparator('.');

            //1g = x
            if (currentUnit == 0) {
                // Row for source index 0. Metric targets divide by 1000 per step; the other
                // targets first turn grams into pounds with 2.2046226218 / 1000 and then scale by
                // 7000, 16, 1/2000 or 1/2240, the same per-pound factors the pound row uses.
                // Example for 1 g to index 3: 2.2046226218 / 1000 × 7000 = 15.4323583526.
                switch (desiredUnit) {
                    // Same unit: the case only breaks, leaving outputValue at 0 so the input text
                    // is copied.
                    case 0:
                        break;
                    case 1:
                        outputValue = (1 * value)/1000;
                        break;
                    case 2:
                        // 1000 * 1000 is int arithmetic giving 1,000,000, well inside the int
                        // range; the division is then done in double because value is a double.
                        // Example: 2500 g gives 0.0025.
                        outputValue = (1 * value)/(1000 * 1000);
                        break;
                    case 3:
                        outputValue = (2.2046226218 * value)/1000 * 7000;
                        break;
                    case 4:
                        // 2.2046226218 × 0.001 is the same pounds-per-gram factor as in case 5,
                        // written as a product; 1 g gives 0.0352739619488.
                        outputValue = ((2.2046226218 * 0.001) * value) * 16;
                        break;
                    case 5:
                        outputValue = (2.2046226218 * value)/1000;
                        break;
                    case 6:
                        // Example: 1000 g becomes 2.2046226218 / 2000 = 0.0011023113109.
                        outputValue = ((2.2046226218 * 0.001) * value)/2000;
                        break;
                    case 7:
                        outputValue = ((2.2046226218 * 0.001) * value)/2240;
                        break;
                }

                // A zero result covers three cases: the same unit, a desiredUnit outside 0 to 7,
                // and an input of 0 or -0. All of them show the input field's text as typed, so
                // 0.00 stays 0.00 instead of becoming 0. This path sets no new length filter, so
                // the field keeps whatever limit an earlier call left, and that limit still trims
                // the copied text.
                if (outputValue == 0) {
                    metric_out.setText(metric_in.getText());
                } else  {
                    // The limit allows one extra character when the input text contains a minus
                    // sign, to make room for the sign in the result. setFilters replaces every
                    // filter on the output field, and it runs before setText because a length
                    // filter trims text as it is set; for example a result formatted as
                    // 987,654,321.123 (15 characters) is kept as 987,654,321.12.
                    if (metric_in.getText().toString().contains("-")) {
                        metric_out.setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)});
                    } else {
                        metric_out.setFilters(new InputFilter[]{new InputFilter.LengthFilter(14)});
                    }

                    // Double.toString uses E notation only for magnitudes below 0.001 or at least
                    // 10,000,000, so the extra bounds narrow the scientific form to results below
                    // 0.000001 or above 1,000,000,000. Examples: 5.0E-4 and 5.0E7 fail them and
                    // are printed as 0.0005 and 50,000,000. Any negative result whose string
                    // contains E passes the first test, since every negative number is below
                    // 0.000001, so -5.0E-4 is shown as -5E-4.
                    if (Double.toString(outputValue).contains("E")&&outputValue < 0.000001 || Double.toString(outputValue).contains("E")&&outputValue > 1000000000) {
                        String exponentStartAt = Double.toString(outputValue);
                        // Keeps the exponent suffix including the E, for example E-7 from
                        // 1.2345678912E-7.
                        exponentStartAt = exponentStartAt.substring(exponentStartAt.indexOf("E"));
                        // The pattern keeps at most eight fraction digits and drops trailing
                        // zeros, so a mantissa of 2.0 becomes 2.
                        DecimalFormat decimalFormat = new DecimalFormat("#.########", decimalFormatSymbols);
                        String number = Double.toString(outputValue);
                        // The part before E is the mantissa, which Double.toString writes with one
                        // digit before the point.
                        number = number.substring(0, number.indexOf("E"));
                        // Reassembles mantissa and exponent: 1.2345678912E-7 becomes
                        // 1.23456789E-7, the digits past the eighth being rounded away.
                        String outputText = decimalFormat.format(Double.parseDouble(number)).concat(exponentStartAt);
                        metric_out.setText(outputText);
                    } else  {
                        // Locale.US fixes comma grouping and a period decimal point regardless of
                        // the device locale, and at most ten fraction digits are kept with
                        // half-even rounding. Example: 1 g to index 5 gives 0.0022046226218, shown
                        // as 0.0022046226.
                        NumberFormat numberFormat = NumberFormat.getNumberInstance(Locale.US);
                        numberFormat.setMaximumFractionDigits(10);
                        metric_out.setText(numberFormat.format(outputValue));
                    }
                }
            }

            //1kg = x
            if (currentUnit == 1){
                // Row for source index 1, the base of the pound factor: 1 kg gives 2.2046226218
                // lb, which times 7000 gives 15432.3583526 for index 3 and times 16 gives
                // 35.2739619488 for index 4. Those two products reappear as divisors in the rows
                // for indices 3 and 4.
                switch (desiredUnit) {
                    case 0:
                        // Example: 1.5 kg gives 1500, formatted as 1,500 by the plain branch.
                        outputValue = 1 * value * 1000;
                        break;
                    case 1:
                        break;
                    case 2:
                        outputValue = (1 * value) / 1000;
                        break;
                    case 3:
                        outputValue = (1 * value) * 2.2046226218 * 7000;
                        break;
                    case 4:
                        outputValue = (1 * value) * 2.2046226218 * 16;
                        break;
                    case 5:
                        outputValue = (1 * value) * 2.2046226218;
                        break;
                    case 6:
                        // Dividing pounds by 2000 or 2240 gives the two ton indices; 1 kg gives
                        // 0.0011023113109 here and about 0.000984 in case 7.
                        outputValue = ((1 * value) * 2.2046226218)/2000;
                        break;
                    case 7:
                        outputValue = ((1 * value) * 2.2046226218)/2240;
                        break;
                }

                // Repeats the zero test of the gram row; an input of 0 kg to any other index also
                // lands here, since 0 times any factor is 0.
                if (outputValue == 0) {
                    metric_out.setText(metric_in.getText());
                } else  {
                    // Same length rule as above: 14 characters, or 15 when the input text holds a
                    // minus sign, so -5 kg to grams fits as -5,000.
                    if (metric_in.getText().toString().contains("-")) {
                        metric_out.setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)});
                    } else {
                        metric_out.setFilters(new InputFilter[]{new InputFilter.LengthFilter(14)});
                    }

                    // Example for this row: 1,000,000 kg to index 3 gives 1.54323583526E10, which
                    // has an E and exceeds 1,000,000,000, so it is shown as 1.54323584E10.
                    if (Double.toString(outputValue).contains("E")&&outputValue < 0.000001 || Double.toString(outputValue).contains("E")&&outputValue > 1000000000) {
                        String exponentStartAt = Double.toString(outputValue);
                        exponentStartAt = exponentStartAt.substring(exponentStartAt.indexOf("E"));
                        DecimalFormat decimalFormat = new DecimalFormat("#.########", decimalFormatSymbols);
                        String number = Double.toString(outputValue);
                        number = number.substring(0, number.indexOf("E"));
                        String outputText = decimalFormat.format(Double.parseDouble(number)).concat(exponentStartAt);
                        metric_out.setText(outputText);
                    } else  {
                        // A result such as 15432.3583526 has no E in its string and takes this
                        // branch, shown as 15,432.3583526, exactly 14 characters.
                        NumberFormat numberFormat = NumberFormat.getNumberInstance(Locale.US);
                        numberFormat.setMaximumFractionDigits(10);
                        metric_out.setText(numberFormat.format(outputValue));
                    }
                }
            }

            //1t = x
            if (currentUnit == 2){
                // Row for source index 2: every factor is the kilogram row's factor times 1000, so
                // 1 t gives 1,000,000 g and 1000 kg.
                switch (desiredUnit) {
                    case 0:
                        // Example: 2 t gives 2,000,000; 10 t gives 1.0E7, whose string has an E
                        // but which is not above 1,000,000,000, so it prints plainly as
                        // 10,000,000.
                        outputValue = 1000000 * value;
                        break;
                    case 1:
                        outputValue = (1 * value) * 1000;
                        break;
                    case 2:
                        break;
                    case 3:
                        // Grains per tonne: 7000 × 2.2046226218 × 1000 = 15432358.3526, the
                        // divisor the grain row uses for index 2.
                        outputValue = (1 * value) * 7000 * 2.2046226218 * 1000;
                        break;
                    case 4:
                        outputValue = (1 * value) * 2.2046226218 * 1000 * 16;
                        break;
                    case 5:
                        outputValue = (1 * value) * 2.2046226218 * 1000;
                        break;
                    case 6:
                        // 1 t gives 2204.6226218 / 2000 = 1.1023113109 in index 6.
                        outputValue = (1 * value) * 2.2046226218 * 1000/2000;
                        break;
                    case 7:
                        outputValue = (1 * value) * 2.2046226218 * 1000/2240;
                        break;
                }

                // Zero test as in the earlier rows; reached for desiredUnit 2, for an out-of-range
                // target, or for an input of 0.
                if (outputValue == 0) {
                    metric_out.setText(metric_in.getText());
                } else  {
                    if (metric_in.getText().toString().contains("-")) {
                        metric_out.setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)});
                    } else {
                        metric_out.setFilters(new InputFilter[]{new InputFilter.LengthFilter(14)});
                    }

                    // Large tonnages reach the scientific form quickly: 2000 t to grams gives
                    // 2.0E9, above 1,000,000,000, so the mantissa 2.0 becomes 2 and the field
                    // shows 2E9.
                    if (Double.toString(outputValue).contains("E")&&outputValue < 0.000001 || Double.toString(outputValue).contains("E")&&outputValue > 1000000000) {
                        String exponentStartAt = Double.toString(outputValue);
                        exponentStartAt = exponentStartAt.substring(exponentStartAt.indexOf("E"));
                        DecimalFormat decimalFormat = new DecimalFormat("#.########", decimalFormatSymbols);
                        String number = Double.toString(outputValue);
                        number = number.substring(0, number.indexOf("E"));
                        String outputText = decimalFormat.format(Double.parseDouble(number)).concat(exponentStartAt);
                        metric_out.setText(outputText);
                    } else  {
                        // Results inside the scientific bounds, including E strings such as 1.0E7,
                        // are formatted here with grouping commas and up to ten fraction digits.
                        NumberFormat numberFormat = NumberFormat.getNumberInstance(Locale.US);
                        numberFormat.setMaximumFractionDigits(10);
                        metric_out.setText(numberFormat.format(outputValue));
                    }
                }
            }

            //1gr = x
            if (currentUnit == 3){
                // Row for source index 3. Metric targets divide by grains per kilogram,
                // 15432.3583526, scaled by 1000 for grams and tonnes; the rest divide by grains
                // per target: 7000 per pound, 7000 / 16 per ounce, 14,000,000 = 2000 × 7000 and
                // 15,680,000 = 2240 × 7000 for the two ton indices.
                switch (desiredUnit) {
                    case 0:
                        // Example: 15432.3583526 gr gives 1000 g; 1 gr gives about 0.0647989.
                        outputValue = ((1 * value) * 1000)/15432.3583526;
                        break;
                    case 1:
                        outputValue = ((1 * value) * 1)/15432.3583526;
                        break;
                    case 2:
                        outputValue = ((1 * value) * 1)/15432358.3526 ;
                        break;
                    case 3:
                        break;
                    case 4:
                        // Example: 7000 gr gives 16 here, and 7000 gr to index 5 gives 1.
                        outputValue = ((1 * value) * 16)/7000;
                        break;
                    case 5:
                        outputValue = ((1 * value) * 1)/7000;
                        break;
                    case 6:
                        // Example: 14,000,000 gr gives exactly 1 in index 6.
                        outputValue = ((1 * value) * 1)/14000000;
                        break;
                    case 7:
                        outputValue = ((1 * value) * 1)/15680000;
                        break;
                }

                // Zero test as before; a tiny grain count still yields a non-zero result, small
                // enough for the scientific branch, for example 1 gr to index 7 gives about
                // 6.38E-8.
                if (outputValue == 0) {
                    metric_out.setText(metric_in.getText());
                } else  {
                    // The length limit again depends on a minus sign anywhere in the input field's
                    // text, checked as text rather than on the parsed value.
                    if (metric_in.getText().toString().contains("-")) {
                        metric_out.setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)});
                    } else {
                        metric_out.setFilters(new InputFilter[]{new InputFilter.LengthFilter(14)});
                    }

                    // Same two-sided bounds as above; 6.377551020408163E-8 passes the first one
                    // and is shown as 6.37755102E-8.
                    if (Double.toString(outputValue).contains("E")&&outputValue < 0.000001 || Double.toString(outputValue).contains("E")&&outputValue > 1000000000) {
                        String exponentStartAt = Double.toString(outputValue);
                        exponentStartAt = exponentStartAt.substring(exponentStartAt.indexOf("E"));
                        DecimalFormat decimalFormat = new DecimalFormat("#.########", decimalFormatSymbols);
                        String number = Double.toString(outputValue);
                        number = number.substring(0, number.indexOf("E"));
                        String outputText = decimalFormat.format(Double.parseDouble(number)).concat(exponentStartAt);
                        metric_out.setText(outputText);
                    } else  {
                        // Grain conversions to index 0 mostly land here, for example 100 gr gives
                        // about 6.479891 and prints with up to ten fraction digits.
                        NumberFormat numberFormat = NumberFormat.getNumberInstance(Locale.US);
                        numberFormat.setMaximumFractionDigits(10);
                        metric_out.setText(numberFormat.format(outputValue));
                    }
                }
            }

            //1oz = x
            if (currentUnit == 4){
                // Row for source index 4. Index 0 goes through pounds, dividing by 16 and then by
                // 2.2046226218 before multiplying by 1000, while index 1 divides once by
                // 35.2739619488; since 16 × 2.2046226218 = 35.2739619488 the two routes agree up
                // to rounding. The ton indices divide by 32000 = 2000 × 16 and 35840 = 2240 × 16.
                switch (desiredUnit) {
                    case 0:
                        outputValue = ((1 * value * 1000)/16)/2.2046226218;
                        break;
                    case 1:
                        outputValue = ((1 * value) * 1)/35.2739619488;
                        break;
                    case 2:
                        // 35273.9619488 is the kilogram divisor times 1000, giving tonnes.
                        outputValue = ((1 * value) * 1)/35273.9619488;
                        break;
                    case 3:
                        // Example: 16 oz gives 7000 gr; 1 oz gives 437.5.
                        outputValue = ((1 * value) * 7000)/16;
                        break;
                    case 4:
                        break;
                    case 5:
                        outputValue = ((1 * value) * 1)/16;
                        break;
                    case 6:
                        outputValue = ((1 * value) * 1)/32000;
                        break;
                    case 7:
                        outputValue = ((1 * value) * 1)/35840;
                        break;
                }

                // Zero test as before, reached for desiredUnit 4, an out-of-range target or a zero
                // input.
                if (outputValue == 0) {
                    metric_out.setText(metric_in.getText());
                } else  {
                    // Length limit chosen by the minus sign, set before the text so the new limit
                    // governs it.
                    if (metric_in.getText().toString().contains("-")) {
                        metric_out.setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)});
                    } else {
                        metric_out.setFilters(new InputFilter[]{new InputFilter.LengthFilter(14)});
                    }

                    // Example: 1 oz to index 7 gives 1 / 35840, about 2.79E-5; its string has an E
                    // but it is not below 0.000001, so it goes to the plain branch as
                    // 0.0000279018.
                    if (Double.toString(outputValue).contains("E")&&outputValue < 0.000001 || Double.toString(outputValue).contains("E")&&outputValue > 1000000000) {
                        String exponentStartAt = Double.toString(outputValue);
                        exponentStartAt = exponentStartAt.substring(exponentStartAt.indexOf("E"));
                        DecimalFormat decimalFormat = new DecimalFormat("#.########", decimalFormatSymbols);
                        String number = Double.toString(outputValue);
                        number = number.substring(0, number.indexOf("E"));
                        String outputText = decimalFormat.format(Double.parseDouble(number)).concat(exponentStartAt);
                        metric_out.setText(outputText);
                    } else  {
                        // Ten fraction digits mean small plain results keep fewer significant
                        // digits, as in 0.0000279018.
                        NumberFormat numberFormat = NumberFormat.getNumberInstance(Locale.US);
                        numberFormat.setMaximumFractionDigits(10);
                        metric_out.setText(numberFormat.format(outputValue));
                    }
                }
            }

            //1lb = x
            if (currentUnit == 5){
                // Row for source index 5, the hub of the table: the imperial targets are plain
                // multiples or fractions of a pound (7000, 16, 1/2000, 1/2240), and the metric
                // ones divide by 2.2046226218, with 2204.6226218 = 1000 × 2.2046226218 used for
                // index 2.
                switch (desiredUnit) {
                    case 0:
                        // Example: 1 lb gives 1000 / 2.2046226218, about 453.59237 g.
                        outputValue = (1 * value) * 1000/2.2046226218;
                        break;
                    case 1:
                        outputValue = (1 * value) * 1/2.2046226218;
                        break;
                    case 2:
                        outputValue = (1 * value) * 1/2204.6226218;
                        break;
                    case 3:
                        // Example: 2 lb gives 14,000 gr and, in case 4, 32 oz.
                        outputValue = (1 * value) * 7000;
                        break;
                    case 4:
                        outputValue = (1 * value) * 16;
                        break;
                    case 5:
                        break;
                    case 6:
                        outputValue = (1 * value) * 1/2000;
                        break;
                    case 7:
                        outputValue = (1 * value) * 1/2240;
                        break;
                }

                // Zero test as before; a pound input of 0 shows the typed text unchanged.
                if (outputValue == 0) {
                    metric_out.setText(metric_in.getText());
                } else  {
                    if (metric_in.getText().toString().contains("-")) {
                        metric_out.setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)});
                    } else {
                        metric_out.setFilters(new InputFilter[]{new InputFilter.LengthFilter(14)});
                    }

                    // Pound values rarely hit the scientific form: it needs more than about
                    // 142,857 lb to index 3 to exceed 1,000,000,000 grains.
                    if (Double.toString(outputValue).contains("E")&&outputValue < 0.000001 || Double.toString(outputValue).contains("E")&&outputValue > 1000000000) {
                        String exponentStartAt = Double.toString(outputValue);
                        exponentStartAt = exponentStartAt.substring(exponentStartAt.indexOf("E"));
                        DecimalFormat decimalFormat = new DecimalFormat("#.########", decimalFormatSymbols);
                        String number = Double.toString(outputValue);
                        number = number.substring(0, number.indexOf("E"));
                        String outputText = decimalFormat.format(Double.parseDouble(number)).concat(exponentStartAt);
                        metric_out.setText(outputText);
                    } else  {
                        // 1 lb to index 6 gives 0.0005; its string 5.0E-4 has an E but is above
                        // 0.000001, so this branch prints 0.0005.
                        NumberFormat numberFormat = NumberFormat.getNumberInstance(Locale.US);
                        numberFormat.setMaximumFractionDigits(10);
                        metric_out.setText(numberFormat.format(outputValue));
                    }
                }
            }

            //1 short ton = x
            if (currentUnit == 6){
                // Row for source index 6: each factor first multiplies by 2000 pounds and then
                // applies the pound row's factor; 2240d only marks a double literal, and the
                // division is double anyway because value is a double.
                switch (desiredUnit) {
                    case 0:
                        // Example: 1 short ton gives 2,000,000 / 2.2046226218, about 907,184.74 g.
                        outputValue = (((1 * value) * 1000) * 2000)/2.2046226218;
                        break;
                    case 1:
                        outputValue = (((1 * value) * 1) * 2000)/2.2046226218;
                        break;
                    case 2:
                        outputValue = (((1 * value) * 1) * 2000)/2204.6226218;
                        break;
                    case 3:
                        outputValue = (((1 * value) * 2000) * 7000);
                        break;
                    case 4:
                        outputValue = (((1 * value) * 2000) * 16);
                        break;
                    case 5:
                        outputValue = (((1 * value) * 2000));
                        break;
                    case 6:
                        break;
                    case 7:
                        // Example: 1 short ton gives 2000 / 2240 = 0.892857142857..., printed as
                        // 0.8928571429.
                        outputValue = (((1 * value) * 2000)/2240d);
                        break;
                }

                // Zero test as before; desiredUnit 6 lands here.
                if (outputValue == 0) {
                    metric_out.setText(metric_in.getText());
                } else  {
                    if (metric_in.getText().toString().contains("-")) {
                        metric_out.setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)});
                    } else {
                        metric_out.setFilters(new InputFilter[]{new InputFilter.LengthFilter(14)});
                    }

                    // Example: 1 short ton to index 3 gives 14,000,000, which Double.toString
                    // writes as 1.4E7; it is not above 1,000,000,000, so the plain branch prints
                    // 14,000,000.
                    if (Double.toString(outputValue).contains("E")&&outputValue < 0.000001 || Double.toString(outputValue).contains("E")&&outputValue > 1000000000) {
                        String exponentStartAt = Double.toString(outputValue);
                        exponentStartAt = exponentStartAt.substring(exponentStartAt.indexOf("E"));
                        DecimalFormat decimalFormat = new DecimalFormat("#.########", decimalFormatSymbols);
                        String number = Double.toString(outputValue);
                        number = number.substring(0, number.indexOf("E"));
                        String outputText = decimalFormat.format(Double.parseDouble(number)).concat(exponentStartAt);
                        metric_out.setText(outputText);
                    } else  {
                        NumberFormat numberFormat = NumberFormat.getNumberInstance(Locale.US);
                        numberFormat.setMaximumFractionDigits(10);
                        metric_out.setText(numberFormat.format(outputValue));
                    }
                }
            }

            //1lt = x
            if (currentUnit == 7){
                // Row for source index 7, built like the short-ton row with 2240 pounds in place
                // of 2000.
                switch (desiredUnit) {
                    case 0:
                        outputValue = (((1 * value) * 1000) * 2240)/2.2046226218d;
                        break;
                    case 1:
                        outputValue = (((1 * value) * 1) * 2240)/2.2046226218d;
                        break;
                    case 2:
                        outputValue = (((1 * value) * 1) * 2240)/2204.6226218d;
                        break;
                    case 3:
                        // Example: 1 lt gives 15,680,000 gr, the divisor the grain row uses for
                        // index 7.
                        outputValue = (((1 * value) * 2240) * 7000);
                        break;
                    case 4:
                        outputValue = (((1 * value) * 2240) * 16);
                        break;
                    case 5:
                        outputValue = (((1 * value) * 2240));
                        break;
                    case 6:
                        // Example: 1 lt gives 2240 / 2000 = 1.12 in index 6, and 2240 in index 5.
                        outputValue = (((1 * value) * 2240)/2000d);
                        break;
                    case 7:
                        break;
                }

                // Zero test as before; desiredUnit 7 lands here.
                if (outputValue == 0) {
                    metric_out.setText(metric_in.getText());
                } else  {
                    if (metric_in.getText().toString().contains("-")) {
                        metric_out.setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)});
                    } else {
                        metric_out.setFilters(new InputFilter[]{new InputFilter.LengthFilter(14)});
                    }

                    // Example: 100 lt to index 3 gives 1.568E9, above 1,000,000,000, shown as
                    // 1.568E9 with the mantissa kept as is.
                    if (Double.toString(outputValue).contains("E")&&outputValue < 0.000001 || Double.toString(outputValue).contains("E")&&outputValue > 1000000000) {
                        String exponentStartAt = Double.toString(outputValue);
                        exponentStartAt = exponentStartAt.substring(exponentStartAt.indexOf("E"));
                        DecimalFormat decimalFormat = new DecimalFormat("#.########", decimalFormatSymbols);
                        String number = Double.toString(outputValue);
                        number = number.substring(0, number.indexOf("E"));
                        String outputText = decimalFormat.format(Double.parseDouble(number)).concat(exponentStartAt);
                        metric_out.setText(outputText);
                    } else  {
                        // Example: 1 lt to index 0 gives about 1,016,046.9088, which just fills
                        // the 14-character limit.
                        NumberFormat numberFormat = NumberFormat.getNumberInstance(Locale.US);
                        numberFormat.setMaximumFractionDigits(10);
                        metric_out.setText(numberFormat.format(outputValue));
                    }
                }
            }
        } catch (Exception error) {

        }
    }

    /**
     * Same conversion and formatting as ToCalculateMassUnits, but the text is returned instead of
     * written into a field. The output field is still looked up, and on a non-zero result its
     * length filter is replaced, yet that filter never trims the returned string, so a caller that
     * puts the string into that field gets it trimmed there and one that uses it elsewhere can get
     * more than 15 characters.
     */
    protected String StringToCalculateMassUnits(Activity activity, String stringToConvert, int currentUnit, int desiredUnit, int input_id, int output_id) {
        EditText metric_in = activity.findViewById(input_id);
        EditText metric_out = activity.findViewById(output_id);
        // Starts at 0 and stays 0 for an unmatched target, as in the first method, steering the
        // result to the copy-input path.
        double outputValue = 0;
        // Returned as is when parsing throws, when currentUnit is outside 0 to 7, or when anything
        // fails before a branch assigns it, so callers receive an empty string rather than an
        // exception.
        String outputText = "";

        // Exceptions are caught below and discarded; control then reaches the return with whatever
        // outputText held.
        try {
            // Parsed from the argument, while the zero path returns the input field's text; the
            // two only agree when the caller passes that field's text.
            double value = Double.parseDouble(stringToConvert);
            DecimalFormatSymbols decimalFormatSymbols = DecimalFormatSymbols.getInstance();
            decimalFormatSymbols.setDecimalSeparator('.');

            //1g = x
            if (currentUnit == 0) {
                // Same gram row as in ToCalculateMassUnits; both tables must list identical
                // factors for the methods to agree. Example: 1 g to index 4 gives 0.0352739619488.
                switch (desiredUnit) {
                    case 0:
                        break;
                    case 1:
                        outputValue = (1 * value)/1000;
                        break;
                    case 2:
                        outputValue = (1 * value)/(1000 * 1000);
                        break;
                    case 3:
                        outputValue = (2.2046226218 * value)/1000 * 7000;
                        break;
                    case 4:
                        outputValue = ((2.2046226218 * 0.001) * value) * 16;
                        break;
                    case 5:
                        outputValue = (2.2046226218 * value)/1000;
                        break;
                    case 6:
                        outputValue = ((2.2046226218 * 0.001) * value)/2000;
                        break;
                    case 7:
                        outputValue = ((2.2046226218 * 0.001) * value)/2240;
                        break;
                }

                // A zero result returns the input field's text as typed, with no length filter
                // applied and no change to the output field.
                if (outputValue == 0) {
                    outputText = metric_in.getText().toString();
                } else  {
                    // The output field's filter is replaced here even though this method never
                    // sets its text.
                    if (metric_in.getText().toString().contains("-")) {
                        metric_out.setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)});
                    } else {
                        metric_out.setFilters(new InputFilter[]{new InputFilter.LengthFilter(14)});
                    }

                    // Same bounds as above: 1 g to index 2 gives 1.0E-6, which is not below
                    // 0.000001, so it is returned plainly as 0.000001.
                    if (Double.toString(outputValue).contains("E")&&outputValue < 0.000001 || Double.toString(outputValue).contains("E")&&outputValue > 1000000000) {
                        String exponentStartAt = Double.toString(outputValue);
                        exponentStartAt = exponentStartAt.substring(exponentStartAt.indexOf("E"));
                        DecimalFormat decimalFormat = new DecimalFormat("#.########", decimalFormatSymbols);
                        String number = Double.toString(outputValue);
                        number = number.substring(0, number.indexOf("E"));
                        // Example: 0.000001 g to index 5 gives 2.2046226218E-9, returned as
                        // 2.20462262E-9.
                        outputText = decimalFormat.format(Double.parseDouble(number)).concat(exponentStartAt);
                    } else  {
                        NumberFormat numberFormat = NumberFormat.getNumberInstance(Locale.US);
                        numberFormat.setMaximumFractionDigits(10);
                        // Plain form with US grouping, for example 1 g to index 1 returns 0.001.
                        outputText = numberFormat.format(outputValue);
                    }
                }
            }

            //1kg = x
            if (currentUnit == 1){
                // Kilogram row, identical to the first method's.
                switch (desiredUnit) {
                    case 0:
                        // Example: 0.25 kg returns 250.
                        outputValue = 1 * value * 1000;
                        break;
                    case 1:
                        break;
                    case 2:
                        outputValue = (1 * value) / 1000;
                        break;
                    case 3:
                        outputValue = (1 * value) * 2.2046226218 * 7000;
                        break;
                    case 4:
                        outputValue = (1 * value) * 2.2046226218 * 16;
                        break;
                    case 5:
                        outputValue = (1 * value) * 2.2046226218;
                        break;
                    case 6:
                        outputValue = ((1 * value) * 2.2046226218)/2000;
                        break;
                    case 7:
                        outputValue = ((1 * value) * 2.2046226218)/2240;
                        break;
                }

                // Zero result: the same unit or a zero input returns the typed text, so an input
                // of -0 comes back as -0.
                if (outputValue == 0) {
                    outputText = metric_in.getText().toString();
                } else  {
                    // Changes only the output field's filter; the returned string is not limited
                    // by it.
                    if (metric_in.getText().toString().contains("-")) {
                        metric_out.setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)});
                    } else {
                        metric_out.setFilters(new InputFilter[]{new InputFilter.LengthFilter(14)});
                    }

                    // Example: 1 kg to index 2 gives 0.001, written without E, so the plain branch
                    // returns 0.001.
                    if (Double.toString(outputValue).contains("E")&&outputValue < 0.000001 || Double.toString(outputValue).contains("E")&&outputValue > 1000000000) {
                        String exponentStartAt = Double.toString(outputValue);
                        exponentStartAt = exponentStartAt.substring(exponentStartAt.indexOf("E"));
                        DecimalFormat decimalFormat = new DecimalFormat("#.########", decimalFormatSymbols);
                        String number = Double.toString(outputValue);
                        number = number.substring(0, number.indexOf("E"));
                        outputText = decimalFormat.format(Double.parseDouble(number)).concat(exponentStartAt);
                    } else  {
                        // For 1 kg to index 3 this returns 15,432.3583526.
                        NumberFormat numberFormat = NumberFormat.getNumberInstance(Locale.US);
                        numberFormat.setMaximumFractionDigits(10);
                        outputText = numberFormat.format(outputValue);
                    }
                }
            }

            //1t = x
            if (currentUnit == 2){
                // Tonne row, identical to the first method's.
                switch (desiredUnit) {
                    case 0:
                        outputValue = 1000000 * value;
                        break;
                    case 1:
                        outputValue = (1 * value) * 1000;
                        break;
                    case 2:
                        break;
                    case 3:
                        outputValue = (1 * value) * 7000 * 2.2046226218 * 1000;
                        break;
                    case 4:
                        outputValue = (1 * value) * 2.2046226218 * 1000 * 16;
                        break;
                    case 5:
                        outputValue = (1 * value) * 2.2046226218 * 1000;
                        break;
                    case 6:
                        outputValue = (1 * value) * 2.2046226218 * 1000/2000;
                        break;
                    case 7:
                        // Example: 1 t to index 7 gives 2204.6226218 / 2240, about 0.98420653.
                        outputValue = (1 * value) * 2.2046226218 * 1000/2240;
                        break;
                }

                // Zero test; 0 t returns the typed text.
                if (outputValue == 0) {
                    outputText = metric_in.getText().toString();
                } else  {
                    // Minus-sign rule for the output field's limit, applied here only to the
                    // field.
                    if (metric_in.getText().toString().contains("-")) {
                        metric_out.setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)});
                    } else {
                        metric_out.setFilters(new InputFilter[]{new InputFilter.LengthFilter(14)});
                    }

                    // Example: 5000 t to index 3 gives 7.7161791763E10, returned as 7.71617918E10.
                    if (Double.toString(outputValue).contains("E")&&outputValue < 0.000001 || Double.toString(outputValue).contains("E")&&outputValue > 1000000000) {
                        String exponentStartAt = Double.toString(outputValue);
                        exponentStartAt = exponentStartAt.substring(exponentStartAt.indexOf("E"));
                        DecimalFormat decimalFormat = new DecimalFormat("#.########", decimalFormatSymbols);
                        String number = Double.toString(outputValue);
                        number = number.substring(0, number.indexOf("E"));
                        outputText = decimalFormat.format(Double.parseDouble(number)).concat(exponentStartAt);
                    } else  {
                        // Plain text returned from here can be longer than the 14 or 15 characters
                        // the field allows, since the filter acts only on the field.
                        NumberFormat numberFormat = NumberFormat.getNumberInstance(Locale.US);
                        numberFormat.setMaximumFractionDigits(10);
                        outputText = numberFormat.format(outputValue);
                    }
                }
            }

            //1gr = x
            if (currentUnit == 3){
                // Grain row, identical to the first method's.
                switch (desiredUnit) {
                    case 0:
                        outputValue = ((1 * value) * 1000)/15432.3583526;
                        break;
                    case 1:
                        outputValue = ((1 * value) * 1)/15432.3583526;
                        break;
                    case 2:
                        outputValue = ((1 * value) * 1)/15432358.3526 ;
                        break;
                    case 3:
                        break;
                    case 4:
                        outputValue = ((1 * value) * 16)/7000;
                        break;
                    case 5:
                        outputValue = ((1 * value) * 1)/7000;
                        break;
                    case 6:
                        // Example: 28,000,000 gr returns 2.
                        outputValue = ((1 * value) * 1)/14000000;
                        break;
                    case 7:
                        outputValue = ((1 * value) * 1)/15680000;
                        break;
                }

                // Zero test as in the first method.
                if (outputValue == 0) {
                    outputText = metric_in.getText().toString();
                } else  {
                    if (metric_in.getText().toString().contains("-")) {
                        metric_out.setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)});
                    } else {
                        metric_out.setFilters(new InputFilter[]{new InputFilter.LengthFilter(14)});
                    }

                    // Example: 1 gr to index 2 gives about 6.48E-8, returned as a rounded mantissa
                    // followed by E-8.
                    if (Double.toString(outputValue).contains("E")&&outputValue < 0.000001 || Double.toString(outputValue).contains("E")&&outputValue > 1000000000) {
                        String exponentStartAt = Double.toString(outputValue);
                        exponentStartAt = exponentStartAt.substring(exponentStartAt.indexOf("E"));
                        DecimalFormat decimalFormat = new DecimalFormat("#.########", decimalFormatSymbols);
                        String number = Double.toString(outputValue);
                        number = number.substring(0, number.indexOf("E"));
                        outputText = decimalFormat.format(Double.parseDouble(number)).concat(exponentStartAt);
                    } else  {
                        // Example: 3500 gr to index 5 returns 0.5.
                        NumberFormat numberFormat = NumberFormat.getNumberInstance(Locale.US);
                        numberFormat.setMaximumFractionDigits(10);
                        outputText = numberFormat.format(outputValue);
                    }
                }
            }

            //1oz = x
            if (currentUnit == 4){
                // Ounce row, identical to the first method's.
                switch (desiredUnit) {
                    case 0:
                        outputValue = ((1 * value * 1000)/16)/2.2046226218;
                        break;
                    case 1:
                        outputValue = ((1 * value) * 1)/35.2739619488;
                        break;
                    case 2:
                        outputValue = ((1 * value) * 1)/35273.9619488;
                        break;
                    case 3:
                        // Example: 8 oz returns 3,500.
                        outputValue = ((1 * value) * 7000)/16;
                        break;
                    case 4:
                        break;
                    case 5:
                        outputValue = ((1 * value) * 1)/16;
                        break;
                    case 6:
                        outputValue = ((1 * value) * 1)/32000;
                        break;
                    case 7:
                        outputValue = ((1 * value) * 1)/35840;
                        break;
                }

                // Zero test as in the first method.
                if (outputValue == 0) {
                    outputText = metric_in.getText().toString();
                } else  {
                    if (metric_in.getText().toString().contains("-")) {
                        metric_out.setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)});
                    } else {
                        metric_out.setFilters(new InputFilter[]{new InputFilter.LengthFilter(14)});
                    }

                    // Example: 1 oz to index 2 gives about 2.83E-5; its string has an E, but it is
                    // not below 0.000001, so the plain branch returns 0.0000283495.
                    if (Double.toString(outputValue).contains("E")&&outputValue < 0.000001 || Double.toString(outputValue).contains("E")&&outputValue > 1000000000) {
                        String exponentStartAt = Double.toString(outputValue);
                        exponentStartAt = exponentStartAt.substring(exponentStartAt.indexOf("E"));
                        DecimalFormat decimalFormat = new DecimalFormat("#.########", decimalFormatSymbols);
                        String number = Double.toString(outputValue);
                        number = number.substring(0, number.indexOf("E"));
                        outputText = decimalFormat.format(Double.parseDouble(number)).concat(exponentStartAt);
                    } else  {
                        NumberFormat numberFormat = NumberFormat.getNumberInstance(Locale.US);
                        numberFormat.setMaximumFractionDigits(10);
                        outputText = numberFormat.format(outputValue);
                    }
                }
            }

            //1lb = x
            if (currentUnit == 5){
                // Pound row, identical to the first method's.
                switch (desiredUnit) {
                    case 0:
                        outputValue = (1 * value) * 1000/2.2046226218;
                        break;
                    case 1:
                        outputValue = (1 * value) * 1/2.2046226218;
                        break;
                    case 2:
                        outputValue = (1 * value) * 1/2204.6226218;
                        break;
                    case 3:
                        outputValue = (1 * value) * 7000;
                        break;
                    case 4:
                        outputValue = (1 * value) * 16;
                        break;
                    case 5:
                        break;
                    case 6:
                        // Example: 1000 lb returns 0.5.
                        outputValue = (1 * value) * 1/2000;
                        break;
                    case 7:
                        outputValue = (1 * value) * 1/2240;
                        break;
                }

                // Zero test as in the first method.
                if (outputValue == 0) {
                    outputText = metric_in.getText().toString();
                } else  {
                    if (metric_in.getText().toString().contains("-")) {
                        metric_out.setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)});
                    } else {
                        metric_out.setFilters(new InputFilter[]{new InputFilter.LengthFilter(14)});
                    }

                    // Example: 0.001 lb to index 7 gives about 4.46E-7, below 0.000001, returned
                    // as 4.46428571E-7.
                    if (Double.toString(outputValue).contains("E")&&outputValue < 0.000001 || Double.toString(outputValue).contains("E")&&outputValue > 1000000000) {
                        String exponentStartAt = Double.toString(outputValue);
                        exponentStartAt = exponentStartAt.substring(exponentStartAt.indexOf("E"));
                        DecimalFormat decimalFormat = new DecimalFormat("#.########", decimalFormatSymbols);
                        String number = Double.toString(outputValue);
                        number = number.substring(0, number.indexOf("E"));
                        outputText = decimalFormat.format(Double.parseDouble(number)).concat(exponentStartAt);
                    } else  {
                        // Example: 3 lb returns 48 for index 4.
                        NumberFormat numberFormat = NumberFormat.getNumberInstance(Locale.US);
                        numberFormat.setMaximumFractionDigits(10);
                        outputText = numberFormat.format(outputValue);
                    }
                }
            }

            //1 short ton = x
            if (currentUnit == 6){
                // Short-ton row, identical to the first method's.
                switch (desiredUnit) {
                    case 0:
                        outputValue = (((1 * value) * 1000) * 2000)/2.2046226218;
                        break;
                    case 1:
                        outputValue = (((1 * value) * 1) * 2000)/2.2046226218;
                        break;
                    case 2:
                        outputValue = (((1 * value) * 1) * 2000)/2204.6226218;
                        break;
                    case 3:
                        outputValue = (((1 * value) * 2000) * 7000);
                        break;
                    case 4:
                        outputValue = (((1 * value) * 2000) * 16);
                        break;
                    case 5:
                        // Example: 1.5 short tons returns 3,000 for index 5.
                        outputValue = (((1 * value) * 2000));
                        break;
                    case 6:
                        break;
                    case 7:
                        outputValue = (((1 * value) * 2000)/2240d);
                        break;
                }

                // Zero test as in the first method.
                if (outputValue == 0) {
                    outputText = metric_in.getText().toString();
                } else  {
                    if (metric_in.getText().toString().contains("-")) {
                        metric_out.setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)});
                    } else {
                        metric_out.setFilters(new InputFilter[]{new InputFilter.LengthFilter(14)});
                    }

                    // Example: 100 short tons to index 3 gives 1.4E9, above 1,000,000,000,
                    // returned as 1.4E9.
                    if (Double.toString(outputValue).contains("E")&&outputValue < 0.000001 || Double.toString(outputValue).contains("E")&&outputValue > 1000000000) {
                        String exponentStartAt = Double.toString(outputValue);
                        exponentStartAt = exponentStartAt.substring(exponentStartAt.indexOf("E"));
                        DecimalFormat decimalFormat = new DecimalFormat("#.########", decimalFormatSymbols);
                        String number = Double.toString(outputValue);
                        number = number.substring(0, number.indexOf("E"));
                        outputText = decimalFormat.format(Double.parseDouble(number)).concat(exponentStartAt);
                    } else  {
                        NumberFormat numberFormat = NumberFormat.getNumberInstance(Locale.US);
                        numberFormat.setMaximumFractionDigits(10);
                        outputText = numberFormat.format(outputValue);
                    }
                }
            }

            //1lt = x
            if (currentUnit == 7){
                // Long-ton row, identical to the first method's.
                switch (desiredUnit) {
                    case 0:
                        outputValue = (((1 * value) * 1000) * 2240)/2.2046226218d;
                        break;
                    case 1:
                        outputValue = (((1 * value) * 1) * 2240)/2.2046226218d;
                        break;
                    case 2:
                        outputValue = (((1 * value) * 1) * 2240)/2204.6226218d;
                        break;
                    case 3:
                        outputValue = (((1 * value) * 2240) * 7000);
                        break;
                    case 4:
                        outputValue = (((1 * value) * 2240) * 16);
                        break;
                    case 5:
                        outputValue = (((1 * value) * 2240));
                        break;
                    case 6:
                        // Example: 5 lt returns 5.6 for index 6.
                        outputValue = (((1 * value) * 2240)/2000d);
                        break;
                    case 7:
                        break;
                }

                // Zero test as in the first method.
                if (outputValue == 0) {
                    outputText = metric_in.getText().toString();
                } else  {
                    if (metric_in.getText().toString().contains("-")) {
                        metric_out.setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)});
                    } else {
                        metric_out.setFilters(new InputFilter[]{new InputFilter.LengthFilter(14)});
                    }

                    // Example: 1 lt to index 3 gives 15,680,000, whose string 1.568E7 has an E but
                    // is not above 1,000,000,000, so the plain branch returns 15,680,000.
                    if (Double.toString(outputValue).contains("E")&&outputValue < 0.000001 || Double.toString(outputValue).contains("E")&&outputValue > 1000000000) {
                        String exponentStartAt = Double.toString(outputValue);
                        exponentStartAt = exponentStartAt.substring(exponentStartAt.indexOf("E"));
                        DecimalFormat decimalFormat = new DecimalFormat("#.########", decimalFormatSymbols);
                        String number = Double.toString(outputValue);
                        number = number.substring(0, number.indexOf("E"));
                        outputText = decimalFormat.format(Double.parseDouble(number)).concat(exponentStartAt);
                    } else  {
                        NumberFormat numberFormat = NumberFormat.getNumberInstance(Locale.US);
                        numberFormat.setMaximumFractionDigits(10);
                        outputText = numberFormat.format(outputValue);
                    }
                }
            }
        } catch (Exception error) {

        }
        // Reached both after a conversion and after a swallowed exception; in the latter case the
        // value is the empty string unless a branch had already assigned it.
        return outputText;
    }
}
