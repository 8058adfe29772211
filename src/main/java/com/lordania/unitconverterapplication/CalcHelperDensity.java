/*
 * Converts a density amount between four units, indexed 0 to 3, by multiplying it by a fixed
 * factor chosen from the input and output indices, then formats the product for display. Both
 * methods parse the given text, choose one block by the input index and switch on the output index
 * for the factor. A zero product counts as no conversion and falls back to the input field's text.
 * Nonzero products become mantissa-and-exponent text when tiny or huge, and otherwise US-grouped
 * decimal text with up to ten fraction digits. The first method writes into the output field; the
 * second returns the text but still sets the output field's length filter.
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
 * Has no fields, so calls share no state; each call gets the activity and both view ids, and looks
 * the fields up again.
 */
public class CalcHelperDensity {

    // Calculate density units.
    protected void ToCalculateDensityUnits(Activity activity, String editTextInput,
    int InputUnitMain, int OutputUnitMain, int inputEditId, int outputEditId) {

        // The lookups sit outside the try, but if an id is absent, the later getText or setText
        // call throws inside it, and the catch leaves the output unchanged.
        final EditText EditText1 = activity.findViewById(inputEditId);
        final EditText EditText2 = activity.findViewById(outputEditId);

        // The number comes from the editTextInput argument, while the zero case and the minus-sign
        // test read the input field itself, so the two agree only when the caller passes that
        // field's current text.
        double iAmount;

        // value to convert.
        try {
            // Empty or non-numeric text throws NumberFormatException here and jumps to the catch,
            // so the output field keeps what it showed before.
            iAmount = Double.parseDouble(editTextInput);

            // Forcing '.' as the decimal separator makes the mantissa below print with a point
            // under any default locale; a comma-decimal locale would otherwise give text like
            // 3,6127292E-10.
            DecimalFormatSymbols symbols = DecimalFormatSymbols.getInstance();
            symbols.setDecimalSeparator('.');

            // The four input blocks are plain if statements, not else-if, but at most one runs
            // because InputUnitMain does not change; an index outside 0 to 3 matches none, and
            // nothing is written.
            if (InputUnitMain == 0) {
                double oResult = 0;
                // A zero result (same unit or unknown unit) copies the input text unchanged.
                switch (OutputUnitMain){
                    case 0:
                        oResult = 0;
                        break;
                    case 1:
                        // Factors come in near-reciprocal pairs: 0 to 1 multiplies by 1000 and 1
                        // to 0 by 0.001, so an input of 2.5 gives 2500.0 here.
                        oResult = iAmount * 1000;
                        break;
                    case 2:
                        oResult = iAmount * 62.427962033561;
                        break;
                    case 3:
                        oResult = iAmount * 0.036127292000349;
                        break;
                    default:
                        oResult = 0;
                        break;
                }

                // This test also catches an input of 0 or -0 and any product that underflows to
                // zero, so these show the input text as typed, such as 0.00, not a formatted zero.
                if (oResult == 0) {
                    EditText2.setText(EditText1.getText());
                } else {

                    // The output is capped at 14 characters, or 15 when the input text holds a
                    // minus sign. The filter stays on the field after this call, and setText runs
                    // it, so a longer result string is cut to this length.
                    if (EditText1.getText().toString().contains("-")) {
                        EditText2.setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)});
                    } else {
                        EditText2.setFilters(new InputFilter[]{new InputFilter.LengthFilter(14)});
                    }

                    // Double.toString uses E notation below 1e-3 and from 1e7 up, but only results
                    // under 1e-6 or over 1e9 take this branch; 0.0005 prints as 5.0E-4 yet falls
                    // to the plain formatter and shows 0.0005. Every negative result is under
                    // 1e-6, so a negative one in E notation, such as -5.0E7, also lands here.
                    if (Double.toString(oResult).contains("E") && oResult < 0.000001 ||
                            Double.toString(oResult).contains("E") && oResult > 1000000000) {
                        // Splits text such as 5.0E9 at the E into mantissa 5.0 and exponent E9;
                        // the exponent keeps its letter and sign.
                        String str = Double.toString(oResult);
                        int index = str.indexOf("E");
                        String mant = str.substring(0, index);
                        String exp = str.substring(index, str.length());

                        // The pattern keeps up to eight fraction digits, drops trailing zeros and
                        // has no grouping, so mantissa 5.0 becomes 5 and the final text is 5E9.
                        DecimalFormat dformat = new DecimalFormat("#.########", symbols);
                        double dval = Double.parseDouble(mant);
                        // The format call rounds the mantissa, half-even by DecimalFormat default.
                        String formatted = dformat.format(dval);
                        String reformatted = formatted.concat(exp);
                        EditText2.setText(reformatted);

                    } else {

                        // Locale.US fixes '.' as the decimal point and ',' as the grouping
                        // separator on any device; unit 3 to unit 2 with input 2 gives 3456.0,
                        // shown as 3,456.
                        NumberFormat formatter = NumberFormat.getNumberInstance(Locale.US);
                        formatter.setMaximumFractionDigits(10);
                        String oResultFormat = formatter.format(oResult);
                        EditText2.setText(oResultFormat);

                    }
                }
            }

            // Same steps as the block above, with factors out of unit 1; 1 to 3 multiplies by
            // 3.6127292000349e-5, so an input of 1e-5 gives about 3.6127292E-10, which the
            // mantissa branch shows as 3.6127292E-10.
            if (InputUnitMain == 1) {
                double oResult = 0;
                switch (OutputUnitMain){
                    case 0:
                        oResult = iAmount * 0.001;
                        break;
                    case 1:
                        oResult = 0;
                        break;
                    case 2:
                        oResult = iAmount * 0.062427962033561;
                        break;
                    case 3:
                        oResult = iAmount * 3.6127292000349e-5;
                        break;
                    default:
                        oResult = 0;
                        break;
                }

                if (oResult == 0) {
                    EditText2.setText(EditText1.getText());
                } else {

                    if (EditText1.getText().toString().contains("-")) {
                        EditText2.setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)});
                    } else {
                        EditText2.setFilters(new InputFilter[]{new InputFilter.LengthFilter(14)});
                    }

                    // Same thresholds as in the first block: E notation alone is not enough, and
                    // the value must also be under 1e-6 or over 1e9.
                    if (Double.toString(oResult).contains("E") && oResult < 0.000001 ||
                            Double.toString(oResult).contains("E") && oResult > 1000000000) {
                        String str = Double.toString(oResult);
                        int index = str.indexOf("E");
                        String mant = str.substring(0, index);
                        String exp = str.substring(index, str.length());

                        DecimalFormat dformat = new DecimalFormat("#.########", symbols);
                        double dval = Double.parseDouble(mant);
                        String formatted = dformat.format(dval);
                        String reformatted = formatted.concat(exp);
                        EditText2.setText(reformatted);

                    } else {

                        NumberFormat formatter = NumberFormat.getNumberInstance(Locale.US);
                        formatter.setMaximumFractionDigits(10);
                        String oResultFormat = formatter.format(oResult);
                        EditText2.setText(oResultFormat);

                    }
                }
            }

            // Factors out of unit 2; the 0.000578703703703704 used for 2 to 3 is the reciprocal of
            // the 1728 used for 3 to 2.
            if (InputUnitMain == 2) {
                double oResult = 0;

                switch (OutputUnitMain) {
                    case 0:
                        oResult = iAmount * 0.016018463;
                        break;
                    case 1:
                        oResult = iAmount * 16.018463;
                        break;
                    case 2:
                        oResult = 0;
                        break;
                    case 3:
                        oResult = iAmount * 0.000578703703703704;
                        break;
                    default:
                        oResult = 0;
                        break;
                }

                // The input field's whole text is copied, so its characters, not the parsed value,
                // decide what appears.
                if (oResult == 0) {
                    EditText2.setText(EditText1.getText());
                } else {

                    if (EditText1.getText().toString().contains("-")) {
                        EditText2.setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)});
                    } else {
                        EditText2.setFilters(new InputFilter[]{new InputFilter.LengthFilter(14)});
                    }

                    if (Double.toString(oResult).contains("E") && oResult < 0.000001 ||
                            Double.toString(oResult).contains("E") && oResult > 1000000000) {
                        String str = Double.toString(oResult);
                        int index = str.indexOf("E");
                        String mant = str.substring(0, index);
                        String exp = str.substring(index, str.length());

                        DecimalFormat dformat = new DecimalFormat("#.########", symbols);
                        double dval = Double.parseDouble(mant);
                        String formatted = dformat.format(dval);
                        String reformatted = formatted.concat(exp);
                        EditText2.setText(reformatted);

                    } else {

                        NumberFormat formatter = NumberFormat.getNumberInstance(Locale.US);
                        formatter.setMaximumFractionDigits(10);
                        String oResultFormat = formatter.format(oResult);
                        EditText2.setText(oResultFormat);

                    }
                }
            }

            // Factors out of unit 3; an input of 1 converted to unit 2 gives 1728.0, which the
            // plain formatter shows as 1,728.
            if (InputUnitMain == 3) {
                double oResult = 0;

                switch (OutputUnitMain) {
                    case 0:
                        oResult = iAmount * 27.67990471;
                        break;
                    case 1:
                        oResult = iAmount * 27679.90471;
                        break;
                    case 2:
                        oResult = iAmount * 1728;
                        break;
                    case 3:
                        oResult = 0;
                        break;
                    default:
                        oResult = 0;
                        break;
                }

                if (oResult == 0) {
                    EditText2.setText(EditText1.getText());
                } else {

                    if (EditText1.getText().toString().contains("-")) {
                        EditText2.setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)});
                    } else {
                        EditText2.setFilters(new InputFilter[]{new InputFilter.LengthFilter(14)});
                    }

                    // A result such as 2e6 × 1728 = 3.456E9 exceeds 1e9 and is shown as 3.456E9;
                    // mantissas longer than eight fraction digits are rounded by the format call.
                    if (Double.toString(oResult).contains("E") && oResult < 0.000001 ||
                            Double.toString(oResult).contains("E") && oResult > 1000000000) {
                        String str = Double.toString(oResult);
                        int index = str.indexOf("E");
                        String mant = str.substring(0, index);
                        String exp = str.substring(index, str.length());

                        DecimalFormat dformat = new DecimalFormat("#.########", symbols);
                        double dval = Double.parseDouble(mant);
                        String formatted = dformat.format(dval);
                        String reformatted = formatted.concat(exp);
                        EditText2.setText(reformatted);

                    } else {

                        NumberFormat formatter = NumberFormat.getNumberInstance(Locale.US);
                        formatter.setMaximumFractionDigits(10);
                        String oResultFormat = formatter.format(oResult);
                        EditText2.setText(oResultFormat);

                    }
                }
            }
        } catch (Exception e) {
            // display nothing.
        }
    }

    // Calculate density units.
    protected String StringToCalculateDensityUnits(Activity activity, String editTextInput,
                                                   int InputUnitMain, int OutputUnitMain, int inputEditId, int outputEditId) {

        // Starts as "0", which is what the method returns when parsing fails, when InputUnitMain
        // is outside 0 to 3, or when a missing field makes a later call throw.
        String result = "0";

        // Both fields are still looked up, although nothing is written here: the input field feeds
        // the zero case and the minus test, and the output field gets the length filter.
        final EditText EditText1 = activity.findViewById(inputEditId);
        final EditText EditText2 = activity.findViewById(outputEditId);

        double iAmount;

        // value to convert.
        try {

            // Empty or unparseable text goes to the catch, and the method returns "0".
            iAmount = Double.parseDouble(editTextInput);

            DecimalFormatSymbols symbols = DecimalFormatSymbols.getInstance();
            symbols.setDecimalSeparator('.');

            // Plain decimal results return straight from inside the block; copied and mantissa
            // results are stored in result and reach the final return after the remaining if
            // tests, none of which match.
            if (InputUnitMain == 0) {
                double oResult = 0;

                // A zero result (same unit or unknown unit) returns the input text unchanged.
                switch (OutputUnitMain){
                    case 0:
                        oResult = 0;
                        break;
                    case 1:
                        oResult = iAmount * 1000;
                        break;
                    case 2:
                        oResult = iAmount * 62.427962033561;
                        break;
                    case 3:
                        oResult = iAmount * 0.036127292000349;
                        break;
                    default:
                        oResult = 0;
                        break;
                }

                if (oResult == 0) {
                    // For an input typed as 0.0, this returns that exact text, not a formatted
                    // zero.
                    result = EditText1.getText().toString();

                } else {

                    // The only effect this method has on the screen: the output field's length
                    // filter is set here, so a later setText on that field with the returned
                    // string is cut to 14 or 15 characters.
                    if (EditText1.getText().toString().contains("-")) {
                        EditText2.setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)});
                    } else {
                        EditText2.setFilters(new InputFilter[]{new InputFilter.LengthFilter(14)});
                    }

                    // E notation alone is not enough; the value must also be under 1e-6, including
                    // any negative, or over 1e9.
                    if (Double.toString(oResult).contains("E") && oResult < 0.000001 ||
                            Double.toString(oResult).contains("E") && oResult > 1000000000) {
                        String str = Double.toString(oResult);
                        int index = str.indexOf("E");
                        String mant = str.substring(0, index);
                        String exp = str.substring(index, str.length());

                        DecimalFormat dformat = new DecimalFormat("#.########", symbols);
                        double dval = Double.parseDouble(mant);
                        String formatted = dformat.format(dval);
                        String reformatted = formatted.concat(exp);

                        // Stored rather than returned, so control passes through the later if
                        // tests to the final return.
                        result = reformatted;

                    } else {

                        NumberFormat formatter = NumberFormat.getNumberInstance(Locale.US);
                        formatter.setMaximumFractionDigits(10);
                        String oResultFormat = formatter.format(oResult);
                        // Returns at once with grouping, so a result of 1234.5 comes back as
                        // 1,234.5, which Double.parseDouble would reject because of the comma.
                        return oResultFormat;

                    }
                }
            }

            // Factors out of unit 1, mirroring those of unit 0; 1 to 2 multiplies by
            // 0.062427962033561, so 1000 gives about 62.427962033561, shown as 62.427962033561
            // within the ten-digit limit.
            if (InputUnitMain == 1) {
                double oResult = 0;

                switch (OutputUnitMain){
                    case 0:
                        oResult = iAmount * 0.001;
                        break;
                    case 1:
                        oResult = 0;
                        break;
                    case 2:
                        oResult = iAmount * 0.062427962033561;
                        break;
                    case 3:
                        oResult = iAmount * 3.6127292000349e-5;
                        break;
                    default:
                        oResult = 0;
                        break;
                }

                if (oResult == 0) {
                    result = EditText1.getText().toString();

                } else {

                    if (EditText1.getText().toString().contains("-")) {
                        EditText2.setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)});
                    } else {
                        EditText2.setFilters(new InputFilter[]{new InputFilter.LengthFilter(14)});
                    }

                    if (Double.toString(oResult).contains("E") && oResult < 0.000001 ||
                            Double.toString(oResult).contains("E") && oResult > 1000000000) {
                        String str = Double.toString(oResult);
                        int index = str.indexOf("E");
                        String mant = str.substring(0, index);
                        String exp = str.substring(index, str.length());

                        DecimalFormat dformat = new DecimalFormat("#.########", symbols);
                        double dval = Double.parseDouble(mant);
                        String formatted = dformat.format(dval);
                        String reformatted = formatted.concat(exp);

                        result = reformatted;

                    } else {

                        NumberFormat formatter = NumberFormat.getNumberInstance(Locale.US);
                        formatter.setMaximumFractionDigits(10);
                        String oResultFormat = formatter.format(oResult);
                        // Returned at once, like the plain result in the unit 0 block.
                        return oResultFormat;

                    }
                }
            }

            // Factors out of unit 2; 2 to 1 multiplies by 16.018463, so an input of 10 gives
            // 160.18463.
            if (InputUnitMain == 2) {
                double oResult = 0;

                switch (OutputUnitMain) {
                    case 0:
                        oResult = iAmount * 0.016018463;
                        break;
                    case 1:
                        oResult = iAmount * 16.018463;
                        break;
                    case 2:
                        oResult = 0;
                        break;
                    case 3:
                        oResult = iAmount * 0.000578703703703704;
                        break;
                    default:
                        oResult = 0;
                        break;
                }

                if (oResult == 0) {
                    result = EditText1.getText().toString();

                } else {

                    if (EditText1.getText().toString().contains("-")) {
                        EditText2.setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)});
                    } else {
                        EditText2.setFilters(new InputFilter[]{new InputFilter.LengthFilter(14)});
                    }

                    if (Double.toString(oResult).contains("E") && oResult < 0.000001 ||
                            Double.toString(oResult).contains("E") && oResult > 1000000000) {
                        String str = Double.toString(oResult);
                        int index = str.indexOf("E");
                        String mant = str.substring(0, index);
                        String exp = str.substring(index, str.length());

                        DecimalFormat dformat = new DecimalFormat("#.########", symbols);
                        double dval = Double.parseDouble(mant);
                        String formatted = dformat.format(dval);
                        String reformatted = formatted.concat(exp);

                        result = reformatted;

                    } else {

                        NumberFormat formatter = NumberFormat.getNumberInstance(Locale.US);
                        formatter.setMaximumFractionDigits(10);
                        String oResultFormat = formatter.format(oResult);
                        // Returned at once with US grouping and at most ten fraction digits.
                        return oResultFormat;

                    }
                }
            }

            // Factors out of unit 3; 3 to 0 multiplies by 27.67990471, so an input of 1 gives
            // 27.67990471.
            if (InputUnitMain == 3) {
                double oResult = 0;

                switch (OutputUnitMain) {
                    case 0:
                        oResult = iAmount * 27.67990471;
                        break;
                    case 1:
                        oResult = iAmount * 27679.90471;
                        break;
                    case 2:
                        oResult = iAmount * 1728;
                        break;
                    case 3:
                        oResult = 0;
                        break;
                    default:
                        oResult = 0;
                        break;
                }

                if (oResult == 0) {
                    result = EditText1.getText().toString();

                } else {

                    if (EditText1.getText().toString().contains("-")) {
                        EditText2.setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)});
                    } else {
                        EditText2.setFilters(new InputFilter[]{new InputFilter.LengthFilter(14)});
                    }

                    if (Double.toString(oResult).contains("E") && oResult < 0.000001 ||
                            Double.toString(oResult).contains("E") && oResult > 1000000000) {
                        String str = Double.toString(oResult);
                        int index = str.indexOf("E");
                        String mant = str.substring(0, index);
                        String exp = str.substring(index, str.length());

                        DecimalFormat dformat = new DecimalFormat("#.########", symbols);
                        double dval = Double.parseDouble(mant);
                        String formatted = dformat.format(dval);
                        String reformatted = formatted.concat(exp);

                        result = reformatted;

                    } else {

                        NumberFormat formatter = NumberFormat.getNumberInstance(Locale.US);
                        formatter.setMaximumFractionDigits(10);
                        String oResultFormat = formatter.format(oResult);
                        // Returned at once; 1 in unit 3 to unit 1 gives 27679.90471, shown as
                        // 27,679.90471.
                        return oResultFormat;

                    }
                }
            }
        } catch (Exception e) {
            // display nothing.
        }
        // Reached with "0", the copied input text, or a mantissa-and-exponent string; plain
        // decimal results have already returned.
        return result;
    }
}
