/*
 * Converts an area value between eight unit indices, whose factors match square millimetres (0),
 * square centimetres (1), square metres (2), square inches (3), square feet (4), square yards (5),
 * hectares (6) and acres (7). Each method parses the input string and picks one multiplier chain
 * from a switch nested under the matching input index. It then formats the result one of two ways:
 * very small or very large values get a mantissa rounded to eight decimals followed by the
 * exponent from Double.toString, and all others get US digit grouping with up to ten decimals.
 * ToCalculateAreaUnits writes the text into the second EditText, while StringToCalculateAreaUnits
 * returns it and leaves that field's text alone. Both look up the two views by the given ids and
 * use the first view's text for the minus-sign check and the same-unit copy. Both also replace the
 * second view's filters with a length limit.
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
 * Has no fields, so each call is independent. The two methods share only the conversion table,
 * which is written out once in each. A factor changed in one method has to be changed in the other
 * as well, or the written and returned results will differ.
 */
public class CalcHelperArea {

    /**
     * view1 and view2 are resource ids resolved against the given activity. The number converted
     * comes from input, but the text checked for a minus sign and copied when units match comes
     * from the view1 field, so the two agree only when input is that field's text. Nothing is
     * returned. The only effects are new filters and new text on the view2 field. When the input
     * index is outside 0 to 7, no block runs and neither field is touched.
     */
    protected void ToCalculateAreaUnits(Activity activity, String input, int inUnitafGebied, int outUnitafGebied, int view1, int view2){

        // Both ids must name EditText views: the assignment casts the found view, and a view of
        // another type throws here, outside the try. An id with no view gives null, which only
        // fails later inside the try.
        EditText inEditText = activity.findViewById(view1);
        EditText outEditText = activity.findViewById(view2);


        // Parsing, conversion and setText all sit in this one try. A NumberFormatException from an
        // empty or non-numeric input, or a NullPointerException from a null input or a missing
        // view, ends the call silently and leaves the output text as it was.
        try {
            // Double.parseDouble accepts forms such as "12", "1.5e3" and surrounding whitespace,
            // but only with '.' as the decimal point, so "1,5" throws and nothing is shown.
            double inDoubleafGebied = Double.parseDouble(input);
            // The symbols come from the default locale, but the next line forces the decimal
            // separator to '.'. The exponent branch therefore prints a mantissa like "1.5" whether
            // the device uses a comma or a point. The plain branch gets the same effect from
            // Locale.US instead.
            DecimalFormatSymbols dfs = DecimalFormatSymbols.getInstance();

            dfs.setDecimalSeparator('.');
            // Stays 0.0 when input and output unit are the same; the input text is then copied as is
            double DoubleOutUnitafGebied = 0.0;


            // Input index 0: case 1 divides by 100, case 2 by 1,000,000 and case 6 by
            // 10,000,000,000, while cases 3, 4 and 5 square 1/25.4, 1/304.8 and 1/914.4, so index
            // 0 behaves as square millimetres. The blocks are separate ifs, but inUnitafGebied
            // holds one value, so at most one block runs per call.
            if (inUnitafGebied == 0) {
                switch (outUnitafGebied) {
                    // Dividing by 100 turns 250 in into 2.5, which has no E and reaches the plain
                    // branch as "2.5".
                    case 1:
                        //cm^2
                        DoubleOutUnitafGebied = inDoubleafGebied * 1d / 100d;
                        break;
                    case 2:
                        //m^2
                        DoubleOutUnitafGebied = inDoubleafGebied * 1d / 1000000d;
                        break;
                    // 0.03937007874015748 is 1/25.4, the inches in a millimetre, and it is applied
                    // twice for square units. 645.16 in gives 1 up to floating-point rounding,
                    // which the ten-decimal limit of the plain branch absorbs, so "1" is shown.
                    case 3:
                        //inch^2
                        DoubleOutUnitafGebied = inDoubleafGebied * 0.03937007874015748 * 0.03937007874015748;
                        break;
                    case 4:
                        //ft^2
                        DoubleOutUnitafGebied = inDoubleafGebied * 0.0032808398950131237 * 0.0032808398950131237;
                        break;
                    case 5:
                        //yd^2
                        DoubleOutUnitafGebied = inDoubleafGebied * 0.0010936132983377078 * 0.0010936132983377078;
                        break;
                    case 6:
                        //hectares
                        DoubleOutUnitafGebied = inDoubleafGebied / 10000000000d;
                        break;
                    // Multiplying by 1,000,000 and dividing by 4,046,856,422,400,000 is a net
                    // divide by 4,046,856,422.4, the square millimetres in 4046.8564224 square
                    // metres, so that many in gives 1 out.
                    case 7:
                        //acres
                        DoubleOutUnitafGebied = inDoubleafGebied * 1000000d / 4046856422400000d;
                        break;
                }

                // A zero result covers more than equal units. An out index outside 0 to 7, an
                // input of 0, or a product that underflows to 0 also lands here. All of these copy
                // the view1 text unchanged, so "0.00" stays "0.00" rather than being reformatted.
                if (DoubleOutUnitafGebied == 0.0){
                    // The copy happens before any filter change in this call, so the field keeps
                    // whatever length limit an earlier call left on it.
                    outEditText.setText(inEditText.getText());
                }
                else{

                    // The limit depends on the view1 text, not on the result: a minus sign allows
                    // 15 characters, anything else 14. Every factor is positive, so a negative
                    // input gives a negative result, and the extra character leaves room for its
                    // sign.
                    if (inEditText.getText().toString().contains("-")){
                        // setFilters replaces the whole filter array. TextView applies these
                        // filters to text set by code as well as to typed text, so a formatted
                        // result longer than the limit is cut to its first characters.
                        outEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)});
                    }
                    else{
                        outEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(14)});
                    }

                    // && binds tighter than ||, so the test reads (has E and below 0.000001) or
                    // (has E and above 1,000,000,000). Double.toString uses an exponent below
                    // 0.001 or from 10,000,000 up, so 5.0E-4 and 5.0E7 have an E yet go plain as
                    // "0.0005" and "50,000,000". Every negative value with an E passes the first
                    // half, so -5.0E7 is shown in exponent form.
                    if (Double.toString(DoubleOutUnitafGebied).contains("E") && DoubleOutUnitafGebied < 0.000001 || Double.toString(DoubleOutUnitafGebied).contains("E") && DoubleOutUnitafGebied > 1000000000) {
                        String outString1 = Double.toString(DoubleOutUnitafGebied);
                        // In exponent form Double.toString puts one digit before the point. For
                        // 1.2345678901234E10 the part before E is "1.2345678901234" and the rest,
                        // including the E, is "E10".
                        int indexOf = outString1.indexOf("E");
                        String stringAsDouble = outString1.substring(0, indexOf);
                        String stringAsNumber = outString1.substring(indexOf,outString1.length());
                        String Standard = "#.########";
                        // "#.########" keeps at most eight decimals with half-even rounding, drops
                        // trailing zeros and has no grouping. The mantissa above becomes
                        // "1.23456789", giving "1.23456789E10", and 1.0E10 becomes "1E10".
                        DecimalFormat decimalformat = new DecimalFormat(Standard,dfs);
                        stringAsDouble = decimalformat.format(Double.parseDouble(stringAsDouble)).concat(stringAsNumber);
                        outEditText.setText(stringAsDouble);
                    }
                    else {
                        // Locale.US fixes ',' for grouping and '.' for decimals on any device.
                        // With at most ten decimals and half-even rounding, 10.763910416709722 is
                        // shown as "10.7639104167" and 4046.8564224 as "4,046.8564224".
                        NumberFormat numberFormat = NumberFormat.getNumberInstance(Locale.US);
                        numberFormat.setMaximumFractionDigits(10);
                        String numAlsString = numberFormat.format(DoubleOutUnitafGebied);
                        outEditText.setText(numAlsString);
                    }
                }
            }


            // Input index 1: case 0 multiplies by 100, case 2 divides by 10,000 and case 6 by
            // 100,000,000, so index 1 behaves as square centimetres. The zero check, filter and
            // two format branches after the switch match the index 0 block step for step.
            if (inUnitafGebied == 1) {
                switch (outUnitafGebied) {
                    case 0:
                        //mm^2
                        DoubleOutUnitafGebied = inDoubleafGebied * 1d * 100;
                        break;
                    case 2:
                        //m^2
                        DoubleOutUnitafGebied = inDoubleafGebied * 1d / 10000;
                        break;
                    // 0.15500031000062 is 1/6.4516 rounded, the square inches in a square
                    // centimetre. 10 in gives 1.5500031000062, which ten decimals reduce to
                    // "1.5500031".
                    case 3:
                        //inch^2
                        DoubleOutUnitafGebied = inDoubleafGebied * 0.15500031000062;
                        break;
                    case 4:
                        //ft^2
                        DoubleOutUnitafGebied = inDoubleafGebied * 0.03280839895013124 * 0.03280839895013124;
                        break;
                    case 5:
                        //yd^2
                        DoubleOutUnitafGebied = inDoubleafGebied * 0.010936132983377079 * 0.010936132983377079;
                        break;
                    case 6:
                        //hectares
                        DoubleOutUnitafGebied = inDoubleafGebied * 1d / 100000000;
                        break;
                    // This is a net divide by 40,468,564.224, the square centimetres in an acre. 1
                    // in gives about 2.4710538147E-8, which has an E and is below 0.000001, so the
                    // shown text is "2.47105381E-8".
                    case 7:
                        //acres
                        DoubleOutUnitafGebied = inDoubleafGebied * 1000000d / 40468564224000d;
                        break;
                }

                // Converting "-0" also lands here, because -0.0 == 0.0 holds in Java, so "-0" is
                // copied as typed.
                if (DoubleOutUnitafGebied == 0.0){
                    outEditText.setText(inEditText.getText());
                }
                else{

                    if (inEditText.getText().toString().contains("-")){
                        outEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)});
                    }
                    else{
                        outEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(14)});
                    }

                    // From square centimetres, 1,000 in to square millimetres gives 100000.0 with
                    // no E and is shown as "100,000". 1 in to hectares gives 1.0E-8, which is
                    // below the bound and is shown as "1E-8".
                    if (Double.toString(DoubleOutUnitafGebied).contains("E") && DoubleOutUnitafGebied < 0.000001 || Double.toString(DoubleOutUnitafGebied).contains("E") && DoubleOutUnitafGebied > 1000000000) {
                        String outString1 = Double.toString(DoubleOutUnitafGebied);
                        int indexOf = outString1.indexOf("E");
                        String stringAsDouble = outString1.substring(0, indexOf);
                        String stringAsNumber = outString1.substring(indexOf,outString1.length());
                        String Standard = "#.########";
                        DecimalFormat decimalformat = new DecimalFormat(Standard,dfs);
                        stringAsDouble = decimalformat.format(Double.parseDouble(stringAsDouble)).concat(stringAsNumber);
                        outEditText.setText(stringAsDouble);
                    }
                    else {
                        NumberFormat numberFormat = NumberFormat.getNumberInstance(Locale.US);
                        numberFormat.setMaximumFractionDigits(10);
                        String numAlsString = numberFormat.format(DoubleOutUnitafGebied);
                        outEditText.setText(numAlsString);
                    }
                }
            }


            // Input index 2: case 0 multiplies by 1,000,000 and case 1 by 10,000, while case 6
            // divides by 10,000 and case 7 by 4046.8564224, so index 2 behaves as square metres.
            if (inUnitafGebied == 2) {
                switch (outUnitafGebied) {
                    case 0:
                        //mm^2
                        DoubleOutUnitafGebied = inDoubleafGebied * 1d * 1000000;
                        break;
                    case 1:
                        //centi^2
                        DoubleOutUnitafGebied = inDoubleafGebied * 1d * 10000;
                        break;
                    // 39.37007874015748 is 1/0.0254, the inches in a metre. Squared it gives about
                    // 1550.0031 square inches per square metre, so 1 in shows "1,550.0031000062".
                    case 3:
                        //inch^2
                        DoubleOutUnitafGebied = inDoubleafGebied * 39.37007874015748 * 39.37007874015748;
                        break;
                    case 4:
                        //ft^2
                        DoubleOutUnitafGebied = inDoubleafGebied * 3.280839895013124 * 3.280839895013124;
                        break;
                    case 5:
                        //yd^2
                        DoubleOutUnitafGebied = inDoubleafGebied * 1.093613298337708 * 1.093613298337708;
                        break;
                    case 6:
                        //hectares
                        DoubleOutUnitafGebied = inDoubleafGebied * 1d / 10000;
                        break;
                    // 1 in gives about 0.000247105381467, which Double.toString writes as
                    // 2.4710538146716532E-4. It has an E but is not below 0.000001, so the plain
                    // branch shows "0.0002471054".
                    case 7:
                        //acres
                        DoubleOutUnitafGebied = inDoubleafGebied * 1d / 4046.8564224;
                        break;
                }

                if (DoubleOutUnitafGebied == 0.0){
                    // setText receives the field's own characters, so "007" square metres to
                    // square metres stays "007" instead of becoming "7".
                    outEditText.setText(inEditText.getText());
                }
                else{

                    if (inEditText.getText().toString().contains("-")){
                        outEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)});
                    }
                    else{
                        outEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(14)});
                    }

                    // From square metres, 2,000,000,000 in to square millimetres gives 2.0E15,
                    // which is above the bound and is shown as "2E15". 1,000 in gives 1.0E9, which
                    // has an E but equals rather than exceeds 1,000,000,000, so it is shown plain
                    // as "1,000,000,000".
                    if (Double.toString(DoubleOutUnitafGebied).contains("E") && DoubleOutUnitafGebied < 0.000001 || Double.toString(DoubleOutUnitafGebied).contains("E") && DoubleOutUnitafGebied > 1000000000) {
                        String outString1 = Double.toString(DoubleOutUnitafGebied);
                        int indexOf = outString1.indexOf("E");
                        String stringAsDouble = outString1.substring(0, indexOf);
                        String stringAsNumber = outString1.substring(indexOf,outString1.length());
                        String Standard = "#.########";
                        DecimalFormat decimalformat = new DecimalFormat(Standard,dfs);
                        stringAsDouble = decimalformat.format(Double.parseDouble(stringAsDouble)).concat(stringAsNumber);
                        outEditText.setText(stringAsDouble);
                    }
                    else {
                        NumberFormat numberFormat = NumberFormat.getNumberInstance(Locale.US);
                        numberFormat.setMaximumFractionDigits(10);
                        String numAlsString = numberFormat.format(DoubleOutUnitafGebied);
                        outEditText.setText(numAlsString);
                    }
                }
            }


            // Input index 3: cases 0, 1, 2 and 6 multiply by 645.16 (25.4 squared), and cases 4
            // and 5 divide by 144 and 1296 (12 and 36 squared), so index 3 behaves as square
            // inches.
            if (inUnitafGebied == 3) {
                switch (outUnitafGebied) {
                    case 0:
                        //mm^2
                        DoubleOutUnitafGebied = inDoubleafGebied * 645.16;
                        break;
                    case 1:
                        //centi^2
                        DoubleOutUnitafGebied = inDoubleafGebied * 645.16 / 100d;
                        break;
                    // Dividing by 1d changes nothing, and 645.16 / 1,000,000 turns square inches
                    // into square metres. 1 in gives 6.4516E-4, which is above 0.000001, so
                    // "0.00064516" is shown.
                    case 2:
                        //meter vierkantig
                        DoubleOutUnitafGebied = inDoubleafGebied * 645.16 / 1d / 1000000;
                        break;
                    case 4:
                        //ft^2
                        DoubleOutUnitafGebied = inDoubleafGebied * 1d / 144;
                        break;
                    case 5:
                        //yd^2
                        DoubleOutUnitafGebied = inDoubleafGebied * 1d / 1296;
                        break;
                    case 6:
                        //hectares
                        DoubleOutUnitafGebied = inDoubleafGebied * 645.16d / 1d / 10000000000d;
                        break;
                    // 6,272,640 is 43,560 × 144, the square inches in an acre, so 6,272,640 in
                    // gives exactly 1 and is shown as "1".
                    case 7:
                        //acres
                        DoubleOutUnitafGebied = inDoubleafGebied * 1d / 6272640;
                        break;
                }

                if (DoubleOutUnitafGebied == 0.0){
                    outEditText.setText(inEditText.getText());
                }
                else{

                    if (inEditText.getText().toString().contains("-")){
                        outEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)});
                    }
                    else{
                        outEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(14)});
                    }

                    // From square inches, 1 in to hectares gives about 6.4516E-8 and is shown as
                    // "6.4516E-8". 144 in to square feet gives 1.0 and is shown as "1".
                    if (Double.toString(DoubleOutUnitafGebied).contains("E") && DoubleOutUnitafGebied < 0.000001 || Double.toString(DoubleOutUnitafGebied).contains("E") && DoubleOutUnitafGebied > 1000000000) {
                        String outString1 = Double.toString(DoubleOutUnitafGebied);
                        int indexOf = outString1.indexOf("E");
                        String stringAsDouble = outString1.substring(0, indexOf);
                        String stringAsNumber = outString1.substring(indexOf,outString1.length());
                        String Standard = "#.########";
                        DecimalFormat decimalformat = new DecimalFormat(Standard,dfs);
                        stringAsDouble = decimalformat.format(Double.parseDouble(stringAsDouble)).concat(stringAsNumber);
                        outEditText.setText(stringAsDouble);
                    }
                    else {
                        NumberFormat numberFormat = NumberFormat.getNumberInstance(Locale.US);
                        numberFormat.setMaximumFractionDigits(10);
                        String numAlsString = numberFormat.format(DoubleOutUnitafGebied);
                        outEditText.setText(numAlsString);
                    }
                }
            }


            // Input index 4: 304.79999999999995 is a double just under 304.8, the millimetres in a
            // foot, and it is squared for cases 0, 1 and 2. Case 3 multiplies by 144, case 5
            // divides by 9 and case 7 by 43,560, so index 4 behaves as square feet.
            if (inUnitafGebied == 4) {
                switch (outUnitafGebied) {
                    // 1 in gives a value a few hundred-billionths under 92,903.04, which
                    // ten-decimal rounding shows as "92,903.04".
                    case 0:
                        //mm^2
                        DoubleOutUnitafGebied = inDoubleafGebied * 304.79999999999995 * 304.79999999999995;
                        break;
                    case 1:
                        //centi^2
                        DoubleOutUnitafGebied = inDoubleafGebied * 304.79999999999995 * 304.79999999999995 / 100d;
                        break;
                    case 2:
                        //meter vierkantig
                        DoubleOutUnitafGebied = inDoubleafGebied * 304.79999999999995 * 304.79999999999995 / 1d / 1000000;
                        break;
                    case 3:
                        //inch^2
                        DoubleOutUnitafGebied = inDoubleafGebied * 12 * 12;
                        break;
                    case 5:
                        //yd^2
                        DoubleOutUnitafGebied = inDoubleafGebied * 1 / 9;
                        break;
                    case 6:
                        //hectares
                        DoubleOutUnitafGebied = inDoubleafGebied * 645.16d * 144 / 1d / 10000000000d;
                        break;
                    // 43,560 square feet make one acre here, so 21,780 in gives 0.5 and is shown
                    // as "0.5".
                    case 7:
                        //acres
                        DoubleOutUnitafGebied = inDoubleafGebied * 1d / 43560;
                        break;
                }

                if (DoubleOutUnitafGebied == 0.0){
                    outEditText.setText(inEditText.getText());
                }
                else{

                    if (inEditText.getText().toString().contains("-")){
                        outEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)});
                    }
                    else{
                        outEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(14)});
                    }

                    // From square feet, 1 in to hectares gives about 9.290304E-6, which has an E
                    // but is above 0.000001, so the plain branch shows "0.0000092903". 0.0000001
                    // in gives about 9.29E-13 and is shown in exponent form as "9.290304E-13".
                    if (Double.toString(DoubleOutUnitafGebied).contains("E") && DoubleOutUnitafGebied < 0.000001 || Double.toString(DoubleOutUnitafGebied).contains("E") && DoubleOutUnitafGebied > 1000000000) {
                        String outString1 = Double.toString(DoubleOutUnitafGebied);
                        int indexOf = outString1.indexOf("E");
                        String stringAsDouble = outString1.substring(0, indexOf);
                        String stringAsNumber = outString1.substring(indexOf,outString1.length());
                        String Standard = "#.########";
                        DecimalFormat decimalformat = new DecimalFormat(Standard,dfs);
                        stringAsDouble = decimalformat.format(Double.parseDouble(stringAsDouble)).concat(stringAsNumber);
                        outEditText.setText(stringAsDouble);
                    }
                    else {
                        NumberFormat numberFormat = NumberFormat.getNumberInstance(Locale.US);
                        numberFormat.setMaximumFractionDigits(10);
                        String numAlsString = numberFormat.format(DoubleOutUnitafGebied);
                        outEditText.setText(numAlsString);
                    }
                }
            }


            // Input index 5: 914.3999999999999 is a double just under 914.4, the millimetres in a
            // yard, and it is squared for cases 0, 1 and 2. Cases 3 and 4 multiply by 1296 and 9,
            // and case 7 divides by 4840, so index 5 behaves as square yards.
            if (inUnitafGebied == 5) {
                switch (outUnitafGebied) {
                    case 0:
                        //mm^2
                        DoubleOutUnitafGebied = inDoubleafGebied * 914.3999999999999 * 914.3999999999999;
                        break;
                    case 1:
                        //centi^2
                        DoubleOutUnitafGebied = inDoubleafGebied * 914.3999999999999 * 914.3999999999999 / 100d;
                        break;
                    case 2:
                        //m^2
                        DoubleOutUnitafGebied = inDoubleafGebied * 914.3999999999999 * 914.3999999999999 / 1d / 1000000;
                        break;
                    case 3:
                        //inch^2
                        DoubleOutUnitafGebied = inDoubleafGebied * 12 * 12 * 3 * 3;
                        break;
                    case 4:
                        //ft^2
                        DoubleOutUnitafGebied = inDoubleafGebied * 3 * 3;
                        break;
                    // 645.16 × 144 × 9 is 836,127.36, the square millimetres in a square yard, and
                    // dividing by 10,000,000,000 turns that into hectares. 1 in gives about
                    // 8.3612736E-5, shown plain as "0.0000836127".
                    case 6:
                        //hectares
                        DoubleOutUnitafGebied = inDoubleafGebied * 645.16 * 144 * 9 / 10000000000d;
                        break;
                    case 7:
                        //acres
                        DoubleOutUnitafGebied = inDoubleafGebied * 1 / 4840d;
                        break;
                }

                if (DoubleOutUnitafGebied == 0.0){
                    outEditText.setText(inEditText.getText());
                }
                else{

                    if (inEditText.getText().toString().contains("-")){
                        outEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)});
                    }
                    else{
                        outEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(14)});
                    }

                    // From square yards, 1 in to square inches is 1296.0 and is shown as "1,296".
                    // 10,000,000,000 in to square millimetres is about 8.36E15 and is shown as an
                    // eight-decimal mantissa followed by "E15".
                    if (Double.toString(DoubleOutUnitafGebied).contains("E") && DoubleOutUnitafGebied < 0.000001 || Double.toString(DoubleOutUnitafGebied).contains("E") && DoubleOutUnitafGebied > 1000000000) {
                        String outString1 = Double.toString(DoubleOutUnitafGebied);
                        int indexOf = outString1.indexOf("E");
                        String stringAsDouble = outString1.substring(0, indexOf);
                        String stringAsNumber = outString1.substring(indexOf,outString1.length());
                        String Standard = "#.########";
                        DecimalFormat decimalformat = new DecimalFormat(Standard,dfs);
                        stringAsDouble = decimalformat.format(Double.parseDouble(stringAsDouble)).concat(stringAsNumber);
                        outEditText.setText(stringAsDouble);
                    }
                    else {
                        NumberFormat numberFormat = NumberFormat.getNumberInstance(Locale.US);
                        numberFormat.setMaximumFractionDigits(10);
                        String numAlsString = numberFormat.format(DoubleOutUnitafGebied);
                        outEditText.setText(numAlsString);
                    }
                }
            }


            // Input index 6: cases 0 to 2 scale by 10,000 square metres, or 10,000,000,000 square
            // millimetres, per unit. Cases 3 to 5 divide that by 645.16, 92,903.04 and 836,127.36,
            // and case 7 uses the fixed factor 2.471053815, so index 6 behaves as hectares.
            if (inUnitafGebied == 6) {
                switch (outUnitafGebied) {
                    // 1 in gives 1.0E10, which is above the bound and is shown as "1E10". Case 1
                    // gives 1.0E8, which has an E but is not above 1,000,000,000, so it is shown
                    // as "100,000,000".
                    case 0:
                        //mm^2
                        DoubleOutUnitafGebied = inDoubleafGebied * 1d * 1000000 * 10000;
                        break;
                    case 1:
                        //centi^2
                        DoubleOutUnitafGebied = inDoubleafGebied * 10000d * 10000d;
                        break;
                    case 2:
                        //m^2
                        DoubleOutUnitafGebied = inDoubleafGebied * 10000d;
                        break;
                    case 3:
                        //inch^2
                        DoubleOutUnitafGebied = inDoubleafGebied * 10000 * 1d * 1000000 / 645.16;
                        break;
                    case 4:
                        //ft^2
                        DoubleOutUnitafGebied = inDoubleafGebied * 10000 * 1d * 1000000 / 92903.04;
                        break;
                    case 5:
                        //yd^2
                        DoubleOutUnitafGebied = inDoubleafGebied * 10000 * 1d * 1000000 / 836127.36;
                        break;
                    // 1 in gives 2.471053815, which fits within ten decimals and is shown as
                    // "2.471053815".
                    case 7:
                        //acres
                        DoubleOutUnitafGebied = inDoubleafGebied * 2.471053815;
                        break;
                }

                if (DoubleOutUnitafGebied == 0.0){
                    outEditText.setText(inEditText.getText());
                }
                else{

                    if (inEditText.getText().toString().contains("-")){
                        outEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)});
                    }
                    else{
                        outEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(14)});
                    }

                    // From hectares, 1 in to square yards formats as "11,959.9004630108", which is
                    // 17 characters. The 14-character filter set just above keeps only
                    // "11,959.9004630". 0.00000001 in to acres gives about 2.47E-8 and is shown in
                    // exponent form as "2.47105381E-8".
                    if (Double.toString(DoubleOutUnitafGebied).contains("E") && DoubleOutUnitafGebied < 0.000001 || Double.toString(DoubleOutUnitafGebied).contains("E") && DoubleOutUnitafGebied > 1000000000) {
                        String outString1 = Double.toString(DoubleOutUnitafGebied);
                        int indexOf = outString1.indexOf("E");
                        String stringAsDouble = outString1.substring(0, indexOf);
                        String stringAsNumber = outString1.substring(indexOf,outString1.length());
                        String Standard = "#.########";
                        DecimalFormat decimalformat = new DecimalFormat(Standard,dfs);
                        stringAsDouble = decimalformat.format(Double.parseDouble(stringAsDouble)).concat(stringAsNumber);
                        outEditText.setText(stringAsDouble);
                    }
                    else {
                        NumberFormat numberFormat = NumberFormat.getNumberInstance(Locale.US);
                        numberFormat.setMaximumFractionDigits(10);
                        String numAlsString = numberFormat.format(DoubleOutUnitafGebied);
                        outEditText.setText(numAlsString);
                    }
                }
            }


            // Input index 7: the factors use 4046.8564224 square metres, 4840 square yards and
            // 43,560 square feet per unit, so index 7 behaves as acres. Case 6 uses the fixed
            // factor 0.404685642.
            if (inUnitafGebied == 7) {
                switch (outUnitafGebied) {
                    case 0:
                        //mm^2
                        DoubleOutUnitafGebied = inDoubleafGebied * 4046.8564224 * 1000000;
                        break;
                    case 1:
                        //centi^2
                        DoubleOutUnitafGebied = inDoubleafGebied * 4046.8564224 * 10000;
                        break;
                    // Case 2 reaches square metres as 4840 × 836,127.36 / 1,000,000, which is
                    // 4046.8564224. 1 in is shown as "4,046.8564224".
                    case 2:
                        //m^2
                        DoubleOutUnitafGebied = inDoubleafGebied * 4840 * 836127.36 / 1000000;
                        break;
                    // 4840 × 144 × 9 is 6,272,640, the same figure the square-inch block divides
                    // by for acres.
                    case 3:
                        //inch^2
                        DoubleOutUnitafGebied = inDoubleafGebied * 4840 * 144 * 9;
                        break;
                    case 4:
                        //ft^2
                        DoubleOutUnitafGebied = inDoubleafGebied * 4840 * 9;
                        break;
                    case 5:
                        //yd^2
                        DoubleOutUnitafGebied = inDoubleafGebied * 4840;
                        break;
                    // 1 in gives the stored constant itself, shown as "0.404685642".
                    case 6:
                        //hectares
                        DoubleOutUnitafGebied = inDoubleafGebied * 0.404685642;
                        break;
                }

                if (DoubleOutUnitafGebied == 0.0){
                    outEditText.setText(inEditText.getText());
                }
                else{

                    if (inEditText.getText().toString().contains("-")){
                        outEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)});
                    }
                    else{
                        outEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(14)});
                    }

                    // From acres, 1 in to square millimetres is 4,046,856,422.4, which
                    // Double.toString writes as 4.0468564224E9. It exceeds 1,000,000,000, so the
                    // shown text is the mantissa rounded to eight decimals, "4.04685642E9".
                    if (Double.toString(DoubleOutUnitafGebied).contains("E") && DoubleOutUnitafGebied < 0.000001 || Double.toString(DoubleOutUnitafGebied).contains("E") && DoubleOutUnitafGebied > 1000000000) {
                        String outString1 = Double.toString(DoubleOutUnitafGebied);
                        int indexOf = outString1.indexOf("E");
                        String stringAsDouble = outString1.substring(0, indexOf);
                        String stringAsNumber = outString1.substring(indexOf,outString1.length());
                        String Standard = "#.########";
                        DecimalFormat decimalformat = new DecimalFormat(Standard,dfs);
                        stringAsDouble = decimalformat.format(Double.parseDouble(stringAsDouble)).concat(stringAsNumber);
                        outEditText.setText(stringAsDouble);
                    }
                    else {
                        NumberFormat numberFormat = NumberFormat.getNumberInstance(Locale.US);
                        numberFormat.setMaximumFractionDigits(10);
                        String numAlsString = numberFormat.format(DoubleOutUnitafGebied);
                        outEditText.setText(numAlsString);
                    }
                }
            }
        }
        catch (Exception e){

        }
    }

    /**
     * Runs the same conversion and formatting as ToCalculateAreaUnits, but builds the text in
     * outString1 and returns it instead of calling setText. The view2 field's text is left alone
     * even though its filters are still replaced, and the returned string itself is never cut to
     * 14 or 15 characters.
     */
    protected String StringToCalculateAreaUnits(Activity activity, String input, int inUnitafGebied, int outUnitafGebied, int view1, int view2){
        // Returned unchanged when the input index is outside 0 to 7 or when anything inside the
        // try throws, so "0" is also the result for input such as an empty string.
        String outString1 = "0";

        // The view1 field still supplies the minus-sign check and the same-unit copy, so the
        // result can differ from a conversion of input whenever that field holds other text. Both
        // ids must name EditText views, as in the first method.
        EditText inEditText = activity.findViewById(view1);
        EditText outEditText = activity.findViewById(view2);


        // Each block assigns outString1 only as its last step, so an exception inside the try
        // leaves it at "0" and a partly built string is never returned.
        try {
            double inDoubleafGebied = Double.parseDouble(input);
            DecimalFormatSymbols dfs = DecimalFormatSymbols.getInstance();

            dfs.setDecimalSeparator('.');
            // Stays 0.0 when input and output unit are the same; the input text is then returned as is
            double DoubleOutUnitafGebied = 0.0;


            // These are the same square-millimetre factors as the first method's index 0 block,
            // and the two copies must stay identical for the returned text to match what
            // ToCalculateAreaUnits writes.
            if (inUnitafGebied == 0) {
                switch (outUnitafGebied) {
                    case 1:
                        //cm^2
                        DoubleOutUnitafGebied = inDoubleafGebied * 1d / 100d;
                        break;
                    case 2:
                        //m^2
                        DoubleOutUnitafGebied = inDoubleafGebied * 1d / 1000000d;
                        break;
                    case 3:
                        //inch^2
                        DoubleOutUnitafGebied = inDoubleafGebied * 0.03937007874015748 * 0.03937007874015748;
                        break;
                    case 4:
                        //ft^2
                        DoubleOutUnitafGebied = inDoubleafGebied * 0.0032808398950131237 * 0.0032808398950131237;
                        break;
                    case 5:
                        //yd^2
                        DoubleOutUnitafGebied = inDoubleafGebied * 0.0010936132983377078 * 0.0010936132983377078;
                        break;
                    case 6:
                        //hectares
                        DoubleOutUnitafGebied = inDoubleafGebied / 10000000000d;
                        break;
                    case 7:
                        //acres
                        DoubleOutUnitafGebied = inDoubleafGebied * 1000000d / 4046856422400000d;
                        break;
                }

                // The same-unit and zero cases return the view1 text rather than input, so leading
                // zeros or other characters in that field come back exactly as typed.
                if (DoubleOutUnitafGebied == 0.0){
                    outString1 = (inEditText.getText()).toString();
                }
                else{

                    // The output field's filters change even though this method never writes to
                    // it. Only a later setText on that field would be cut to 14 or 15 characters.
                    if (inEditText.getText().toString().contains("-")){
                        outEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)});
                    }
                    else{
                        outEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(14)});
                    }

                    // The exponent text is built in outString12, so outString1 keeps "0" until the
                    // final assignment. For example, 1 in to hectares returns "1E-10".
                    if (Double.toString(DoubleOutUnitafGebied).contains("E") && DoubleOutUnitafGebied < 0.000001 || Double.toString(DoubleOutUnitafGebied).contains("E") && DoubleOutUnitafGebied > 1000000000) {
                        String outString12 = Double.toString(DoubleOutUnitafGebied);
                        int indexOf = outString12.indexOf("E");
                        String stringAsDouble = outString12.substring(0, indexOf);
                        String stringAsNumber = outString12.substring(indexOf,outString12.length());
                        String Standard = "#.########";
                        DecimalFormat decimalformat = new DecimalFormat(Standard,dfs);
                        outString1 = decimalformat.format(Double.parseDouble(stringAsDouble)).concat(stringAsNumber);
                    }
                    else {
                        // Example: 5,000 in to square metres is 0.005 with no E, so "0.005" is
                        // returned.
                        NumberFormat numberFormat = NumberFormat.getNumberInstance(Locale.US);
                        numberFormat.setMaximumFractionDigits(10);
                        outString1 = numberFormat.format(DoubleOutUnitafGebied);
                    }
                }
            }


            // These are the square-centimetre factors of the first method's index 1 block. For
            // example, 1 in to square inches returns "0.15500031".
            if (inUnitafGebied == 1) {
                switch (outUnitafGebied) {
                    case 0:
                        //mm^2
                        DoubleOutUnitafGebied = inDoubleafGebied * 1d * 100;
                        break;
                    case 2:
                        //m^2
                        DoubleOutUnitafGebied = inDoubleafGebied * 1d / 10000;
                        break;
                    case 3:
                        //inch^2
                        DoubleOutUnitafGebied = inDoubleafGebied * 0.15500031000062;
                        break;
                    case 4:
                        //ft^2
                        DoubleOutUnitafGebied = inDoubleafGebied * 0.03280839895013124 * 0.03280839895013124;
                        break;
                    case 5:
                        //yd^2
                        DoubleOutUnitafGebied = inDoubleafGebied * 0.010936132983377079 * 0.010936132983377079;
                        break;
                    case 6:
                        //hectares
                        DoubleOutUnitafGebied = inDoubleafGebied * 1d / 100000000;
                        break;
                    case 7:
                        //acres
                        DoubleOutUnitafGebied = inDoubleafGebied * 1000000d / 40468564224000d;
                        break;
                }

                if (DoubleOutUnitafGebied == 0.0){
                    outString1 = (inEditText.getText()).toString();
                }
                else{

                    if (inEditText.getText().toString().contains("-")){
                        outEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)});
                    }
                    else{
                        outEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(14)});
                    }

                    // Example: 0.5 in to hectares gives 5.0E-9, which is below the bound, so
                    // "5E-9" is returned.
                    if (Double.toString(DoubleOutUnitafGebied).contains("E") && DoubleOutUnitafGebied < 0.000001 || Double.toString(DoubleOutUnitafGebied).contains("E") && DoubleOutUnitafGebied > 1000000000) {
                        String outString12 = Double.toString(DoubleOutUnitafGebied);
                        int indexOf = outString12.indexOf("E");
                        String stringAsDouble = outString12.substring(0, indexOf);
                        String stringAsNumber = outString12.substring(indexOf,outString12.length());
                        String Standard = "#.########";
                        DecimalFormat decimalformat = new DecimalFormat(Standard,dfs);
                        outString1 = decimalformat.format(Double.parseDouble(stringAsDouble)).concat(stringAsNumber);
                    }
                    else {
                        NumberFormat numberFormat = NumberFormat.getNumberInstance(Locale.US);
                        numberFormat.setMaximumFractionDigits(10);
                        outString1 = numberFormat.format(DoubleOutUnitafGebied);
                    }
                }
            }


            // These are the square-metre factors of the first method. For example, 2 in to square
            // feet is about 21.527820833419, returned as "21.5278208334".
            if (inUnitafGebied == 2) {
                switch (outUnitafGebied) {
                    case 0:
                        //mm^2
                        DoubleOutUnitafGebied = inDoubleafGebied * 1d * 1000000;
                        break;
                    case 1:
                        //centi^2
                        DoubleOutUnitafGebied = inDoubleafGebied * 1d * 10000;
                        break;
                    case 3:
                        //inch^2
                        DoubleOutUnitafGebied = inDoubleafGebied * 39.37007874015748 * 39.37007874015748;
                        break;
                    case 4:
                        //ft^2
                        DoubleOutUnitafGebied = inDoubleafGebied * 3.280839895013124 * 3.280839895013124;
                        break;
                    case 5:
                        //yd^2
                        DoubleOutUnitafGebied = inDoubleafGebied * 1.093613298337708 * 1.093613298337708;
                        break;
                    case 6:
                        //hectares
                        DoubleOutUnitafGebied = inDoubleafGebied * 1d / 10000;
                        break;
                    case 7:
                        //acres
                        DoubleOutUnitafGebied = inDoubleafGebied * 1d / 4046.8564224;
                        break;
                }

                // A zero input such as "0.0" returns "0.0" unchanged from the view1 field,
                // whatever the output unit.
                if (DoubleOutUnitafGebied == 0.0){
                    outString1 = (inEditText.getText()).toString();
                }
                else{

                    if (inEditText.getText().toString().contains("-")){
                        outEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)});
                    }
                    else{
                        outEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(14)});
                    }

                    // Example: 1,000,000 in to square millimetres gives 1.0E12 and returns "1E12".
                    if (Double.toString(DoubleOutUnitafGebied).contains("E") && DoubleOutUnitafGebied < 0.000001 || Double.toString(DoubleOutUnitafGebied).contains("E") && DoubleOutUnitafGebied > 1000000000) {
                        String outString12 = Double.toString(DoubleOutUnitafGebied);
                        int indexOf = outString12.indexOf("E");
                        String stringAsDouble = outString12.substring(0, indexOf);
                        String stringAsNumber = outString12.substring(indexOf,outString12.length());
                        String Standard = "#.########";
                        DecimalFormat decimalformat = new DecimalFormat(Standard,dfs);
                        outString1 = decimalformat.format(Double.parseDouble(stringAsDouble)).concat(stringAsNumber);
                    }
                    else {
                        NumberFormat numberFormat = NumberFormat.getNumberInstance(Locale.US);
                        numberFormat.setMaximumFractionDigits(10);
                        outString1 = numberFormat.format(DoubleOutUnitafGebied);
                    }
                }
            }


            // These are the square-inch factors of the first method. For example, 1,296 in to
            // square yards returns "1".
            if (inUnitafGebied == 3) {
                switch (outUnitafGebied) {
                    case 0:
                        //mm^2
                        DoubleOutUnitafGebied = inDoubleafGebied * 645.16;
                        break;
                    case 1:
                        //centi^2
                        DoubleOutUnitafGebied = inDoubleafGebied * 645.16 / 100d;
                        break;
                    case 2:
                        //meter vierkantig
                        DoubleOutUnitafGebied = inDoubleafGebied * 645.16 / 1d / 1000000;
                        break;
                    case 4:
                        //ft^2
                        DoubleOutUnitafGebied = inDoubleafGebied * 1d / 144;
                        break;
                    case 5:
                        //yd^2
                        DoubleOutUnitafGebied = inDoubleafGebied * 1d / 1296;
                        break;
                    case 6:
                        //hectares
                        DoubleOutUnitafGebied = inDoubleafGebied * 645.16d / 1d / 10000000000d;
                        break;
                    case 7:
                        //acres
                        DoubleOutUnitafGebied = inDoubleafGebied * 1d / 6272640;
                        break;
                }

                if (DoubleOutUnitafGebied == 0.0){
                    outString1 = (inEditText.getText()).toString();
                }
                else{

                    if (inEditText.getText().toString().contains("-")){
                        outEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)});
                    }
                    else{
                        outEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(14)});
                    }

                    // Example: 1 in to acres is 1/6,272,640, about 1.594225079E-7, which is below
                    // 0.000001, so "1.59422508E-7" is returned.
                    if (Double.toString(DoubleOutUnitafGebied).contains("E") && DoubleOutUnitafGebied < 0.000001 || Double.toString(DoubleOutUnitafGebied).contains("E") && DoubleOutUnitafGebied > 1000000000) {
                        String outString12 = Double.toString(DoubleOutUnitafGebied);
                        int indexOf = outString12.indexOf("E");
                        String stringAsDouble = outString12.substring(0, indexOf);
                        String stringAsNumber = outString12.substring(indexOf,outString12.length());
                        String Standard = "#.########";
                        DecimalFormat decimalformat = new DecimalFormat(Standard,dfs);
                        outString1 = decimalformat.format(Double.parseDouble(stringAsDouble)).concat(stringAsNumber);
                    }
                    else {
                        NumberFormat numberFormat = NumberFormat.getNumberInstance(Locale.US);
                        numberFormat.setMaximumFractionDigits(10);
                        outString1 = numberFormat.format(DoubleOutUnitafGebied);
                    }
                }
            }


            // These are the square-foot factors of the first method. For example, 9 in to square
            // yards returns "1".
            if (inUnitafGebied == 4) {
                switch (outUnitafGebied) {
                    case 0:
                        //mm^2
                        DoubleOutUnitafGebied = inDoubleafGebied * 304.79999999999995 * 304.79999999999995;
                        break;
                    case 1:
                        //centi^2
                        DoubleOutUnitafGebied = inDoubleafGebied * 304.79999999999995 * 304.79999999999995 / 100d;
                        break;
                    case 2:
                        //meter vierkantig
                        DoubleOutUnitafGebied = inDoubleafGebied * 304.79999999999995 * 304.79999999999995 / 1d / 1000000;
                        break;
                    case 3:
                        //inch^2
                        DoubleOutUnitafGebied = inDoubleafGebied * 12 * 12;
                        break;
                    case 5:
                        //yd^2
                        DoubleOutUnitafGebied = inDoubleafGebied * 1 / 9;
                        break;
                    case 6:
                        //hectares
                        DoubleOutUnitafGebied = inDoubleafGebied * 645.16d * 144 / 1d / 10000000000d;
                        break;
                    case 7:
                        //acres
                        DoubleOutUnitafGebied = inDoubleafGebied * 1d / 43560;
                        break;
                }

                if (DoubleOutUnitafGebied == 0.0){
                    outString1 = (inEditText.getText()).toString();
                }
                else{

                    if (inEditText.getText().toString().contains("-")){
                        outEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)});
                    }
                    else{
                        outEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(14)});
                    }

                    // Example: 1 in to square millimetres returns "92,903.04" from the plain
                    // branch, because a value of that size has no E in Double.toString.
                    if (Double.toString(DoubleOutUnitafGebied).contains("E") && DoubleOutUnitafGebied < 0.000001 || Double.toString(DoubleOutUnitafGebied).contains("E") && DoubleOutUnitafGebied > 1000000000) {
                        String outString12 = Double.toString(DoubleOutUnitafGebied);
                        int indexOf = outString12.indexOf("E");
                        String stringAsDouble = outString12.substring(0, indexOf);
                        String stringAsNumber = outString12.substring(indexOf,outString12.length());
                        String Standard = "#.########";
                        DecimalFormat decimalformat = new DecimalFormat(Standard,dfs);
                        outString1 = decimalformat.format(Double.parseDouble(stringAsDouble)).concat(stringAsNumber);
                    }
                    else {
                        NumberFormat numberFormat = NumberFormat.getNumberInstance(Locale.US);
                        numberFormat.setMaximumFractionDigits(10);
                        outString1 = numberFormat.format(DoubleOutUnitafGebied);
                    }
                }
            }


            // These are the square-yard factors of the first method. For example, 4,840 in to
            // acres returns "1".
            if (inUnitafGebied == 5) {
                switch (outUnitafGebied) {
                    case 0:
                        //mm^2
                        DoubleOutUnitafGebied = inDoubleafGebied * 914.3999999999999 * 914.3999999999999;
                        break;
                    case 1:
                        //centi^2
                        DoubleOutUnitafGebied = inDoubleafGebied * 914.3999999999999 * 914.3999999999999 / 100d;
                        break;
                    case 2:
                        //m^2
                        DoubleOutUnitafGebied = inDoubleafGebied * 914.3999999999999 * 914.3999999999999 / 1d / 1000000;
                        break;
                    case 3:
                        //inch^2
                        DoubleOutUnitafGebied = inDoubleafGebied * 12 * 12 * 3 * 3;
                        break;
                    case 4:
                        //ft^2
                        DoubleOutUnitafGebied = inDoubleafGebied * 3 * 3;
                        break;
                    case 6:
                        //hectares
                        DoubleOutUnitafGebied = inDoubleafGebied * 645.16 * 144 * 9 / 10000000000d;
                        break;
                    case 7:
                        //acres
                        DoubleOutUnitafGebied = inDoubleafGebied * 1 / 4840d;
                        break;
                }

                if (DoubleOutUnitafGebied == 0.0){
                    outString1 = (inEditText.getText()).toString();
                }
                else{

                    if (inEditText.getText().toString().contains("-")){
                        outEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)});
                    }
                    else{
                        outEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(14)});
                    }

                    // Example: 0.0000001 in to hectares gives about 8.3612736E-12 and returns
                    // "8.3612736E-12".
                    if (Double.toString(DoubleOutUnitafGebied).contains("E") && DoubleOutUnitafGebied < 0.000001 || Double.toString(DoubleOutUnitafGebied).contains("E") && DoubleOutUnitafGebied > 1000000000) {
                        String outString12 = Double.toString(DoubleOutUnitafGebied);
                        int indexOf = outString12.indexOf("E");
                        String stringAsDouble = outString12.substring(0, indexOf);
                        String stringAsNumber = outString12.substring(indexOf,outString12.length());
                        String Standard = "#.########";
                        DecimalFormat decimalformat = new DecimalFormat(Standard,dfs);
                        outString1 = decimalformat.format(Double.parseDouble(stringAsDouble)).concat(stringAsNumber);
                    }
                    else {
                        NumberFormat numberFormat = NumberFormat.getNumberInstance(Locale.US);
                        numberFormat.setMaximumFractionDigits(10);
                        outString1 = numberFormat.format(DoubleOutUnitafGebied);
                    }
                }
            }


            // These are the hectare factors of the first method. For example, 1 in to square
            // metres returns "10,000".
            if (inUnitafGebied == 6) {
                switch (outUnitafGebied) {
                    case 0:
                        //mm^2
                        DoubleOutUnitafGebied = inDoubleafGebied * 1d * 1000000 * 10000;
                        break;
                    case 1:
                        //centi^2
                        DoubleOutUnitafGebied = inDoubleafGebied * 10000d * 10000d;
                        break;
                    case 2:
                        //m^2
                        DoubleOutUnitafGebied = inDoubleafGebied * 10000d;
                        break;
                    case 3:
                        //inch^2
                        DoubleOutUnitafGebied = inDoubleafGebied * 10000 * 1d * 1000000 / 645.16;
                        break;
                    case 4:
                        //ft^2
                        DoubleOutUnitafGebied = inDoubleafGebied * 10000 * 1d * 1000000 / 92903.04;
                        break;
                    case 5:
                        //yd^2
                        DoubleOutUnitafGebied = inDoubleafGebied * 10000 * 1d * 1000000 / 836127.36;
                        break;
                    case 7:
                        //acres
                        DoubleOutUnitafGebied = inDoubleafGebied * 2.471053815;
                        break;
                }

                if (DoubleOutUnitafGebied == 0.0){
                    outString1 = (inEditText.getText()).toString();
                }
                else{

                    if (inEditText.getText().toString().contains("-")){
                        outEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)});
                    }
                    else{
                        outEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(14)});
                    }

                    // Example: 1 in to square centimetres is 1.0E8, which has an E but does not
                    // exceed 1,000,000,000, so "100,000,000" is returned.
                    if (Double.toString(DoubleOutUnitafGebied).contains("E") && DoubleOutUnitafGebied < 0.000001 || Double.toString(DoubleOutUnitafGebied).contains("E") && DoubleOutUnitafGebied > 1000000000) {
                        String outString12 = Double.toString(DoubleOutUnitafGebied);
                        int indexOf = outString12.indexOf("E");
                        String stringAsDouble = outString12.substring(0, indexOf);
                        String stringAsNumber = outString12.substring(indexOf,outString12.length());
                        String Standard = "#.########";
                        DecimalFormat decimalformat = new DecimalFormat(Standard,dfs);
                        outString1 = decimalformat.format(Double.parseDouble(stringAsDouble)).concat(stringAsNumber);
                    }
                    else {
                        NumberFormat numberFormat = NumberFormat.getNumberInstance(Locale.US);
                        numberFormat.setMaximumFractionDigits(10);
                        outString1 = numberFormat.format(DoubleOutUnitafGebied);
                    }
                }
            }


            // These are the acre factors of the first method. For example, 1 in to square feet
            // returns "43,560".
            if (inUnitafGebied == 7) {
                switch (outUnitafGebied) {
                    case 0:
                        //mm^2
                        DoubleOutUnitafGebied = inDoubleafGebied * 4046.8564224 * 1000000;
                        break;
                    case 1:
                        //centi^2
                        DoubleOutUnitafGebied = inDoubleafGebied * 4046.8564224 * 10000;
                        break;
                    case 2:
                        //m^2
                        DoubleOutUnitafGebied = inDoubleafGebied * 4840 * 836127.36 / 1000000;
                        break;
                    case 3:
                        //inch^2
                        DoubleOutUnitafGebied = inDoubleafGebied * 4840 * 144 * 9;
                        break;
                    case 4:
                        //ft^2
                        DoubleOutUnitafGebied = inDoubleafGebied * 4840 * 9;
                        break;
                    case 5:
                        //yd^2
                        DoubleOutUnitafGebied = inDoubleafGebied * 4840;
                        break;
                    case 6:
                        //hectares
                        DoubleOutUnitafGebied = inDoubleafGebied * 0.404685642;
                        break;
                }

                if (DoubleOutUnitafGebied == 0.0){
                    outString1 = (inEditText.getText()).toString();
                }
                else{

                    if (inEditText.getText().toString().contains("-")){
                        outEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)});
                    }
                    else{
                        outEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(14)});
                    }

                    // Example: 1 in to square inches is 6,272,640.0, which Double.toString writes
                    // without an E, so "6,272,640" is returned.
                    if (Double.toString(DoubleOutUnitafGebied).contains("E") && DoubleOutUnitafGebied < 0.000001 || Double.toString(DoubleOutUnitafGebied).contains("E") && DoubleOutUnitafGebied > 1000000000) {
                        String outString12 = Double.toString(DoubleOutUnitafGebied);
                        int indexOf = outString12.indexOf("E");
                        String stringAsDouble = outString12.substring(0, indexOf);
                        String stringAsNumber = outString12.substring(indexOf,outString12.length());
                        String Standard = "#.########";
                        DecimalFormat decimalformat = new DecimalFormat(Standard,dfs);
                        outString1 = decimalformat.format(Double.parseDouble(stringAsDouble)).concat(stringAsNumber);
                    }
                    else {
                        NumberFormat numberFormat = NumberFormat.getNumberInstance(Locale.US);
                        numberFormat.setMaximumFractionDigits(10);
                        outString1 = numberFormat.format(DoubleOutUnitafGebied);
                    }
                }
            }
        }
        catch (Exception e){

        }
        // Reached after the try or its empty catch, so the caller gets the formatted text, the
        // view1 text or "0", and never null.
        return outString1;
    }
}
