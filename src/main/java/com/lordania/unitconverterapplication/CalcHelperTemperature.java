/*
 * Converts a temperature between five scales chosen by index: 0 Celsius, 1 Fahrenheit, 2 Kelvin, 3
 * Rankine and 4 Reaumur. It reads a source and a target EditText from the given Activity by id.
 * ToCalculateTemperatureUnits writes the formatted result into the target field.
 * StringToCalculateTemperatureUnits runs the same arithmetic and formatting but returns the text
 * to its caller. On each path the input is parsed, a formula is picked by the (fromNum, toNum)
 * pair and a length filter is set on the target; the result is then shown either as trimmed
 * scientific notation or as a grouped US decimal.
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
 * Has no fields, so the two methods share nothing between calls and can be called in any order;
 * every call looks its views up afresh through the Activity passed in.
 */
public class CalcHelperTemperature {
    /**
     * Reads input as a value in scale fromNum and writes it, converted to scale toNum, into field
     * idTo. Field idFrom supplies the text copied for a same-scale pair and decides the length
     * limit. If input is null or cannot be parsed as a double, the exception is caught and neither
     * field changes. A fromNum outside 0..4 matches no block, so nothing is written.
     */
    protected void ToCalculateTemperatureUnits(Activity activity, String input, int fromNum, int toNum, int idFrom, int idTo){
        // The lookups sit outside the try, but every call on the views sits inside it, so a view
        // missing from the layout (findViewById then returns null) fails inside the try and is
        // swallowed by the same catch as bad input.
        EditText editTextFrom = activity.findViewById(idFrom);
        EditText editTextTo = activity.findViewById(idTo);

        // Stays 0 when toNum equals fromNum, since those cases only break, or when toNum is
        // outside 0..4. The checks below copy the source text when the two indexes are equal.
        double doubleResult = 0;
        try {
            // Double.parseDouble ignores leading and trailing whitespace and accepts exponent
            // forms such as "1e3" and signed text such as "-40", so such input converts rather
            // than being dropped.
            double doubleOfStringToConvert = Double.parseDouble(input);

            // The symbols come from the default locale, but the decimal separator is forced to
            // '.'. The scientific mantissa therefore uses a dot even where the locale writes a
            // comma; the decimal branch gets the same effect from Locale.US.
            DecimalFormatSymbols dfs = DecimalFormatSymbols.getInstance();
            dfs.setDecimalSeparator('.');


            //************************** From Celcius **************************//
            if (fromNum == 0) {
                // The formulas below are traced with 100 as the Celsius input, which gives 212 F,
                // 373.15 K, 671.67 R and 80 Re.
                switch (toNum) {
                    case 0:
                        break;
                    case 1:
                        // The operand is a double, so 9 / 5 is not integer division: 100 * 9 =
                        // 900, 900 / 5 = 180, 180 + 32 = 212.
                        doubleResult = (doubleOfStringToConvert * 9 / 5) + 32;
                        break;
                    case 2:
                        // 100 + 273.15 = 373.15.
                        doubleResult = doubleOfStringToConvert + 273.15;
                        break;
                    case 3:
                        // Converts to Fahrenheit first and then adds the Rankine offset: 100 * 1.8
                        // + 32 = 212, and 212 + 459.67 = 671.67.
                        doubleResult = ((doubleOfStringToConvert * 1.8) + 32) + 459.67;
                        break;
                    case 4:
                        // 100 * 0.8 = 80.
                        doubleResult = doubleOfStringToConvert * 0.8;
                        break;
                }

                // For a same-scale pair the switch only broke, so doubleResult is never shown. The
                // target gets the source field's text as it stands, which is not necessarily the
                // input argument. No filter is set here, so the target keeps whatever length
                // filter it had before.
                if (toNum == fromNum){
                    editTextTo.setText(editTextFrom.getText());
                } else {
                    // The limit is chosen from the source text, not from the result. "-40" allows
                    // 15 characters, one more than "25" gets, which leaves room for the minus
                    // sign. TextView.setText runs the field's filters, so this limit caps the
                    // written result as well as later typing.
                    if (editTextFrom.getText().toString().contains("-")) {
                        editTextTo.setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)});
                    } else{
                        editTextTo.setFilters(new InputFilter[]{new InputFilter.LengthFilter(14)});
                    }


                    // Double.toString uses "E" notation when the magnitude is below 1e-3 or at
                    // least 1e7. This test therefore takes positive results above 1e9, positive
                    // results below 1e-6, and every negative result written with "E", because any
                    // negative value is below 0.000001. Example: 5.0E-4 fails both bounds and
                    // shows as "0.0005", while -5.0E-4 comes here and shows as "-5E-4".
                    if (Double.toString(doubleResult).contains("E") && doubleResult < 0.000001 ||
                            Double.toString(doubleResult).contains("E") && doubleResult > 1000000000) {

                        String resultString = Double.toString(doubleResult);

                        // The guard has just found an "E" in the text of the same double, so
                        // indexOf cannot return -1 and both substring bounds are in range.
                        int eLocation = resultString.indexOf("E");
                        String leftSide = resultString.substring(0, eLocation);
                        // Keeps the "E" together with the signed exponent, such as "E-7" or "E10",
                        // and appends it unchanged.
                        String rightSide = resultString.substring(eLocation, resultString.length());

                        // Allows up to eight fraction digits, drops trailing zeros and adds no
                        // grouping. Mantissa "1.0" becomes "1", so 1.0E-7 shows as "1E-7";
                        // 1.2345678912E10 rounds to "1.23456789E10".
                        DecimalFormat df = new DecimalFormat("#.########", dfs);
                        leftSide = df.format(Double.parseDouble(leftSide));
                        String stringNumber = leftSide + rightSide;

                        editTextTo.setText(stringNumber);
                    } else {
                        // Locale.US gives a '.' decimal point and ',' grouping. So 1.5E8, which
                        // fails the 1e9 bound above, shows as "150,000,000", and 12.5 shows as
                        // "12.5".
                        NumberFormat numberFormat = NumberFormat.getNumberInstance(Locale.US);
                        // Rounds half-even to at most ten fraction digits and drops trailing
                        // zeros. A binary tail such as 99.99999999999997 therefore shows as "100",
                        // and a zero result shows as "0".
                        numberFormat.setMaximumFractionDigits(10);
                        String stringNumber = numberFormat.format(doubleResult);
                        editTextTo.setText(stringNumber);
                    }
                }
            }

            //************************** From Fahrenheit **************************//
            if (fromNum == 1){
                // fromNum matches at most one of the five blocks, so each call converts once. The
                // formulas below are traced with 212 as the Fahrenheit input.
                switch (toNum) {
                    case 0:
                        // (212 - 32) = 180, 180 * 5 = 900, 900 / 9 = 100; all steps stay in double
                        // arithmetic.
                        doubleResult = (doubleOfStringToConvert-32) * 5 / 9;
                        break;
                    case 1:
                        break;
                    case 2:
                        // Goes through Rankine: (212 + 459.67) / 1.8 = 671.67 / 1.8 = 373.15.
                        doubleResult = (doubleOfStringToConvert + 459.67) / 1.8;
                        break;
                    case 3:
                        // 212 + 459.67 = 671.67.
                        doubleResult = doubleOfStringToConvert + 459.67;
                        break;
                    case 4:
                        // Dividing by 2.25 is the same as multiplying by 4/9: (212 - 32) / 2.25 =
                        // 180 / 2.25 = 80.
                        doubleResult = (doubleOfStringToConvert - 32) / 2.25;
                        break;
                }

                if (toNum == fromNum){
                    editTextTo.setText(editTextFrom.getText());
                } else {
                    if (editTextFrom.getText().toString().contains("-")) {
                        editTextTo.setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)});
                    } else{
                        editTextTo.setFilters(new InputFilter[]{new InputFilter.LengthFilter(14)});
                    }


                    if (Double.toString(doubleResult).contains("E") && doubleResult < 0.000001 ||
                            Double.toString(doubleResult).contains("E") && doubleResult > 1000000000) {

                        String resultString = Double.toString(doubleResult);

                        int eLocation = resultString.indexOf("E");
                        String leftSide = resultString.substring(0, eLocation);
                        String rightSide = resultString.substring(eLocation, resultString.length());

                        DecimalFormat df = new DecimalFormat("#.########", dfs);
                        leftSide = df.format(Double.parseDouble(leftSide));
                        String stringNumber = leftSide + rightSide;

                        editTextTo.setText(stringNumber);
                    } else {
                        NumberFormat numberFormat = NumberFormat.getNumberInstance(Locale.US);
                        numberFormat.setMaximumFractionDigits(10);
                        String stringNumber = numberFormat.format(doubleResult);
                        editTextTo.setText(stringNumber);
                    }
                }
            }

            //************************** Kelvin **************************//
            if (fromNum == 2){
                switch (toNum) {
                    case 0:
                        // Traced with 373.15 K: 373.15 - 273.15 = 100.
                        doubleResult = doubleOfStringToConvert - 273.15;
                        break;
                    case 1:
                        // 373.15 * 1.8 = 671.67, and 671.67 - 459.67 = 212; an input of 0 K gives
                        // -459.67.
                        doubleResult = (doubleOfStringToConvert * 1.8)  - 459.67;
                        break;
                    case 2:
                        break;
                    case 3:
                        // 373.15 * 1.8 = 671.67.
                        doubleResult = doubleOfStringToConvert * 1.8;
                        break;
                    case 4:
                        // Converts to Celsius first and then scales: (373.15 - 273.15) * 0.8 = 80.
                        doubleResult = (doubleOfStringToConvert - 273.15) * 0.8;
                        break;
                }

                if (toNum == fromNum){
                    editTextTo.setText(editTextFrom.getText());
                } else {
                    if (editTextFrom.getText().toString().contains("-")) {
                        editTextTo.setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)});
                    } else{
                        editTextTo.setFilters(new InputFilter[]{new InputFilter.LengthFilter(14)});
                    }


                    // 273.15 K to Reaumur gives (273.15 - 273.15) * 0.8 = 0. Double.toString(0.0)
                    // is "0.0" with no "E", so zero goes to the decimal branch and shows as "0".
                    if (Double.toString(doubleResult).contains("E") && doubleResult < 0.000001 ||
                            Double.toString(doubleResult).contains("E") && doubleResult > 1000000000) {

                        String resultString = Double.toString(doubleResult);

                        int eLocation = resultString.indexOf("E");
                        String leftSide = resultString.substring(0, eLocation);
                        String rightSide = resultString.substring(eLocation, resultString.length());

                        DecimalFormat df = new DecimalFormat("#.########", dfs);
                        leftSide = df.format(Double.parseDouble(leftSide));
                        String stringNumber = leftSide + rightSide;

                        editTextTo.setText(stringNumber);
                    } else {
                        NumberFormat numberFormat = NumberFormat.getNumberInstance(Locale.US);
                        numberFormat.setMaximumFractionDigits(10);
                        String stringNumber = numberFormat.format(doubleResult);
                        editTextTo.setText(stringNumber);
                    }
                }
            }

            //************************** Rankine **************************//
            if (fromNum == 3){
                switch (toNum) {
                    case 0:
                        // Removes both offsets before scaling, traced with 671.67 R: 671.67 - 32 -
                        // 459.67 = 180, and 180 / 1.8 = 100.
                        doubleResult = (doubleOfStringToConvert - 32 - 459.67) / 1.8;
                        break;
                    case 1:
                        // 671.67 - 459.67 = 212.
                        doubleResult = doubleOfStringToConvert - 459.67;
                        break;
                    case 2:
                        // 671.67 / 1.8 = 373.15.
                        doubleResult = doubleOfStringToConvert / 1.8;
                        break;
                    case 3:
                        break;
                    case 4:
                        // (671.67 - 32 - 459.67) / 2.25 = 180 / 2.25 = 80.
                        doubleResult = (doubleOfStringToConvert - 32 - 459.67) / 2.25;
                        break;
                }

                if (toNum == fromNum){
                    editTextTo.setText(editTextFrom.getText());
                } else {
                    if (editTextFrom.getText().toString().contains("-")) {
                        editTextTo.setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)});
                    } else{
                        editTextTo.setFilters(new InputFilter[]{new InputFilter.LengthFilter(14)});
                    }


                    if (Double.toString(doubleResult).contains("E") && doubleResult < 0.000001 ||
                            Double.toString(doubleResult).contains("E") && doubleResult > 1000000000) {

                        String resultString = Double.toString(doubleResult);

                        int eLocation = resultString.indexOf("E");
                        String leftSide = resultString.substring(0, eLocation);
                        String rightSide = resultString.substring(eLocation, resultString.length());

                        DecimalFormat df = new DecimalFormat("#.########", dfs);
                        leftSide = df.format(Double.parseDouble(leftSide));
                        String stringNumber = leftSide + rightSide;

                        editTextTo.setText(stringNumber);
                    } else {
                        NumberFormat numberFormat = NumberFormat.getNumberInstance(Locale.US);
                        numberFormat.setMaximumFractionDigits(10);
                        String stringNumber = numberFormat.format(doubleResult);
                        editTextTo.setText(stringNumber);
                    }
                }
            }

            //************************** Reaumur **************************//
            if (fromNum == 4){
                switch (toNum) {
                    case 0:
                        // Traced with 80 Re: 80 * 1.25 = 100.
                        doubleResult = doubleOfStringToConvert * 1.25;
                        break;
                    case 1:
                        // 80 * 2.25 + 32 = 180 + 32 = 212.
                        doubleResult = (doubleOfStringToConvert * 2.25) + 32;
                        break;
                    case 2:
                        // 80 * 1.25 + 273.15 = 373.15.
                        doubleResult = (doubleOfStringToConvert * 1.25) + 273.15;
                        break;
                    case 3:
                        // Goes through Fahrenheit: 80 * 2.25 + 32 = 212, and 212 + 459.67 =
                        // 671.67.
                        doubleResult = ((doubleOfStringToConvert * 2.25) + 32) + 459.67;
                        break;
                    case 4:
                        break;
                }

                if (toNum == fromNum){
                    editTextTo.setText(editTextFrom.getText());
                } else {
                    if (editTextFrom.getText().toString().contains("-")) {
                        editTextTo.setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)});
                    } else{
                        editTextTo.setFilters(new InputFilter[]{new InputFilter.LengthFilter(14)});
                    }


                    if (Double.toString(doubleResult).contains("E") && doubleResult < 0.000001 ||
                            Double.toString(doubleResult).contains("E") && doubleResult > 1000000000) {

                        String resultString = Double.toString(doubleResult);

                        int eLocation = resultString.indexOf("E");
                        String leftSide = resultString.substring(0, eLocation);
                        String rightSide = resultString.substring(eLocation, resultString.length());

                        DecimalFormat df = new DecimalFormat("#.########", dfs);
                        leftSide = df.format(Double.parseDouble(leftSide));
                        String stringNumber = leftSide + rightSide;

                        editTextTo.setText(stringNumber);
                    } else {
                        NumberFormat numberFormat = NumberFormat.getNumberInstance(Locale.US);
                        numberFormat.setMaximumFractionDigits(10);
                        String stringNumber = numberFormat.format(doubleResult);
                        // Only the target is written; the source field keeps the text that was
                        // typed.
                        editTextTo.setText(stringNumber);
                    }
                }
            }
        }catch(Exception exception){
            // unparsable input leaves the fields unchanged
        }
    }

    /**
     * Same conversion as ToCalculateTemperatureUnits, but the text is returned instead of written.
     * It returns "0" when input cannot be parsed and the source field's text for a same-scale pair.
     * The length filter is still set on the target field.
     */
    protected String StringToCalculateTemperatureUnits (Activity activity, String input, int fromNum, int toNum, int idFrom, int idTo){
        // Returned when parsing fails or when fromNum is outside 0..4 and no block runs.
        String result = "0";
        // The target is still looked up even though nothing is written to it, because the length
        // filter is set on it below.
        EditText editTextFrom = activity.findViewById(idFrom);
        EditText editTextTo = activity.findViewById(idTo);

        // Stays 0 when toNum is outside 0..4. If fromNum is valid in that case, the formatting
        // below turns this 0 into the returned string "0".
        double doubleResult = 0;
        try {
            // A null or unparseable input throws here, before any field is touched, so no filter is
            // changed either.
            double doubleOfStringToConvert = Double.parseDouble(input);

            DecimalFormatSymbols dfs = DecimalFormatSymbols.getInstance();
            dfs.setDecimalSeparator('.');


            //************************** From Celcius **************************//
            if (fromNum == 0) {
                // Uses the same formula table as the writing method, fed the same parsed value. A
                // formula changed in one method has to be changed in the other as well, or the two
                // return different text for the same pair.
                switch (toNum) {
                    case 0:
                        break;
                    case 1:
                        doubleResult = (doubleOfStringToConvert * 9 / 5) + 32;
                        break;
                    case 2:
                        doubleResult = doubleOfStringToConvert + 273.15;
                        break;
                    case 3:
                        doubleResult = ((doubleOfStringToConvert * 1.8) + 32) + 459.67;
                        break;
                    case 4:
                        doubleResult = doubleOfStringToConvert * 0.8;
                        break;
                }

                // Returns the source text as typed, not a formatted number.
                if (toNum == fromNum){
                    result = editTextFrom.getText().toString();
                } else {
                    // Setting this filter is the only effect this method has on the views. The
                    // returned string itself is not cut to 14 or 15 characters, so it can be
                    // longer than the field will accept.
                    if (editTextFrom.getText().toString().contains("-")) {
                        editTextTo.setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)});
                    } else{
                        editTextTo.setFilters(new InputFilter[]{new InputFilter.LengthFilter(14)});
                    }


                    // Example: a result of 2.5E9 passes the upper bound and is returned as
                    // "2.5E9". A result of 1.0E-7 passes the lower bound and is returned as
                    // "1E-7".
                    if (Double.toString(doubleResult).contains("E") && doubleResult < 0.000001 ||
                            Double.toString(doubleResult).contains("E") && doubleResult > 1000000000) {

                        String resultString = Double.toString(doubleResult);

                        int eLocation = resultString.indexOf("E");
                        String leftSide = resultString.substring(0, eLocation);
                        String rightSide = resultString.substring(eLocation, resultString.length());

                        DecimalFormat df = new DecimalFormat("#.########", dfs);
                        leftSide = df.format(Double.parseDouble(leftSide));
                        String stringNumber = leftSide + rightSide;

                        result = stringNumber;
                    } else {
                        NumberFormat numberFormat = NumberFormat.getNumberInstance(Locale.US);
                        numberFormat.setMaximumFractionDigits(10);
                        String stringNumber = numberFormat.format(doubleResult);
                        result = stringNumber;
                    }
                }
            }

            //************************** From Fahrenheit **************************//
            if (fromNum == 1){
                switch (toNum) {
                    case 0:
                        // -40 F gives (-40 - 32) * 5 / 9 = -360 / 9 = -40. The two scales meet
                        // there, and the result shows as "-40".
                        doubleResult = (doubleOfStringToConvert-32) * 5 / 9;
                        break;
                    case 1:
                        break;
                    case 2:
                        // 32 F gives (32 + 459.67) / 1.8 = 491.67 / 1.8 = 273.15.
                        doubleResult = (doubleOfStringToConvert + 459.67) / 1.8;
                        break;
                    case 3:
                        // -459.67 F gives 0 R, the bottom of the Rankine scale.
                        doubleResult = doubleOfStringToConvert + 459.67;
                        break;
                    case 4:
                        doubleResult = (doubleOfStringToConvert - 32) / 2.25;
                        break;
                }

                if (toNum == fromNum){
                    result = editTextFrom.getText().toString();
                } else {
                    if (editTextFrom.getText().toString().contains("-")) {
                        editTextTo.setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)});
                    } else{
                        editTextTo.setFilters(new InputFilter[]{new InputFilter.LengthFilter(14)});
                    }


                    if (Double.toString(doubleResult).contains("E") && doubleResult < 0.000001 ||
                            Double.toString(doubleResult).contains("E") && doubleResult > 1000000000) {

                        String resultString = Double.toString(doubleResult);

                        int eLocation = resultString.indexOf("E");
                        String leftSide = resultString.substring(0, eLocation);
                        String rightSide = resultString.substring(eLocation, resultString.length());

                        DecimalFormat df = new DecimalFormat("#.########", dfs);
                        leftSide = df.format(Double.parseDouble(leftSide));
                        String stringNumber = leftSide + rightSide;

                        result = stringNumber;
                    } else {
                        NumberFormat numberFormat = NumberFormat.getNumberInstance(Locale.US);
                        numberFormat.setMaximumFractionDigits(10);
                        String stringNumber = numberFormat.format(doubleResult);
                        result = stringNumber;
                    }
                }
            }

            //************************** Kelvin **************************//
            if (fromNum == 2){
                switch (toNum) {
                    case 0:
                        // 0 K gives 0 - 273.15 = -273.15. It has no "E", so it is returned as the
                        // decimal "-273.15".
                        doubleResult = doubleOfStringToConvert - 273.15;
                        break;
                    case 1:
                        // 0 K gives 0 * 1.8 - 459.67 = -459.67.
                        doubleResult = (doubleOfStringToConvert * 1.8)  - 459.67;
                        break;
                    case 2:
                        break;
                    case 3:
                        doubleResult = doubleOfStringToConvert * 1.8;
                        break;
                    case 4:
                        doubleResult = (doubleOfStringToConvert - 273.15) * 0.8;
                        break;
                }

                if (toNum == fromNum){
                    result = editTextFrom.getText().toString();
                } else {
                    if (editTextFrom.getText().toString().contains("-")) {
                        editTextTo.setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)});
                    } else{
                        editTextTo.setFilters(new InputFilter[]{new InputFilter.LengthFilter(14)});
                    }


                    if (Double.toString(doubleResult).contains("E") && doubleResult < 0.000001 ||
                            Double.toString(doubleResult).contains("E") && doubleResult > 1000000000) {

                        String resultString = Double.toString(doubleResult);

                        int eLocation = resultString.indexOf("E");
                        String leftSide = resultString.substring(0, eLocation);
                        String rightSide = resultString.substring(eLocation, resultString.length());

                        DecimalFormat df = new DecimalFormat("#.########", dfs);
                        leftSide = df.format(Double.parseDouble(leftSide));
                        String stringNumber = leftSide + rightSide;

                        result = stringNumber;
                    } else {
                        NumberFormat numberFormat = NumberFormat.getNumberInstance(Locale.US);
                        numberFormat.setMaximumFractionDigits(10);
                        String stringNumber = numberFormat.format(doubleResult);
                        result = stringNumber;
                    }
                }
            }

            //************************** Rankine **************************//
            if (fromNum == 3){
                switch (toNum) {
                    case 0:
                        doubleResult = (doubleOfStringToConvert - 32 - 459.67) / 1.8;
                        break;
                    case 1:
                        // 0 R gives -459.67 F. That is a negative value below 1e7 in magnitude, so
                        // it takes the decimal branch.
                        doubleResult = doubleOfStringToConvert - 459.67;
                        break;
                    case 2:
                        doubleResult = doubleOfStringToConvert / 1.8;
                        break;
                    case 3:
                        break;
                    case 4:
                        doubleResult = (doubleOfStringToConvert - 32 - 459.67) / 2.25;
                        break;
                }

                if (toNum == fromNum){
                    result = editTextFrom.getText().toString();
                } else {
                    if (editTextFrom.getText().toString().contains("-")) {
                        editTextTo.setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)});
                    } else{
                        editTextTo.setFilters(new InputFilter[]{new InputFilter.LengthFilter(14)});
                    }


                    if (Double.toString(doubleResult).contains("E") && doubleResult < 0.000001 ||
                            Double.toString(doubleResult).contains("E") && doubleResult > 1000000000) {

                        String resultString = Double.toString(doubleResult);

                        int eLocation = resultString.indexOf("E");
                        String leftSide = resultString.substring(0, eLocation);
                        String rightSide = resultString.substring(eLocation, resultString.length());

                        DecimalFormat df = new DecimalFormat("#.########", dfs);
                        leftSide = df.format(Double.parseDouble(leftSide));
                        String stringNumber = leftSide + rightSide;

                        result = stringNumber;
                    } else {
                        NumberFormat numberFormat = NumberFormat.getNumberInstance(Locale.US);
                        numberFormat.setMaximumFractionDigits(10);
                        String stringNumber = numberFormat.format(doubleResult);
                        result = stringNumber;
                    }
                }
            }

            //************************** Reaumur **************************//
            if (fromNum == 4){
                switch (toNum) {
                    case 0:
                        // -32 Re gives -32 * 1.25 = -40.
                        doubleResult = doubleOfStringToConvert * 1.25;
                        break;
                    case 1:
                        // -32 Re gives -32 * 2.25 + 32 = -72 + 32 = -40, matching the Celsius
                        // result above.
                        doubleResult = (doubleOfStringToConvert * 2.25) + 32;
                        break;
                    case 2:
                        doubleResult = (doubleOfStringToConvert * 1.25) + 273.15;
                        break;
                    case 3:
                        doubleResult = ((doubleOfStringToConvert * 2.25) + 32) + 459.67;
                        break;
                    case 4:
                        break;
                }

                // The source text is returned without reformatting, so a field holding "80.0"
                // comes back as "80.0", not "80".
                if (toNum == fromNum){
                    result = editTextFrom.getText().toString();
                } else {
                    if (editTextFrom.getText().toString().contains("-")) {
                        editTextTo.setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)});
                    } else{
                        editTextTo.setFilters(new InputFilter[]{new InputFilter.LengthFilter(14)});
                    }


                    if (Double.toString(doubleResult).contains("E") && doubleResult < 0.000001 ||
                            Double.toString(doubleResult).contains("E") && doubleResult > 1000000000) {

                        String resultString = Double.toString(doubleResult);

                        int eLocation = resultString.indexOf("E");
                        String leftSide = resultString.substring(0, eLocation);
                        String rightSide = resultString.substring(eLocation, resultString.length());

                        DecimalFormat df = new DecimalFormat("#.########", dfs);
                        leftSide = df.format(Double.parseDouble(leftSide));
                        String stringNumber = leftSide + rightSide;

                        result = stringNumber;
                    } else {
                        NumberFormat numberFormat = NumberFormat.getNumberInstance(Locale.US);
                        numberFormat.setMaximumFractionDigits(10);
                        String stringNumber = numberFormat.format(doubleResult);
                        result = stringNumber;
                    }
                }
            }
        }catch(Exception exception){
            // unparsable input keeps the default result "0"
        }
        // Every path reaches this return, including the one after a caught exception, so bad input
        // yields a string rather than a thrown exception.
        return result;
    }
}
