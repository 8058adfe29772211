/*
 * Converts a pressure value between eight units picked by spinner positions 0 to 7 (bar, psi, Pa,
 * kPa, MPa, kgf/cm², torr, atm) by multiplying the parsed input by a fixed factor for each source
 * and target pair. The two methods share the same arithmetic and formatting: one writes the
 * converted text into an output EditText looked up on the given Activity, the other returns it as
 * a String but still sets that field's length filter. A zero product stands for "same unit", and
 * the input field's text is copied as it is. Any other result is shown either as a rounded
 * mantissa with its exponent or as a US-formatted number with up to ten fraction digits.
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
 * Has no fields, so each call works only on its arguments and on the two views it looks up, and
 * calls do not depend on one another or on their order.
 */
public class CalcHelperPressure {

    /**
     * Parses inputNumberPressure, converts it from unit index prevPressureUnitSpinner to
     * curPressureUnitSpinner, and writes the formatted text into the EditText with id
     * outputPressureResult. The number converted is the parameter, but the same-unit copy and the
     * minus-sign check read the EditText with id inputPressureField, so callers should pass that
     * field's current text. If the source index is outside 0 to 7, no branch matches and the
     * output field keeps its text.
     */
    protected void ToCalculatePressureUnits(Activity ma, String inputNumberPressure, int prevPressureUnitSpinner, int curPressureUnitSpinner, int inputPressureField, int outputPressureResult) {
        double result;
        // tie0 is the source field and toe0 the target; both are looked up by id on every call
        // rather than kept between calls.
        EditText tie0 = ma.findViewById(inputPressureField);
        EditText toe0 = ma.findViewById(outputPressureResult);

        // Any exception in this block is caught and ignored: an empty or non-numeric string makes
        // parseDouble throw before anything is written, so the output field keeps its previous
        // text.
        try{

            // Keeps the input value in the source unit, so each factor multiplies the original
            // number while result is overwritten with the converted one.
            double selectedItemPressure = 0;

            result = Double.parseDouble(inputNumberPressure);
            // Default-locale symbols with the decimal separator forced to '.'. They are used only
            // for the mantissa in scientific output, so a comma-decimal locale still shows 2.5E9
            // and not 2,5E9.
            DecimalFormatSymbols symbols0 = DecimalFormatSymbols.getInstance(); //calculation - 'dot' as decimal separator
            symbols0.setDecimalSeparator('.');

            // Only one of the eight if blocks can run, because prevPressureUnitSpinner does not
            // change inside the method; index 0 is bar. Example: input 2 with target 1 gives 2 ×
            // 14.50378911491 = 29.00757822982 psi.
            if(prevPressureUnitSpinner==0){
                selectedItemPressure = 1.0 * result; //Bar
                switch(curPressureUnitSpinner){
                    case 1: result = 14.50378911491 * selectedItemPressure; break; //Psi
                    case 2: result = 100000 *selectedItemPressure; break; //Pa
                    case 3: result = 100 *selectedItemPressure; break; //kPa
                    case 4: result = 1.0 * selectedItemPressure / 10; break; //MPa
                    case 5: result = 1.019716212978 * selectedItemPressure; break; //Kgf/cm^2
                    case 6: result = 750.0616827042 * selectedItemPressure; break; //torr
                    case 7: result = 0.986923266716 * selectedItemPressure; break; //atm
                    // Any target index the switch lacks, including values outside 0 to 7, also
                    // lands here and so copies the input unchanged.
                    default: result = 0; break; //same unit: input is copied
                }
                // A zero input also gives a zero product, so typing 0 or 0.00 copies that text as
                // typed instead of formatting a converted zero.
                if(result==0){
                    toe0.setText(tie0.getText());
                }
                else{
                    // The extra character depends on the input text, not on the sign of result;
                    // the sign carries through because every factor in the switch is positive.
                    if (tie0.getText().toString().contains("-")){
                        toe0.setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)}); //one extra char for the minus sign
                    }
                    else toe0.setFilters(new InputFilter[]{new InputFilter.LengthFilter(14)});

                    // Double.toString uses E notation only for magnitudes below 10^-3 or at 10^7
                    // and above, and this test narrows that to results below 10^-6 or above 10^9.
                    // Example: 20000 bar to Pa gives 2.0E9, which passes. Any negative result in E
                    // notation also meets result < 0.000001 and takes this path.
                    if ((Double.toString(result).contains("E") && result < 0.000001) || (Double.toString(result).contains("E") && result > 1000000000)) {
                        String temp = Double.toString(result);
                        // Splits at the exponent marker: for 1.2345678912E10, str is 1.2345678912
                        // and strExt is E10.
                        int ttt = temp.indexOf("E");
                        String str =  temp.substring(0, ttt);
                        String strExt = temp.substring(ttt, temp.length());
                        // Rounds only the mantissa to at most eight fraction digits and drops
                        // trailing zeros, then reattaches the exponent. 1.2345678912E10 shows as
                        // 1.23456789E10 and 2.0E9 as 2E9.
                        toe0.setText((new DecimalFormat("#.########",symbols0).format(Double.parseDouble(str))).concat(strExt));
                    }
                    else {
                        // Handles every other nonzero result, including E-notation values between
                        // 10^-6 and 10^-3, such as 500 Pa to MPa, 5.0E-4, shown as 0.0005. The US
                        // locale gives a dot decimal point and comma grouping, so 1000 bar to kPa
                        // shows 100,000.
                        NumberFormat formatter0 = NumberFormat.getNumberInstance(Locale.US);
                        // Rounds to ten fraction digits: 29.00757822982 shows as 29.0075782298.
                        formatter0.setMaximumFractionDigits(10);
                        String output0 = formatter0.format(result);
                        toe0.setText(output0);
                    }
                }
            }
            // Index 1 is psi; its factors come from 6894.75 Pa per psi, so the bar factor is
            // 6894.75 / 100000 = 0.0689475.
            if(prevPressureUnitSpinner==1){

                selectedItemPressure = 1.0 * result; //Psi
                switch(curPressureUnitSpinner){
                    case 0: result = 0.0689475 * selectedItemPressure; break; //Bar
                    case 2: result = 6894.75 * selectedItemPressure; break; //Pa
                    // result still equals the parsed input here, so using it instead of
                    // selectedItemPressure gives the same product: 10 psi gives 68.9475 kPa.
                    case 3: result = 6894.75 * result / 1000; break; //kPa
                    // Same use of result as the kPa case: 10 psi gives 68947.5 / 1000000 =
                    // 0.0689475 MPa.
                    case 4: result = 6894.75 * result / 1000000; break; //MPa
                    case 5: result = 0.0703068835943 * selectedItemPressure; break; //Kgf/cm^2
                    case 6: result = 51.71487786825 * selectedItemPressure; break; //torr
                    case 7: result = 0.0680458919319 * selectedItemPressure; break; //atm
                    default: result = 0; break; //same unit: input is copied
                }
                if(result==0){
                    // Copies the source field's own text, so whatever form the user typed, such as
                    // a trailing dot, appears unchanged.
                    toe0.setText(tie0.getText());
                }
                else{
                    if (tie0.getText().toString().contains("-")){
                        toe0.setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)}); //one extra char for the minus sign
                    }
                    else toe0.setFilters(new InputFilter[]{new InputFilter.LengthFilter(14)});

                    // A psi value reaches this path only at extreme sizes, e.g. 2 × 10^8 psi to Pa
                    // gives about 1.38895E12.
                    if ((Double.toString(result).contains("E") && result < 0.000001) || (Double.toString(result).contains("E") && result > 1000000000)) {
                        String temp = Double.toString(result);
                        int ttt = temp.indexOf("E");
                        String str =  temp.substring(0, ttt);
                        String strExt = temp.substring(ttt, temp.length());
                        toe0.setText((new DecimalFormat("#.########",symbols0).format(Double.parseDouble(str))).concat(strExt));
                    }
                    else {
                        NumberFormat formatter0 = NumberFormat.getNumberInstance(Locale.US);
                        formatter0.setMaximumFractionDigits(10);
                        String output0 = formatter0.format(result);
                        toe0.setText(output0);
                    }
                }

            }
            // Index 2 is pascal, the smallest unit: kPa and MPa divide by 1000 and 1000000, and
            // bar multiplies by 0.00001, so 250000 Pa gives 2.5 bar.
            if(prevPressureUnitSpinner==2){
                selectedItemPressure = 1.0 * result; //Pa
                switch(curPressureUnitSpinner){
                    case 0: result = 0.00001 * selectedItemPressure; break; //Bar
                    case 1: result = 0.0001450378911491 * selectedItemPressure; break; //Psi
                    case 3: result = 1.0 * selectedItemPressure / 1000; break; //kPa
                    case 4: result = 1.0 * selectedItemPressure / 1000000; break; //MPa
                    case 5: result = 0.00001019716212978 * selectedItemPressure; break; //Kgf/cm^2
                    case 6: result = 0.007500616827042 * selectedItemPressure; break; //torr
                    // Example of a tiny result: 0.05 Pa gives 4.93461633358E-7 atm, which the
                    // scientific path below shows as 4.93461633E-7.
                    case 7: result = 0.00000986923266716 * selectedItemPressure; break; //atm
                    default: result = 0; break; //same unit: input is copied
                }
                // Zero also comes back when the product underflows to 0.0, in which case the input
                // text is copied.
                if(result==0){
                    toe0.setText(tie0.getText());
                }
                else{
                    if (tie0.getText().toString().contains("-")){
                        toe0.setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)}); //one extra char for the minus sign
                    }
                    else toe0.setFilters(new InputFilter[]{new InputFilter.LengthFilter(14)});

                    // Small pascal inputs reach this path most easily, because every factor out of
                    // Pa is below 1.
                    if ((Double.toString(result).contains("E") && result < 0.000001) || (Double.toString(result).contains("E") && result > 1000000000)) {
                        String temp = Double.toString(result);
                        int ttt = temp.indexOf("E");
                        String str =  temp.substring(0, ttt);
                        String strExt = temp.substring(ttt, temp.length());
                        toe0.setText((new DecimalFormat("#.########",symbols0).format(Double.parseDouble(str))).concat(strExt));
                    }
                    else {
                        NumberFormat formatter0 = NumberFormat.getNumberInstance(Locale.US);
                        formatter0.setMaximumFractionDigits(10);
                        String output0 = formatter0.format(result);
                        toe0.setText(output0);
                    }
                }
            }
            // Index 3 is kPa; each factor is the Pa factor times 1000, e.g. psi 0.1450378911491 =
            // 1000 × 0.0001450378911491.
            if(prevPressureUnitSpinner==3){
                selectedItemPressure = 1.0 * result;//kPa
                switch(curPressureUnitSpinner){
                    // Example: 250 kPa gives 250 / 100 = 2.5 bar.
                    case 0: result = 1.0 * selectedItemPressure / 100; break;//Bar
                    case 1: result = 0.1450378911491 * selectedItemPressure; break; //Psi
                    case 2: result = 1000 * selectedItemPressure; break; //Pa
                    case 4: result = 1.0 * selectedItemPressure / 1000; break; //MPa
                    case 5: result = 0.01019716212978 * selectedItemPressure; break; //Kgf/cm^2
                    case 6: result = 7.500616827042 * selectedItemPressure; break; //torr
                    case 7: result = 0.00986923266716 * selectedItemPressure; break; //atm
                    default: result = 0; break; //same unit: input is copied
                }
                // Converting kPa to kPa leaves the switch at default, so this copy runs and no
                // length filter is set.
                if(result==0){
                    toe0.setText(tie0.getText());
                }
                else{
                    if (tie0.getText().toString().contains("-")){
                        toe0.setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)}); //one extra char for the minus sign
                    }
                    else toe0.setFilters(new InputFilter[]{new InputFilter.LengthFilter(14)});

                    // With kPa input, only very large or very small values take the E path, e.g. 2
                    // × 10^7 kPa to Pa gives 2.0E10, shown as 2E10.
                    if ((Double.toString(result).contains("E") && result < 0.000001) || (Double.toString(result).contains("E") && result > 1000000000)) {
                        String temp = Double.toString(result);
                        int ttt = temp.indexOf("E");
                        String str =  temp.substring(0, ttt);
                        String strExt = temp.substring(ttt, temp.length());
                        toe0.setText((new DecimalFormat("#.########",symbols0).format(Double.parseDouble(str))).concat(strExt));
                    }
                    else {
                        // Values such as 7.500616827042 torr from 1 kPa keep ten fraction digits
                        // here: 7.500616827.
                        NumberFormat formatter0 = NumberFormat.getNumberInstance(Locale.US);
                        formatter0.setMaximumFractionDigits(10);
                        String output0 = formatter0.format(result);
                        toe0.setText(output0);
                    }
                }
            }
            // Index 4 is MPa; conversions to psi, kgf/cm², torr and atm first scale to kPa by 1000
            // and then use the kPa factors.
            if(prevPressureUnitSpinner==4){
                selectedItemPressure = 1.0 * result;//MPa
                switch(curPressureUnitSpinner){
                    case 0: result = 10.0 * selectedItemPressure; break; //Bar
                    // Example: 2 MPa gives 2 × 1000 × 0.1450378911491, about 290.0757822982 psi.
                    case 1: result = selectedItemPressure * 1000.0 * 0.1450378911491; break; //Psi
                    // 5000 MPa gives 5.0E9 Pa, which passes the 10^9 limit and shows as 5E9.
                    case 2: result = 1000000 * selectedItemPressure; break; //Pa
                    case 3: result = 1000 * selectedItemPressure; break; //kPa
                    case 5: result = selectedItemPressure * 1000.0 * 0.01019716212978; break; //Kgf/cm^2
                    case 6: result = selectedItemPressure * 1000.0 * 7.500616827042; break; //torr
                    case 7: result = selectedItemPressure * 1000.0 * 0.00986923266716; break; //atm
                    default: result = 0; break; //same unit: input is copied
                }
                // Same-unit MPa input lands here, and so does input 0 with any target.
                if(result==0){
                    toe0.setText(tie0.getText());
                }
                else {
                    // The filter is set again on every nonzero conversion, replacing any filters
                    // the output field had before.
                    if (tie0.getText().toString().contains("-")) {
                        toe0.setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)}); //one extra char for the minus sign
                    } else
                        toe0.setFilters(new InputFilter[]{new InputFilter.LengthFilter(14)});

                    // A mid-range result in E notation, e.g. 1.2E7 from 1200 MPa to bar, fails
                    // both limits and goes to the plain formatter, shown as 12,000.
                    if ((Double.toString(result).contains("E") && result < 0.000001) || (Double.toString(result).contains("E") && result > 1000000000)) {
                        String temp = Double.toString(result);
                        int ttt = temp.indexOf("E");
                        String str =  temp.substring(0, ttt);
                        String strExt = temp.substring(ttt, temp.length());
                        toe0.setText((new DecimalFormat("#.########",symbols0).format(Double.parseDouble(str))).concat(strExt));
                    }
                    else {
                        NumberFormat formatter0 = NumberFormat.getNumberInstance(Locale.US);
                        formatter0.setMaximumFractionDigits(10);
                        String output0 = formatter0.format(result);
                        toe0.setText(output0);
                    }
                }
            }
            // Index 5 is kgf/cm²; its factors follow 98066.5 Pa per unit, e.g. bar 0.980665 and
            // kPa 98.0665.
            if(prevPressureUnitSpinner==5){
                selectedItemPressure = 1.0 * result;//Kgf/cm^2
                switch(curPressureUnitSpinner){
                    case 0: result = 0.980665 * selectedItemPressure; break; //Bar
                    case 1: result = 14.22335835237 * selectedItemPressure; break; //Psi
                    case 2: result = 98066.5 * selectedItemPressure; break; //Pa
                    case 3: result = 98.0665 * selectedItemPressure; break; //kPa
                    // result equals selectedItemPressure at this point, so 10 kgf/cm² gives
                    // 980.665 / 1000 = 0.980665 MPa.
                    case 4: result = 98.0665 * result / 1000; break; //MPa
                    case 6: result = 735.5592400691 * selectedItemPressure; break; //torr
                    case 7: result = 0.9678411053541 * selectedItemPressure; break; //atm
                    default: result = 0; break; //same unit: input is copied
                }
                // Also reached for a same-unit pick of kgf/cm², leaving the output equal to the
                // input text.
                if(result==0){
                    toe0.setText(tie0.getText());
                }
                else{
                    if (tie0.getText().toString().contains("-")){
                        toe0.setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)}); //one extra char for the minus sign
                    }
                    else toe0.setFilters(new InputFilter[]{new InputFilter.LengthFilter(14)});

                    // Ten thousand kgf/cm² to Pa gives 9.80665E8, which is below 10^9 and so takes
                    // the plain path as 980,665,000.
                    if ((Double.toString(result).contains("E") && result < 0.000001) || (Double.toString(result).contains("E") && result > 1000000000)) {
                        String temp = Double.toString(result);
                        int ttt = temp.indexOf("E");
                        String str =  temp.substring(0, ttt);
                        String strExt = temp.substring(ttt, temp.length());
                        toe0.setText((new DecimalFormat("#.########",symbols0).format(Double.parseDouble(str))).concat(strExt));
                    }
                    else {
                        NumberFormat formatter0 = NumberFormat.getNumberInstance(Locale.US);
                        formatter0.setMaximumFractionDigits(10);
                        String output0 = formatter0.format(result);
                        toe0.setText(output0);
                    }
                }
            }
            // Index 6 is torr; its factors follow 133.3223684211 Pa per torr and 760 torr per atm,
            // so the atm factor is 1/760 ≈ 0.001315789473684.
            if(prevPressureUnitSpinner==6){
                selectedItemPressure = 1.0 * result;//torr
                switch(curPressureUnitSpinner){
                    case 0: result = 0.001333223684211 * selectedItemPressure; break; //Bar
                    case 1: result = 0.01933679515879 * selectedItemPressure; break; //Psi
                    case 2: result = 133.3223684211 * selectedItemPressure; break; //Pa
                    case 3: result = 0.1333223684211 * selectedItemPressure; break; //kPa
                    // result still holds the input here: 750 torr gives 0.1333223684211 × 750 /
                    // 1000, about 0.09999 MPa.
                    case 4: result = 0.1333223684211 * result / 1000; break; //MPa
                    case 5: result = 0.001359509806316 * selectedItemPressure; break; //Kgf/cm^2
                    case 7: result = 0.001315789473684 * selectedItemPressure; break; //atm
                    default: result = 0; break; //same unit: input is copied
                }
                // Same-unit torr input, or input 0, copies the source text unchanged.
                if(result==0){
                    toe0.setText(tie0.getText());
                }
                else{
                    if (tie0.getText().toString().contains("-")){
                        toe0.setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)}); //one extra char for the minus sign
                    }
                    else toe0.setFilters(new InputFilter[]{new InputFilter.LengthFilter(14)});

                    // Torr results reach this path only at extremes, e.g. 10^-4 torr to MPa gives
                    // about 1.333E-8.
                    if ((Double.toString(result).contains("E") && result < 0.000001) || (Double.toString(result).contains("E") && result > 1000000000)) {
                        String temp = Double.toString(result);
                        int ttt = temp.indexOf("E");
                        String str =  temp.substring(0, ttt);
                        String strExt = temp.substring(ttt, temp.length());
                        toe0.setText((new DecimalFormat("#.########",symbols0).format(Double.parseDouble(str))).concat(strExt));
                    }
                    else {
                        NumberFormat formatter0 = NumberFormat.getNumberInstance(Locale.US);
                        formatter0.setMaximumFractionDigits(10);
                        String output0 = formatter0.format(result);
                        toe0.setText(output0);
                    }
                }
            }
            // Index 7 is atm; its factors follow 101325 Pa per atm, and torr is exactly 760 per
            // atm.
            if(prevPressureUnitSpinner==7){
                selectedItemPressure = 1.0 * result; //atm
                switch(curPressureUnitSpinner){
                    case 0: result = 1.01325 * selectedItemPressure; break; //Bar
                    case 1: result = 14.69596432068 * selectedItemPressure; break; //Psi
                    case 2: result = 101325 * selectedItemPressure; break; //Pa
                    case 3: result = 101.325 * selectedItemPressure; break; //kPa
                    case 4: result = 101.325 * result / 1000; break; //MPa
                    case 5: result = 1.0332274528 * selectedItemPressure; break; //Kgf/cm^2
                    // Example: 2 atm gives 1520 torr; Double.toString shows 1520.0, with no E, so
                    // the plain formatter prints 1,520.
                    case 6: result = 760 * selectedItemPressure; break; //torr
                    default: result = 0; break; //same unit: input is copied
                }
                // Picking atm for both spinners falls to the default case and copies the input
                // here.
                if(result==0){
                    toe0.setText(tie0.getText());
                }
                else{
                    if (tie0.getText().toString().contains("-")){
                        toe0.setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)}); //one extra char for the minus sign
                    }
                    else toe0.setFilters(new InputFilter[]{new InputFilter.LengthFilter(14)});

                    // 10^5 atm to Pa gives 1.01325E10, shown as 1.01325E10 after mantissa
                    // rounding.
                    if ((Double.toString(result).contains("E") && result < 0.000001) || (Double.toString(result).contains("E") && result > 1000000000)) {
                        String temp = Double.toString(result);
                        int ttt = temp.indexOf("E");
                        String str =  temp.substring(0, ttt);
                        String strExt = temp.substring(ttt, temp.length());
                        toe0.setText((new DecimalFormat("#.########",symbols0).format(Double.parseDouble(str))).concat(strExt));
                    }
                    else {
                        // Typical atm results such as 14.69596432068 psi keep at most ten fraction
                        // digits and get comma grouping above 999.
                        NumberFormat formatter0 = NumberFormat.getNumberInstance(Locale.US);
                        formatter0.setMaximumFractionDigits(10);
                        String output0 = formatter0.format(result);
                        toe0.setText(output0);
                    }
                }
            }
        }
        catch(Exception e){}

    }

    /**
     * Uses the same conversion and formatting as ToCalculatePressureUnits, but builds the text in
     * output and returns it instead of putting it into the output field. It still sets the length
     * filter on the outputPressureResult field and still reads the inputPressureField field for
     * the same-unit copy and the minus check. Returns the empty string when parsing fails, when
     * the source index is outside 0 to 7, or when any step inside the try block throws.
     */
    protected String StringToCalculatePressureUnits(Activity ma, String inputNumberPressure, int prevPressureUnitSpinner, int curPressureUnitSpinner, int inputPressureField, int outputPressureResult) {
        // Starts empty so that a caught exception or an unmatched source index returns the empty
        // string.
        String output = ""; /// string output to be returned
        double result;
        // The input view supplies the same-unit text and the minus-sign check; the output view is
        // used only for its length filter.
        EditText tie0 = ma.findViewById(inputPressureField);
        EditText toe0 = ma.findViewById(outputPressureResult);

        // Every assignment to output is the last step of its path, so an exception leaves output
        // empty rather than half-built.
        try{

            double selectedItemPressure = 0;

            // The parsed parameter drives the arithmetic, while the returned same-unit text comes
            // from the input field, so the two can differ if the caller passes other text.
            result = Double.parseDouble(inputNumberPressure);
            DecimalFormatSymbols symbols0 = DecimalFormatSymbols.getInstance(); //calculation - 'dot' as decimal separator
            symbols0.setDecimalSeparator('.');

            // Bar branch; example: input 3 with target 2 gives 300000 Pa, returned as 300,000.
            if(prevPressureUnitSpinner==0){
                selectedItemPressure = 1.0 * result; //Bar
                switch(curPressureUnitSpinner){
                    case 1: result = 14.50378911491 * selectedItemPressure; break; //Psi
                    case 2: result = 100000 *selectedItemPressure; break; //Pa
                    case 3: result = 100 *selectedItemPressure; break; //kPa
                    case 4: result = 1.0 * selectedItemPressure / 10; break; //MPa
                    case 5: result = 1.019716212978 * selectedItemPressure; break; //Kgf/cm^2
                    case 6: result = 750.0616827042 * selectedItemPressure; break; //torr
                    case 7: result = 0.986923266716 * selectedItemPressure; break; //atm
                    // Any target index that has no case returns the input text as well.
                    default: result = 0; break; //same unit: input is copied
                }
                if(result==0){
                    // Returns the source field's text, not inputNumberPressure, for a same-unit
                    // pick or a zero product.
                    output = tie0.getText().toString();
                }
                else{
                    if (tie0.getText().toString().contains("-")){
                        // Changes the output field even though this method does not set its text;
                        // a caller that puts the returned string into that field gets the 14 or 15
                        // character limit.
                        toe0.setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)}); //one extra char for the minus sign
                    }
                    else toe0.setFilters(new InputFilter[]{new InputFilter.LengthFilter(14)});

                    // Returned text uses the same rule as in the other method: E notation beyond
                    // 10^-6 or 10^9, plain formatting otherwise, e.g. 20000 bar to Pa returns 2E9.
                    if ((Double.toString(result).contains("E") && result < 0.000001) || (Double.toString(result).contains("E") && result > 1000000000)) {
                        String temp = Double.toString(result);
                        int ttt = temp.indexOf("E");
                        String str =  temp.substring(0, ttt);
                        String strExt = temp.substring(ttt, temp.length());
                        // The mantissa symbols keep a dot in the returned text, so callers can
                        // rely on '.' whatever the device locale.
                        output = (new DecimalFormat("#.########",symbols0).format(Double.parseDouble(str))).concat(strExt);
                    }
                    else {
                        NumberFormat formatter0 = NumberFormat.getNumberInstance(Locale.US);
                        formatter0.setMaximumFractionDigits(10);
                        // The US locale puts commas in the returned string, so parsing it back
                        // with parseDouble would fail on values such as 100,000.
                        output = formatter0.format(result);
                    }
                }
            }
            // Psi branch; example: 1 psi returns 6,894.75 for Pa and 0.0689475 for bar.
            if(prevPressureUnitSpinner==1){

                selectedItemPressure = 1.0 * result; //Psi
                switch(curPressureUnitSpinner){
                    case 0: result = 0.0689475 * selectedItemPressure; break; //Bar
                    case 2: result = 6894.75 * selectedItemPressure; break; //Pa
                    // result equals the parsed input here, so 100 psi returns 689.475 kPa.
                    case 3: result = 6894.75 * result / 1000; break; //kPa
                    case 4: result = 6894.75 * result / 1000000; break; //MPa
                    case 5: result = 0.0703068835943 * selectedItemPressure; break; //Kgf/cm^2
                    case 6: result = 51.71487786825 * selectedItemPressure; break; //torr
                    case 7: result = 0.0680458919319 * selectedItemPressure; break; //atm
                    default: result = 0; break; //same unit: input is copied
                }
                // Zero from a same-unit pick or a zero input returns the input field text.
                if(result==0){
                    output = tie0.getText().toString();
                }
                else{
                    if (tie0.getText().toString().contains("-")){
                        toe0.setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)}); //one extra char for the minus sign
                    }
                    else toe0.setFilters(new InputFilter[]{new InputFilter.LengthFilter(14)});

                    // Psi values need sizes beyond 10^5 psi before a Pa result exceeds 10^9 and
                    // returns E notation.
                    if ((Double.toString(result).contains("E") && result < 0.000001) || (Double.toString(result).contains("E") && result > 1000000000)) {
                        String temp = Double.toString(result);
                        int ttt = temp.indexOf("E");
                        String str =  temp.substring(0, ttt);
                        String strExt = temp.substring(ttt, temp.length());
                        output = (new DecimalFormat("#.########",symbols0).format(Double.parseDouble(str))).concat(strExt);
                    }
                    else {
                        NumberFormat formatter0 = NumberFormat.getNumberInstance(Locale.US);
                        formatter0.setMaximumFractionDigits(10);
                        output = formatter0.format(result);
                    }
                }

            }
            // Pa branch; example: 101325 Pa with target 7 gives about 1 atm, with rounding limited
            // to ten fraction digits.
            if(prevPressureUnitSpinner==2){
                selectedItemPressure = 1.0 * result; //Pa
                switch(curPressureUnitSpinner){
                    case 0: result = 0.00001 * selectedItemPressure; break; //Bar
                    case 1: result = 0.0001450378911491 * selectedItemPressure; break; //Psi
                    case 3: result = 1.0 * selectedItemPressure / 1000; break; //kPa
                    case 4: result = 1.0 * selectedItemPressure / 1000000; break; //MPa
                    case 5: result = 0.00001019716212978 * selectedItemPressure; break; //Kgf/cm^2
                    case 6: result = 0.007500616827042 * selectedItemPressure; break; //torr
                    // 0.05 Pa returns 4.93461633E-7 through the scientific path below.
                    case 7: result = 0.00000986923266716 * selectedItemPressure; break; //atm
                    default: result = 0; break; //same unit: input is copied
                }
                // Pa to Pa returns the input text unchanged.
                if(result==0){
                    output = tie0.getText().toString();
                }
                else{
                    if (tie0.getText().toString().contains("-")){
                        toe0.setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)}); //one extra char for the minus sign
                    }
                    else toe0.setFilters(new InputFilter[]{new InputFilter.LengthFilter(14)});

                    // Results just under 10^-3, such as 0.0005, are E notation in Double.toString
                    // but fail both limits here and return 0.0005.
                    if ((Double.toString(result).contains("E") && result < 0.000001) || (Double.toString(result).contains("E") && result > 1000000000)) {
                        String temp = Double.toString(result);
                        int ttt = temp.indexOf("E");
                        String str =  temp.substring(0, ttt);
                        String strExt = temp.substring(ttt, temp.length());
                        output = (new DecimalFormat("#.########",symbols0).format(Double.parseDouble(str))).concat(strExt);
                    }
                    else {
                        NumberFormat formatter0 = NumberFormat.getNumberInstance(Locale.US);
                        formatter0.setMaximumFractionDigits(10);
                        output = formatter0.format(result);
                    }
                }
            }
            // kPa branch; example: 101.325 kPa with target 7 gives about 1 atm.
            if(prevPressureUnitSpinner==3){
                selectedItemPressure = 1.0 * result;//kPa
                switch(curPressureUnitSpinner){
                    // 250 kPa returns 2.5 bar.
                    case 0: result = 1.0 * selectedItemPressure / 100; break;//Bar
                    case 1: result = 0.1450378911491 * selectedItemPressure; break; //Psi
                    case 2: result = 1000 * selectedItemPressure; break; //Pa
                    case 4: result = 1.0 * selectedItemPressure / 1000; break; //MPa
                    case 5: result = 0.01019716212978 * selectedItemPressure; break; //Kgf/cm^2
                    case 6: result = 7.500616827042 * selectedItemPressure; break; //torr
                    case 7: result = 0.00986923266716 * selectedItemPressure; break; //atm
                    default: result = 0; break; //same unit: input is copied
                }
                // kPa to kPa returns the input text unchanged.
                if(result==0){
                    output = tie0.getText().toString();
                }
                else{
                    if (tie0.getText().toString().contains("-")){
                        toe0.setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)}); //one extra char for the minus sign
                    }
                    else toe0.setFilters(new InputFilter[]{new InputFilter.LengthFilter(14)});

                    // With kPa input, a Pa result above 10^9 needs more than 10^6 kPa.
                    if ((Double.toString(result).contains("E") && result < 0.000001) || (Double.toString(result).contains("E") && result > 1000000000)) {
                        String temp = Double.toString(result);
                        int ttt = temp.indexOf("E");
                        String str =  temp.substring(0, ttt);
                        String strExt = temp.substring(ttt, temp.length());
                        output = (new DecimalFormat("#.########",symbols0).format(Double.parseDouble(str))).concat(strExt);
                    }
                    else {
                        NumberFormat formatter0 = NumberFormat.getNumberInstance(Locale.US);
                        formatter0.setMaximumFractionDigits(10);
                        output = formatter0.format(result);
                    }
                }
            }
            // MPa branch; the cases for psi and for indexes 5 to 7 scale by 1000 to kPa first.
            if(prevPressureUnitSpinner==4){
                selectedItemPressure = 1.0 * result;//MPa
                switch(curPressureUnitSpinner){
                    case 0: result = 10.0 * selectedItemPressure; break; //Bar
                    // Example: 1 MPa returns about 145.0378911491 psi.
                    case 1: result = selectedItemPressure * 1000.0 * 0.1450378911491; break; //Psi
                    case 2: result = 1000000 * selectedItemPressure; break; //Pa
                    case 3: result = 1000 * selectedItemPressure; break; //kPa
                    case 5: result = selectedItemPressure * 1000.0 * 0.01019716212978; break; //Kgf/cm^2
                    case 6: result = selectedItemPressure * 1000.0 * 7.500616827042; break; //torr
                    case 7: result = selectedItemPressure * 1000.0 * 0.00986923266716; break; //atm
                    default: result = 0; break; //same unit: input is copied
                }
                // MPa to MPa, or input 0, returns the input text.
                if(result==0){
                    output = tie0.getText().toString();
                }
                else {
                    if (tie0.getText().toString().contains("-")) {
                        toe0.setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)}); //one extra char for the minus sign
                    } else
                        toe0.setFilters(new InputFilter[]{new InputFilter.LengthFilter(14)});

                    // 2000 MPa to Pa gives 2.0E9 and returns 2E9.
                    if ((Double.toString(result).contains("E") && result < 0.000001) || (Double.toString(result).contains("E") && result > 1000000000)) {
                        String temp = Double.toString(result);
                        int ttt = temp.indexOf("E");
                        String str =  temp.substring(0, ttt);
                        String strExt = temp.substring(ttt, temp.length());
                        output = (new DecimalFormat("#.########",symbols0).format(Double.parseDouble(str))).concat(strExt);
                    }
                    else {
                        NumberFormat formatter0 = NumberFormat.getNumberInstance(Locale.US);
                        formatter0.setMaximumFractionDigits(10);
                        output = formatter0.format(result);
                    }
                }
            }
            // kgf/cm² branch; example: 1 returns 98,066.5 for Pa and 0.980665 for bar.
            if(prevPressureUnitSpinner==5){
                selectedItemPressure = 1.0 * result;//Kgf/cm^2
                switch(curPressureUnitSpinner){
                    case 0: result = 0.980665 * selectedItemPressure; break; //Bar
                    case 1: result = 14.22335835237 * selectedItemPressure; break; //Psi
                    case 2: result = 98066.5 * selectedItemPressure; break; //Pa
                    case 3: result = 98.0665 * selectedItemPressure; break; //kPa
                    // result still equals the input, so 1 kgf/cm² returns 0.0980665 MPa.
                    case 4: result = 98.0665 * result / 1000; break; //MPa
                    case 6: result = 735.5592400691 * selectedItemPressure; break; //torr
                    case 7: result = 0.9678411053541 * selectedItemPressure; break; //atm
                    default: result = 0; break; //same unit: input is copied
                }
                // A same-unit pick of kgf/cm² returns the input text.
                if(result==0){
                    output = tie0.getText().toString();
                }
                else{
                    if (tie0.getText().toString().contains("-")){
                        toe0.setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)}); //one extra char for the minus sign
                    }
                    else toe0.setFilters(new InputFilter[]{new InputFilter.LengthFilter(14)});

                    // Very small kgf/cm² inputs to MPa, below about 10^-5, give results under
                    // 10^-6 and take this path.
                    if ((Double.toString(result).contains("E") && result < 0.000001) || (Double.toString(result).contains("E") && result > 1000000000)) {
                        String temp = Double.toString(result);
                        int ttt = temp.indexOf("E");
                        String str =  temp.substring(0, ttt);
                        String strExt = temp.substring(ttt, temp.length());
                        output = (new DecimalFormat("#.########",symbols0).format(Double.parseDouble(str))).concat(strExt);
                    }
                    else {
                        NumberFormat formatter0 = NumberFormat.getNumberInstance(Locale.US);
                        formatter0.setMaximumFractionDigits(10);
                        output = formatter0.format(result);
                    }
                }
            }
            // Torr branch; example: 760 torr with target 7 gives about 1 atm.
            if(prevPressureUnitSpinner==6){
                selectedItemPressure = 1.0 * result;//torr
                switch(curPressureUnitSpinner){
                    case 0: result = 0.001333223684211 * selectedItemPressure; break; //Bar
                    case 1: result = 0.01933679515879 * selectedItemPressure; break; //Psi
                    case 2: result = 133.3223684211 * selectedItemPressure; break; //Pa
                    case 3: result = 0.1333223684211 * selectedItemPressure; break; //kPa
                    // result holds the input here: 760 torr returns about 0.1013250000 MPa after
                    // rounding to ten digits.
                    case 4: result = 0.1333223684211 * result / 1000; break; //MPa
                    case 5: result = 0.001359509806316 * selectedItemPressure; break; //Kgf/cm^2
                    case 7: result = 0.001315789473684 * selectedItemPressure; break; //atm
                    default: result = 0; break; //same unit: input is copied
                }
                // Torr to torr returns the input text.
                if(result==0){
                    output = tie0.getText().toString();
                }
                else{
                    if (tie0.getText().toString().contains("-")){
                        toe0.setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)}); //one extra char for the minus sign
                    }
                    else toe0.setFilters(new InputFilter[]{new InputFilter.LengthFilter(14)});

                    // 10^-4 torr to MPa returns about 1.33322368E-8 through this path.
                    if ((Double.toString(result).contains("E") && result < 0.000001) || (Double.toString(result).contains("E") && result > 1000000000)) {
                        String temp = Double.toString(result);
                        int ttt = temp.indexOf("E");
                        String str =  temp.substring(0, ttt);
                        String strExt = temp.substring(ttt, temp.length());
                        output = (new DecimalFormat("#.########",symbols0).format(Double.parseDouble(str))).concat(strExt);
                    }
                    else {
                        NumberFormat formatter0 = NumberFormat.getNumberInstance(Locale.US);
                        formatter0.setMaximumFractionDigits(10);
                        output = formatter0.format(result);
                    }
                }
            }
            // Atm branch; example: 1 atm returns 101,325 for Pa and 760 for torr.
            if(prevPressureUnitSpinner==7){
                selectedItemPressure = 1.0 * result; //atm
                switch(curPressureUnitSpinner){
                    case 0: result = 1.01325 * selectedItemPressure; break; //Bar
                    case 1: result = 14.69596432068 * selectedItemPressure; break; //Psi
                    // 10^5 atm to Pa gives 1.01325E10, returned as 1.01325E10.
                    case 2: result = 101325 * selectedItemPressure; break; //Pa
                    case 3: result = 101.325 * selectedItemPressure; break; //kPa
                    case 4: result = 101.325 * result / 1000; break; //MPa
                    case 5: result = 1.0332274528 * selectedItemPressure; break; //Kgf/cm^2
                    case 6: result = 760 * selectedItemPressure; break; //torr
                    default: result = 0; break; //same unit: input is copied
                }
                // Atm to atm returns the input text.
                if(result==0){
                    output = tie0.getText().toString();
                }
                else{
                    if (tie0.getText().toString().contains("-")){
                        toe0.setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)}); //one extra char for the minus sign
                    }
                    else toe0.setFilters(new InputFilter[]{new InputFilter.LengthFilter(14)});

                    // Atm results stay within the plain range unless the input is far from 1, e.g.
                    // 10^-9 atm to bar gives 1.01325E-9.
                    if ((Double.toString(result).contains("E") && result < 0.000001) || (Double.toString(result).contains("E") && result > 1000000000)) {
                        String temp = Double.toString(result);
                        int ttt = temp.indexOf("E");
                        String str =  temp.substring(0, ttt);
                        String strExt = temp.substring(ttt, temp.length());
                        output = (new DecimalFormat("#.########",symbols0).format(Double.parseDouble(str))).concat(strExt);
                    }
                    else {
                        // Ten fraction digits cap the precision of every plain result, e.g.
                        // 14.69596432068 psi from 1 atm returns 14.6959643207.
                        NumberFormat formatter0 = NumberFormat.getNumberInstance(Locale.US);
                        formatter0.setMaximumFractionDigits(10);
                        output = formatter0.format(result);
                    }
                }
            }
        }
        catch(Exception e){}
        // Empty if parsing failed or no source branch matched, otherwise the text produced by the
        // branch that ran.
        return output;
    }
}
