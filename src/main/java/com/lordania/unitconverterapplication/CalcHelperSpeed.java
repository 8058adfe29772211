/*
 * Converts a number from one of eight unit indexes (0 to 7) to another using fixed multiply and
 * divide factors, then formats the result as text. ToCalculateSpeedUnits writes that text into an
 * output EditText, while StringToCalculateSpeedUnits returns it. Both hold the same factor table
 * and the same formatting rules, so a change to one needs the same change in the other. Each looks
 * up its input and output views by id on the given Activity, parses strcalc, picks one row by
 * iselect and one entry by itogo, and uses the input view's text when the result is exactly 0.0.
 * Both also set a 14- or 15-character length filter on the output view and swallow any exception
 * thrown inside their try block.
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
 * Has no fields, so an instance keeps no state between calls; each call depends only on its
 * arguments and on the two views it reads and writes.
 */
public class CalcHelperSpeed {
    /**
     * Converts strcalc from unit index iselect to unit index itogo and shows the result in the
     * EditText idforoutput. Input text that does not parse leaves the output as it was. An
     * iselect outside 0..7 also leaves it unchanged. Both ids must name EditText views, because
     * the casts sit outside the try and a wrong view type throws there.
     */
    protected void ToCalculateSpeedUnits(Activity activity, String strcalc, int iselect, int itogo, int idforinput, int idforoutput) {
        // A missing id gives null here. Any later use of a null view is inside the try, so the
        // call then ends silently.
        final EditText edInput = activity.findViewById(idforinput);
        final EditText edOutput = activity.findViewById(idforoutput);
        try {
            // Double.parseDouble trims surrounding spaces and accepts forms such as "-4" or "1e3".
            // It throws on "" or on a comma decimal like "2,5", and a null strcalc also throws;
            // the empty catch then leaves the output as it was.
            double dcalc = Double.parseDouble(strcalc);
            //stays 0.0 when no conversion applies, then the input is shown unchanged
            double unites=0.0;
            // meters, minutes, inch, knot and mach only hold a branch's partial result before it
            // is copied into unites. Only unites reaches the formatting step.
            double meters=0.0;
            double minutes=0.0;
            double inch=0.0;
            double knot=0.0;
            double mach=0.0;
            // The symbols start from the device's default locale, and only the decimal separator
            // is forced to '.'. That way the mantissa printed in the E branch always uses a dot,
            // matching the 'E' exponent taken from Double.toString.
            DecimalFormatSymbols decimalFormatSymbols = DecimalFormatSymbols.getInstance();
            decimalFormatSymbols.setDecimalSeparator('.');
            //iselect is the input unit combox value
            if (iselect==0 ) {

                if (itogo==1){
                    // Row 0 to index 1 multiplies by 60: 2 gives 120.
                    unites=((dcalc*1)*60);
                }
                if (itogo==2){
                    // The same as multiplying by 3.6: 10 gives 36. Any tiny floating-point error
                    // is hidden by the 10-digit rounding below.
                    unites=0.001*dcalc*3600;
                }
                if (itogo==3){
                    // Divides dcalc*1000 by about 304.8, which is also the value of the 25.4*12
                    // product written inline in rows 3 and 4: 3.048 gives 10.
                    unites=(dcalc*1000)/304.79999999999995;
                }
                if (itogo==4){
                    // Multiplies by 60 as well as by 1000 before dividing by about 304.8: 3.048
                    // gives 600.
                    unites=((dcalc*60)*1000)/304.79999999999995;
                }
                if (itogo==5){
                    // The divisor 1609344 equals 25.4*12*3*1760 as used in row 5. An input of 1
                    // gives 3600000/1609344, printed as 2.2369362921.
                    unites=((dcalc*3600)*1000)/1.6093439999999998E06;
                }
               if (itogo==6){
                   // 1 gives 1.94384449244, printed as 1.9438444924 because only 10 fraction
                   // digits are kept.
                   unites=((dcalc*1)*1.94384449244);
               }
                if (itogo==7){
                    // Divides by 340: 34 gives 0.1.
                    unites=((dcalc*1)/340);
                }

                // unites is exactly 0.0 in several cases: itogo equals iselect (row 0 has no
                // index-0 case), itogo is outside 0..7, the input is 0 or -0, or the product
                // underflows. The output then mirrors the input view's text, which may differ from
                // strcalc.
                if (unites==0.0) {
                    edOutput.setText(edInput.getText());
                }else {
                    // The test reads the input view, not strcalc. A '-' anywhere counts, including
                    // one in an exponent such as "1e-5".
                    if(edInput.getText().toString().contains("-")==true){
                        // TextView applies its filters to text given to setText as well as to
                        // typing. This cap is therefore set before the result is written, and it
                        // keeps only the first 15 characters (14 in the else branch), e.g.
                        // "123,456.7890123456" becomes "123,456.789012".
                        edOutput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)});
                    }
                    else {
                        edOutput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(14)});
                    }
                    // Double.toString uses E notation below 0.001 and from 10^7 upward in
                    // magnitude. Only E-form values that are negative, below 0.000001, or above
                    // 10^9 take this branch. So 6.0E9 becomes "6E9" and -6.0E7 becomes "-6E7", but
                    // 6.0E7 becomes "60,000,000" and 5.0E-6 becomes "0.000005" in the else branch.
                    if ((Double.toString(unites).contains("E") == true && unites < 0.000001) || (Double.toString(unites).contains("E") && unites > 1000000000.0)) {

                        // Splits at the 'E': for "1.2345678912345E-8", value is "1.2345678912345"
                        // and power is "E-8".
                        String doubleToString = Double.toString(unites);
                        int pos = doubleToString.indexOf("E");
                        String value = doubleToString.substring(0, pos);
                        String power = doubleToString.substring(pos, doubleToString.length());
                        // The pattern keeps up to 8 fraction digits with no grouping and drops
                        // trailing zeros, rounding half-even. So the mantissa above prints as
                        // "1.23456789", and 6.0 prints as "6".
                        DecimalFormat decimalFormat = new DecimalFormat("#.########", decimalFormatSymbols);
                        // The exponent is appended unchanged, giving text such as "1.23456789E-8"
                        // that Double.parseDouble can read back.
                        edOutput.setText(decimalFormat.format(Double.parseDouble(value)).concat(power));
                    } else {
                        // Locale.US fixes '.' as the decimal point and ',' for grouping whatever
                        // the device locale is. The default limit of 3 fraction digits is raised
                        // to 10, so 1234567.5 prints as "1,234,567.5" and 120.0 as "120".
                        NumberFormat numberFormat = NumberFormat.getNumberInstance(Locale.US);
                        numberFormat.setMaximumFractionDigits(10);
                        edOutput.setText(numberFormat.format(unites));
                    }
                }
            }

            //iselect is the input unit combox value
            if (iselect==1 ) {

                if (itogo==0){
                    // Row 1 to index 0 divides by 60: 120 gives 2.
                    meters=(dcalc*1)/60;
                    unites=meters;
                }
                if (itogo==2){
                    // Multiplies by 0.001 then by 60, the same as multiplying by 0.06: 1000 gives
                    // 60.
                    double min=(dcalc*1)*0.001;
                    unites=min*60;
                }
                if (itogo==3){
                    double min=(dcalc*1);
                    double inh=(min*1000);
                    // 18287.999999999996 is about 60 times 304.8: 18.288 gives 1.
                    unites=inh/18287.999999999996;
                }
                if (itogo==4){
                    // Multiplies by 1000 and divides by about 304.8, with no factor of 60: 3.048
                    // gives 10.
                    inch=((dcalc*1)*1000)/304.79999999999995;
                    unites=inch;
                }
                if (itogo==5){
                    // dcalc*60000/1609344: 26.8224 gives 1.
                    unites=(((dcalc*60)*1)*1000)/1.6093439999999998E06;
                }
                if (itogo==6){
                    knot=((dcalc*1)*1.94384449244);
                    // 60 gives 1.94384449244 before rounding, printed as 1.9438444924.
                    unites=knot/60;
                }
                if (itogo==7){
                    // Multiplies by 60 and 0.001, then divides by 1224: 20400 gives 1.
                    mach=(((dcalc*60)*0.001)/1224);
                    unites=mach;

                }

                // Row 1 has no index-1 case, so itogo 1 lands here with 0.0.
                if (unites==0.0) {
                    edOutput.setText(edInput.getText());
                }else {
                    if(edInput.getText().toString().contains("-")==true){
                        edOutput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)});
                    }
                    else {
                        edOutput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(14)});
                    }
                    if ((Double.toString(unites).contains("E") == true && unites < 0.000001) || (Double.toString(unites).contains("E") && unites > 1000000000.0)) {

                        String doubleToString = Double.toString(unites);
                        int pos = doubleToString.indexOf("E");
                        String value = doubleToString.substring(0, pos);
                        String power = doubleToString.substring(pos, doubleToString.length());
                        DecimalFormat decimalFormat = new DecimalFormat("#.########", decimalFormatSymbols);
                        edOutput.setText(decimalFormat.format(Double.parseDouble(value)).concat(power));
                    } else {
                        NumberFormat numberFormat = NumberFormat.getNumberInstance(Locale.US);
                        numberFormat.setMaximumFractionDigits(10);
                        edOutput.setText(numberFormat.format(unites));
                    }
                }
            }

            //iselect is the input unit combox value
            if (iselect==2 ) {

                if (itogo==0){
                    // Multiplies by 1000 and divides by 3600: 36 gives 10.
                    meters=(dcalc*1000)/3600;
                    unites=meters;
                }
                if (itogo==1){
                    // Multiplies by 1000 and divides by 60: 6 gives 100.
                    double min=(dcalc*1000)/60;
                    unites=min;
                }
                if (itogo==3){
                    double min=(dcalc*1000000);
                    double inh=(min*1);
                    // 1.0972799999999998E06 is about 3600 times 304.8: 1.09728 gives 1.
                    unites=inh/1.0972799999999998E06;
                }
                if (itogo==4){
                    // Divides dcalc*1000000 by about 18288: 0.018288 gives 1.
                    inch=((dcalc*1000000)*1)/18287.999999999996;
                    unites=inch;
                }
                if (itogo==5){
                    // 1.609344 gives 1, since the divisor equals 1609344.
                    unites=(((dcalc*1000000)*1)*1)/1.6093439999999998E06;
                }
                if (itogo==6){
                    knot=((dcalc*1)*1.94384449244);
                    // 3.6 gives 1.94384449244, printed as 1.9438444924.
                    unites=knot/3.6;
                }
                if (itogo==7){
                    // Divides by 1224: 612 gives 0.5.
                    mach=((dcalc*1)/1224);
                    unites=mach;

                }

                // Row 2 has no index-2 case, so itogo 2 gives 0.0 and mirrors the input.
                if (unites==0.0) {
                    edOutput.setText(edInput.getText());
                }else {
                    if(edInput.getText().toString().contains("-")==true){
                        edOutput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)});
                    }
                    else {
                        edOutput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(14)});
                    }
                    if ((Double.toString(unites).contains("E") == true && unites < 0.000001) || (Double.toString(unites).contains("E") && unites > 1000000000.0)) {

                        String doubleToString = Double.toString(unites);
                        int pos = doubleToString.indexOf("E");
                        String value = doubleToString.substring(0, pos);
                        String power = doubleToString.substring(pos, doubleToString.length());
                        DecimalFormat decimalFormat = new DecimalFormat("#.########", decimalFormatSymbols);
                        edOutput.setText(decimalFormat.format(Double.parseDouble(value)).concat(power));
                    } else {
                        NumberFormat numberFormat = NumberFormat.getNumberInstance(Locale.US);
                        numberFormat.setMaximumFractionDigits(10);
                        edOutput.setText(numberFormat.format(unites));
                    }
                }
            }
            //iselect is the input unit combox value
            if (iselect==3 ) {

                if (itogo==0){
                    // 25.4*12 is 304.8, so 10 gives 3.048.
                    meters=(dcalc*25.4*12)/1000;
                    unites=meters;
                }
                if (itogo==1){
                    // Adds a factor of 60: 10 gives 182.88.
                    double min=(dcalc*25.4*12*60)/1000;
                    unites=min;
                }
                if (itogo==2){
                    // Adds 3600 and divides by 1000000: 10 gives 10.9728.
                    unites=(dcalc*25.4*12*3600)/1000000;
                }
                if (itogo==4){
                    // Multiplies by 60: 2 gives 120.
                    inch=dcalc*60;
                    unites=inch;
                }
                if (itogo==5){
                    // Multiplies by 3600 and divides by 5280: 22 gives 15.
                    unites=(dcalc*3600)/5280;
                }
                if (itogo==6){
                    knot=dcalc*25.4*12*1.94384449244;
                    // 1000 gives about 592.48, the product of 304.8 and 1.94384449244.
                    unites=knot/1000;
                }
                if (itogo==7){
                    // 1000 gives 1097280000/1224000000, about 0.89647.
                    mach=(dcalc*25.4*12*3600)/1224000000;
                    unites=mach;

                }

                // Row 3 has no index-3 case.
                if (unites==0.0) {
                    edOutput.setText(edInput.getText());
                }else {
                    if(edInput.getText().toString().contains("-")==true){
                        edOutput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)});
                    }
                    else {
                        edOutput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(14)});
                    }
                    if ((Double.toString(unites).contains("E") == true && unites < 0.000001) || (Double.toString(unites).contains("E") && unites > 1000000000.0)) {

                        String doubleToString = Double.toString(unites);
                        int pos = doubleToString.indexOf("E");
                        String value = doubleToString.substring(0, pos);
                        String power = doubleToString.substring(pos, doubleToString.length());
                        DecimalFormat decimalFormat = new DecimalFormat("#.########", decimalFormatSymbols);
                        edOutput.setText(decimalFormat.format(Double.parseDouble(value)).concat(power));
                    } else {
                        NumberFormat numberFormat = NumberFormat.getNumberInstance(Locale.US);
                        numberFormat.setMaximumFractionDigits(10);
                        edOutput.setText(numberFormat.format(unites));
                    }
                }
            }
            //iselect is the input unit combox value
            if (iselect==4 ) {

                if (itogo==0){
                    // 60000 gives 304.8.
                    unites=(dcalc*25.4*12)/60000;
                }
                if (itogo==1){
                    // Divides by 1000: 1000 gives 304.8.
                    unites=(dcalc*25.4*12)/1000;
                }
                if (itogo==2){
                    // 1000 gives 18.288.
                    unites=(dcalc*25.4*12*60)/1000000;
                }
                if (itogo==3){
                    // Divides by 60: 120 gives 2.
                    unites=(dcalc*1)/60;
                }
                if (itogo==5){
                    // 88 gives 1.
                    unites=(dcalc*60)/5280;
                }
                if (itogo==6){
                    knot=dcalc*25.4*12*1.94384449244;
                    // 60000 gives about 592.48.
                    unites=knot/60000;
                }
                if (itogo==7){
                    // 1000 gives 18288000/1224000000, about 0.014941.
                    mach=(dcalc*1*60*25.4*12)/1224000000;
                    unites=mach;

                }

                // Row 4 has no index-4 case.
                if (unites==0.0) {
                    edOutput.setText(edInput.getText());
                }else {
                    if(edInput.getText().toString().contains("-")==true){
                        edOutput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)});
                    }
                    else {
                        edOutput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(14)});
                    }
                    if ((Double.toString(unites).contains("E") == true && unites < 0.000001) || (Double.toString(unites).contains("E") && unites > 1000000000.0)) {

                        String doubleToString = Double.toString(unites);
                        int pos = doubleToString.indexOf("E");
                        String value = doubleToString.substring(0, pos);
                        String power = doubleToString.substring(pos, doubleToString.length());
                        DecimalFormat decimalFormat = new DecimalFormat("#.########", decimalFormatSymbols);
                        edOutput.setText(decimalFormat.format(Double.parseDouble(value)).concat(power));
                    } else {
                        NumberFormat numberFormat = NumberFormat.getNumberInstance(Locale.US);
                        numberFormat.setMaximumFractionDigits(10);
                        edOutput.setText(numberFormat.format(unites));
                    }
                }
            }

            //iselect is the input unit combox value
            if (iselect==5 ) {

                if (itogo==0){
                    // 25.4*12*3*1760 is 1609344, so 1 gives 0.44704.
                    unites=(25.4*dcalc*12*3*1760)/3600000;
                }
                if (itogo==1){
                    // 1 gives 26.8224.
                    unites=(25.4*dcalc*12*3*1760)/60000;
                }
                if (itogo==2){
                    // 1 gives 1.609344.
                    unites=(25.4*dcalc*12*3*1760)/1000000;
                }
                if (itogo==3){
                    // 15 gives 22.
                    unites=(3*dcalc*1760)/3600;
                }
                if (itogo==4){
                    // 1 gives 5280/60, which is 88.
                    unites=(3*dcalc*1760)/60;
                }
                if (itogo==6){
                    knot=25.4*dcalc*12*3*1760*1.94384449244;
                    // 1 gives about 0.868976, which is 0.44704 times 1.94384449244.
                    unites=knot/3600000;
                }
                if (itogo==7){
                    // 1 gives 1609344/1224000000, about 0.0013148.
                    mach=(dcalc*1*25.4*12*3*1760)/1224000000;
                    unites=mach;

                }

                // Row 5 has no index-5 case.
                if (unites==0.0) {
                    edOutput.setText(edInput.getText());
                }else {
                    if(edInput.getText().toString().contains("-")==true){
                        edOutput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)});
                    }
                    else {
                        edOutput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(14)});
                    }
                    if ((Double.toString(unites).contains("E") == true && unites < 0.000001) || (Double.toString(unites).contains("E") && unites > 1000000000.0)) {

                        String doubleToString = Double.toString(unites);
                        int pos = doubleToString.indexOf("E");
                        String value = doubleToString.substring(0, pos);
                        String power = doubleToString.substring(pos, doubleToString.length());
                        DecimalFormat decimalFormat = new DecimalFormat("#.########", decimalFormatSymbols);
                        edOutput.setText(decimalFormat.format(Double.parseDouble(value)).concat(power));
                    } else {
                        NumberFormat numberFormat = NumberFormat.getNumberInstance(Locale.US);
                        numberFormat.setMaximumFractionDigits(10);
                        edOutput.setText(numberFormat.format(unites));
                    }
                }
            }

            //iselect is the input unit combox value
            if (iselect==6 ) {

                if (itogo==0){
                    // Divides by 1.94384449244, so that input gives exactly 1.
                    meters=(dcalc*1)/1.94384449244;
                    unites=meters;
                }
                if (itogo==1){
                    // 1.94384449244 gives 60.
                    minutes=(dcalc*60)/1.94384449244;
                    unites=minutes;
                }
                if (itogo==2){
                    double min=(dcalc*1)*0.001;
                    // 1.94384449244 gives 3.6.
                    unites=(min*3600)/1.94384449244;
                }
                if (itogo==3){
                    double min=(dcalc*1000);
                    double inh=(min*1);
                    // 592.4838012957119 is about 304.8 times 1.94384449244: 0.5924838012957119
                    // gives 1.
                    unites=inh/592.4838012957119;
                }
                if (itogo==4){
                    // Adds a factor of 60 to the previous case: 0.5924838012957119 gives 60.
                    inch=((dcalc*1000)*60)/592.4838012957119;
                    unites=inch;
                }
                if (itogo==5){
                    // 3128314.470841359 is about 1609344 times 1.94384449244: 1 gives about
                    // 1.15078.
                    unites=(dcalc*1000*3600)/3128314.470841359;
                }
                if (itogo==7){
                    // 2379.26565874656 is about 1224 times 1.94384449244: 1 gives about 0.0015131.
                    mach=((((dcalc*1)*0.001)*3600)/2379.26565874656);
                    unites=mach;

                }

                // Row 6 has no index-6 case.
                if (unites==0.0) {
                    edOutput.setText(edInput.getText());
                }else {
                    if(edInput.getText().toString().contains("-")==true){
                        edOutput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)});
                    }
                    else {
                        edOutput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(14)});
                    }
                    if ((Double.toString(unites).contains("E") == true && unites < 0.000001) || (Double.toString(unites).contains("E") && unites > 1000000000.0)) {

                        String doubleToString = Double.toString(unites);
                        int pos = doubleToString.indexOf("E");
                        String value = doubleToString.substring(0, pos);
                        String power = doubleToString.substring(pos, doubleToString.length());
                        DecimalFormat decimalFormat = new DecimalFormat("#.########", decimalFormatSymbols);
                        edOutput.setText(decimalFormat.format(Double.parseDouble(value)).concat(power));
                    } else {
                        NumberFormat numberFormat = NumberFormat.getNumberInstance(Locale.US);
                        numberFormat.setMaximumFractionDigits(10);
                        edOutput.setText(numberFormat.format(unites));
                    }
                }
            }

            //iselect is the input unit combox value
            if (iselect==7 ) {

                // Each test compares itogo with a different constant, so at most one runs. Listing
                // them out of index order does not change the result.
                if (itogo==4){
                    // 1 gives 1224000000/18288, about 66929.4.
                    unites=(dcalc*1224*1000000)/18287.999999999996;
                }
                if (itogo==5){
                    // 1 gives about 760.56.
                    unites=(dcalc*1224*1000000)/1.6093439999999998E06;
                }
                if (itogo==3){
                    // 1 gives 1224000000/1097280, about 1115.49.
                    unites=(dcalc*1224*1000000)/1.0972799999999998E06;
                }
                if (itogo==2){
                    // 0.5 gives 612.
                    unites=dcalc*1224;
                }
                if (itogo==1){
                    // Dividing by 0.06 equals multiplying by 1000/60: 1 gives 20400.
                    unites=(dcalc*1224)/0.06;
                }
                if (itogo==0){
                    // 1 gives 340.
                    meters=(dcalc*1224)/3.6;
                    unites=meters;
                }
                if (itogo==6){
                    // 1 gives 340 times 1.94384449244, about 660.907.
                    unites=(dcalc*1224*1.94384449244)/3.6;
                }

                // Row 7 has no index-7 case.
                if (unites==0.0) {
                    edOutput.setText(edInput.getText());
                }else {
                    if(edInput.getText().toString().contains("-")==true){
                        edOutput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)});
                    }
                    else {
                        edOutput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(14)});
                    }
                    if ((Double.toString(unites).contains("E") == true && unites < 0.000001) || (Double.toString(unites).contains("E") && unites > 1000000000.0)) {

                        String doubleToString = Double.toString(unites);
                        int pos = doubleToString.indexOf("E");
                        String value = doubleToString.substring(0, pos);
                        String power = doubleToString.substring(pos, doubleToString.length());
                        DecimalFormat decimalFormat = new DecimalFormat("#.########", decimalFormatSymbols);
                        edOutput.setText(decimalFormat.format(Double.parseDouble(value)).concat(power));
                    } else {
                        NumberFormat numberFormat = NumberFormat.getNumberInstance(Locale.US);
                        numberFormat.setMaximumFractionDigits(10);
                        edOutput.setText(numberFormat.format(unites));
                    }
                }
            }
        }catch (Exception e){

        }
    }

    /**
     * Returns the text that ToCalculateSpeedUnits would write, built with the same factors and
     * formatting. It still reads the input view and changes the output view's length filter. The
     * result is "" when strcalc is null or does not parse, when iselect is outside 0..7, or when a
     * view lookup gives null before any text is assigned.
     */
    protected String StringToCalculateSpeedUnits(Activity activity, String strcalc, int iselect, int itogo, int idforinput, int idforoutput) {
       // Only assigned inside the try, so an exception or an unmatched iselect returns this "".
       String unitestring="";
           double dcalc = 0;
        final EditText edInput = activity.findViewById(idforinput);
        final EditText edOutput = activity.findViewById(idforoutput);
        try {
            // Parsing follows the same Double.parseDouble rules: "1e3" and " 2 " pass, while "2,5"
            // and "" throw and return "".
            dcalc = Double.parseDouble(strcalc);
         //stays 0.0 when no conversion applies, then the input is returned unchanged
         double unites=0.0;
         double meters=0.0;
         double minutes=0.0;
         double inch=0.0;
          double knot=0.0;
          double mach=0.0;
           // Forcing only the decimal separator keeps the E branch's mantissa dot-based on devices
           // whose default locale uses a comma.
           DecimalFormatSymbols decimalFormatSymbols = DecimalFormatSymbols.getInstance();
           decimalFormatSymbols.setDecimalSeparator('.');
            //iselect is the input unit combox value
            if (iselect==0 ) {

                if (itogo==1){
                    // 3 gives 180.
                    unites=((dcalc*1)*60);
                }
                if (itogo==2){
                    // 5 gives 18.
                    unites=0.001*dcalc*3600;
                }
                if (itogo==3){
                    // 30.48 gives 100.
                    unites=(dcalc*1000)/304.79999999999995;
                }
                if (itogo==4){
                    // 0.3048 gives 60.
                    unites=((dcalc*60)*1000)/304.79999999999995;
                }
                if (itogo==5){
                    // 0.44704 gives 1.
                    unites=((dcalc*3600)*1000)/1.6093439999999998E06;
                }
                if (itogo==6){
                    // 2 gives 3.88768898488.
                    unites=((dcalc*1)*1.94384449244);
                }
                if (itogo==7){
                    // 170 gives 0.5.
                    unites=((dcalc*1)/340);
                }

                // A zero result returns the input view's text, not strcalc. With strcalc "0", the
                // caller gets whatever edInput holds.
                if (unites==0.0) {
                	unitestring=edInput.getText().toString();
                }else {
                    if(edInput.getText().toString().contains("-")==true){
                        // This variant writes no text, but the filter stays on the output view and
                        // limits whatever is later set there.
                        edOutput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)});
                    }
                    else {
                        edOutput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(14)});
                    }
                    // The same E-form test: 2.5E-7 takes this branch, while 2.5E-5 falls to
                    // NumberFormat as "0.000025".
                    if ((Double.toString(unites).contains("E") == true && unites < 0.000001) || (Double.toString(unites).contains("E") && unites > 1000000000.0)) {

                        String doubleToString = Double.toString(unites);
                        int pos = doubleToString.indexOf("E");
                        String value = doubleToString.substring(0, pos);
                        String power = doubleToString.substring(pos, doubleToString.length());
                        DecimalFormat decimalFormat = new DecimalFormat("#.########", decimalFormatSymbols);
                        // "2.5E-7" splits into "2.5" and "E-7" and returns "2.5E-7". A mantissa
                        // with more than 8 fraction digits is rounded half-even first.
                        unitestring=decimalFormat.format(Double.parseDouble(value)).concat(power);
                    } else {
                        NumberFormat numberFormat = NumberFormat.getNumberInstance(Locale.US);
                        numberFormat.setMaximumFractionDigits(10);
                        // NumberFormat output can include commas, e.g. 60000000.0 returns
                        // "60,000,000", so a caller parsing it back must strip them.
                        unitestring=numberFormat.format(unites);
                    }
                }
            }

            //iselect is the input unit combox value
            if (iselect==1 ) {

                if (itogo==0){
                    // 30 gives 0.5.
                    meters=(dcalc*1)/60;
                    unites=meters;
                }
                if (itogo==2){
                    double min=(dcalc*1)*0.001;
                    // 500 gives 30.
                    unites=min*60;
                }
                if (itogo==3){
                    double min=(dcalc*1);
                    double inh=(min*1000);
                    // 36.576 gives 2.
                    unites=inh/18287.999999999996;
                }
                if (itogo==4){
                    // 6.096 gives 20.
                    inch=((dcalc*1)*1000)/304.79999999999995;
                    unites=inch;
                }
                if (itogo==5){
                    // 53.6448 gives 2.
                    unites=(((dcalc*60)*1)*1000)/1.6093439999999998E06;
                }
                if (itogo==6){
                    knot=((dcalc*1)*1.94384449244);
                    // 30 gives about 0.971922, half of 1.94384449244.
                    unites=knot/60;
                }
                if (itogo==7){
                    // 40800 gives 2.
                    mach=(((dcalc*60)*0.001)/1224);
                    unites=mach;

                }

                // Row 1 to index 1 returns the input text unchanged.
                if (unites==0.0) {
                	unitestring=edInput.getText().toString();
                }else {
                    if(edInput.getText().toString().contains("-")==true){
                        edOutput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)});
                    }
                    else {
                        edOutput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(14)});
                    }
                    if ((Double.toString(unites).contains("E") == true && unites < 0.000001) || (Double.toString(unites).contains("E") && unites > 1000000000.0)) {

                        String doubleToString = Double.toString(unites);
                        int pos = doubleToString.indexOf("E");
                        String value = doubleToString.substring(0, pos);
                        String power = doubleToString.substring(pos, doubleToString.length());
                        DecimalFormat decimalFormat = new DecimalFormat("#.########", decimalFormatSymbols);
                        unitestring=decimalFormat.format(Double.parseDouble(value)).concat(power);
                    } else {
                        NumberFormat numberFormat = NumberFormat.getNumberInstance(Locale.US);
                        numberFormat.setMaximumFractionDigits(10);
                        unitestring=numberFormat.format(unites);
                    }
                }
            }

            //iselect is the input unit combox value
            if (iselect==2 ) {

                if (itogo==0){
                    // 72 gives 20.
                    meters=(dcalc*1000)/3600;
                    unites=meters;
                }
                if (itogo==1){
                    // 3 gives 50.
                    double min=(dcalc*1000)/60;
                    unites=min;
                }
                if (itogo==3){
                    double min=(dcalc*1000000);
                    double inh=(min*1);
                    // 2.19456 gives 2.
                    unites=inh/1.0972799999999998E06;
                }
                if (itogo==4){
                    // 0.036576 gives 2.
                    inch=((dcalc*1000000)*1)/18287.999999999996;
                    unites=inch;
                }
                if (itogo==5){
                    // 3.218688 gives 2.
                    unites=(((dcalc*1000000)*1)*1)/1.6093439999999998E06;
                }
                if (itogo==6){
                    knot=((dcalc*1)*1.94384449244);
                    // 7.2 gives about 3.887689.
                    unites=knot/3.6;
                }
                if (itogo==7){
                    // 2448 gives 2.
                    mach=((dcalc*1)/1224);
                    unites=mach;

                }

                // Row 2 to index 2 returns the input text.
                if (unites==0.0) {
                	unitestring=edInput.getText().toString();
                }else {
                    if(edInput.getText().toString().contains("-")==true){
                        edOutput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)});
                    }
                    else {
                        edOutput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(14)});
                    }
                    if ((Double.toString(unites).contains("E") == true && unites < 0.000001) || (Double.toString(unites).contains("E") && unites > 1000000000.0)) {

                        String doubleToString = Double.toString(unites);
                        int pos = doubleToString.indexOf("E");
                        String value = doubleToString.substring(0, pos);
                        String power = doubleToString.substring(pos, doubleToString.length());
                        DecimalFormat decimalFormat = new DecimalFormat("#.########", decimalFormatSymbols);
                        unitestring=decimalFormat.format(Double.parseDouble(value)).concat(power);
                    } else {
                        NumberFormat numberFormat = NumberFormat.getNumberInstance(Locale.US);
                        numberFormat.setMaximumFractionDigits(10);
                        unitestring=numberFormat.format(unites);
                    }
                }
            }
            //iselect is the input unit combox value
            if (iselect==3 ) {

                if (itogo==0){
                    // 5 gives 1.524.
                    meters=(dcalc*25.4*12)/1000;
                    unites=meters;
                }
                if (itogo==1){
                    // 5 gives 91.44.
                    double min=(dcalc*25.4*12*60)/1000;
                    unites=min;
                }
                if (itogo==2){
                    // 5 gives 5.4864.
                    unites=(dcalc*25.4*12*3600)/1000000;
                }
                if (itogo==4){
                    // 3 gives 180.
                    inch=dcalc*60;
                    unites=inch;
                }
                if (itogo==5){
                    // 44 gives 30.
                    unites=(dcalc*3600)/5280;
                }
                if (itogo==6){
                    knot=dcalc*25.4*12*1.94384449244;
                    // 500 gives about 296.24.
                    unites=knot/1000;
                }
                if (itogo==7){
                    // 500 gives about 0.448235.
                    mach=(dcalc*25.4*12*3600)/1224000000;
                    unites=mach;

                }

                // Row 3 to index 3 returns the input text.
                if (unites==0.0) {
                	unitestring=edInput.getText().toString();
                }else {
                    if(edInput.getText().toString().contains("-")==true){
                        edOutput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)});
                    }
                    else {
                        edOutput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(14)});
                    }
                    if ((Double.toString(unites).contains("E") == true && unites < 0.000001) || (Double.toString(unites).contains("E") && unites > 1000000000.0)) {

                        String doubleToString = Double.toString(unites);
                        int pos = doubleToString.indexOf("E");
                        String value = doubleToString.substring(0, pos);
                        String power = doubleToString.substring(pos, doubleToString.length());
                        DecimalFormat decimalFormat = new DecimalFormat("#.########", decimalFormatSymbols);
                        unitestring=decimalFormat.format(Double.parseDouble(value)).concat(power);
                    } else {
                        NumberFormat numberFormat = NumberFormat.getNumberInstance(Locale.US);
                        numberFormat.setMaximumFractionDigits(10);
                        unitestring=numberFormat.format(unites);
                    }
                }
            }
            //iselect is the input unit combox value
            if (iselect==4 ) {

                if (itogo==0){
                    // 30000 gives 152.4.
                    unites=(dcalc*25.4*12)/60000;
                }
                if (itogo==1){
                    // 500 gives 152.4.
                    unites=(dcalc*25.4*12)/1000;
                }
                if (itogo==2){
                    // 500 gives 9.144.
                    unites=(dcalc*25.4*12*60)/1000000;
                }
                if (itogo==3){
                    // 30 gives 0.5.
                    unites=(dcalc*1)/60;
                }
                if (itogo==5){
                    // 176 gives 2.
                    unites=(dcalc*60)/5280;
                }
                if (itogo==6){
                    knot=dcalc*25.4*12*1.94384449244;
                    // 30000 gives about 296.24.
                    unites=knot/60000;
                }
                if (itogo==7){
                    // 500 gives about 0.0074706.
                    mach=(dcalc*1*60*25.4*12)/1224000000;
                    unites=mach;

                }

                // Row 4 to index 4 returns the input text.
                if (unites==0.0) {
                	unitestring=edInput.getText().toString();
                }else {
                    if(edInput.getText().toString().contains("-")==true){
                        edOutput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)});
                    }
                    else {
                        edOutput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(14)});
                    }
                    if ((Double.toString(unites).contains("E") == true && unites < 0.000001) || (Double.toString(unites).contains("E") && unites > 1000000000.0)) {

                        String doubleToString = Double.toString(unites);
                        int pos = doubleToString.indexOf("E");
                        String value = doubleToString.substring(0, pos);
                        String power = doubleToString.substring(pos, doubleToString.length());
                        DecimalFormat decimalFormat = new DecimalFormat("#.########", decimalFormatSymbols);
                        unitestring=decimalFormat.format(Double.parseDouble(value)).concat(power);
                    } else {
                        NumberFormat numberFormat = NumberFormat.getNumberInstance(Locale.US);
                        numberFormat.setMaximumFractionDigits(10);
                        unitestring=numberFormat.format(unites);
                    }
                }
            }

            //iselect is the input unit combox value
            if (iselect==5 ) {

                if (itogo==0){
                    // 2 gives 0.89408.
                    unites=(25.4*dcalc*12*3*1760)/3600000;
                }
                if (itogo==1){
                    // 2 gives 53.6448.
                    unites=(25.4*dcalc*12*3*1760)/60000;
                }
                if (itogo==2){
                    // 2 gives 3.218688.
                    unites=(25.4*dcalc*12*3*1760)/1000000;
                }
                if (itogo==3){
                    // 30 gives 44.
                    unites=(3*dcalc*1760)/3600;
                }
                if (itogo==4){
                    // 2 gives 176.
                    unites=(3*dcalc*1760)/60;
                }
                if (itogo==6){
                    knot=25.4*dcalc*12*3*1760*1.94384449244;
                    // 2 gives about 1.737952.
                    unites=knot/3600000;
                }
                if (itogo==7){
                    // 2 gives about 0.0026296.
                    mach=(dcalc*1*25.4*12*3*1760)/1224000000;
                    unites=mach;

                }

                // Row 5 to index 5 returns the input text.
                if (unites==0.0) {
                	unitestring=edInput.getText().toString();
                }else {
                    if(edInput.getText().toString().contains("-")==true){
                        edOutput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)});
                    }
                    else {
                        edOutput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(14)});
                    }
                    if ((Double.toString(unites).contains("E") == true && unites < 0.000001) || (Double.toString(unites).contains("E") && unites > 1000000000.0)) {

                        String doubleToString = Double.toString(unites);
                        int pos = doubleToString.indexOf("E");
                        String value = doubleToString.substring(0, pos);
                        String power = doubleToString.substring(pos, doubleToString.length());
                        DecimalFormat decimalFormat = new DecimalFormat("#.########", decimalFormatSymbols);
                        unitestring=decimalFormat.format(Double.parseDouble(value)).concat(power);
                    } else {
                        NumberFormat numberFormat = NumberFormat.getNumberInstance(Locale.US);
                        numberFormat.setMaximumFractionDigits(10);
                        unitestring=numberFormat.format(unites);
                    }
                }
            }

            //iselect is the input unit combox value
            if (iselect==6 ) {

                if (itogo==0){
                    // 3.88768898488 gives 2.
                    meters=(dcalc*1)/1.94384449244;
                    unites=meters;
                }
                if (itogo==1){
                    // 3.88768898488 gives 120.
                    minutes=(dcalc*60)/1.94384449244;
                    unites=minutes;
                }
                if (itogo==2){
                    double min=(dcalc*1)*0.001;
                    // 3.88768898488 gives 7.2.
                    unites=(min*3600)/1.94384449244;
                }
                if (itogo==3){
                    double min=(dcalc*1000);
                    double inh=(min*1);
                    // 1.1849676025914238 gives 2.
                    unites=inh/592.4838012957119;
                }
                if (itogo==4){
                    // 1.1849676025914238 gives 120.
                    inch=((dcalc*1000)*60)/592.4838012957119;
                    unites=inch;
                }
                if (itogo==5){
                    // 2 gives about 2.30156.
                    unites=(dcalc*1000*3600)/3128314.470841359;
                }
                if (itogo==7){
                    // 2 gives about 0.0030261.
                    mach=((((dcalc*1)*0.001)*3600)/2379.26565874656);
                    unites=mach;

                }

                // Row 6 to index 6 returns the input text.
                if (unites==0.0) {
                	unitestring=edInput.getText().toString();
                }else {
                    if(edInput.getText().toString().contains("-")==true){
                        edOutput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)});
                    }
                    else {
                        edOutput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(14)});
                    }
                    if ((Double.toString(unites).contains("E") == true && unites < 0.000001) || (Double.toString(unites).contains("E") && unites > 1000000000.0)) {

                        String doubleToString = Double.toString(unites);
                        int pos = doubleToString.indexOf("E");
                        String value = doubleToString.substring(0, pos);
                        String power = doubleToString.substring(pos, doubleToString.length());
                        DecimalFormat decimalFormat = new DecimalFormat("#.########", decimalFormatSymbols);
                        unitestring=decimalFormat.format(Double.parseDouble(value)).concat(power);
                    } else {
                        NumberFormat numberFormat = NumberFormat.getNumberInstance(Locale.US);
                        numberFormat.setMaximumFractionDigits(10);
                        unitestring=numberFormat.format(unites);
                    }
                }
            }

            //iselect is the input unit combox value
            if (iselect==7 ) {

                if (itogo==4){
                    // 2 gives about 133858.8.
                    unites=(dcalc*1224*1000000)/18287.999999999996;
                }
                if (itogo==5){
                    // 2 gives about 1521.12.
                    unites=(dcalc*1224*1000000)/1.6093439999999998E06;
                }
                if (itogo==3){
                    // 2 gives about 2230.97.
                    unites=(dcalc*1224*1000000)/1.0972799999999998E06;
                }
                if (itogo==2){
                    // 2 gives 2448.
                    unites=dcalc*1224;
                }
                if (itogo==1){
                    // 2 gives 40800.
                    unites=(dcalc*1224)/0.06;
                }
                if (itogo==0){
                    // 2 gives 680.
                    meters=(dcalc*1224)/3.6;
                    unites=meters;
                }
                if (itogo==6){
                    // 2 gives about 1321.81.
                    unites=(dcalc*1224*1.94384449244)/3.6;
                }

                // Row 7 to index 7 returns the input text.
                if (unites==0.0) {
                	unitestring=edInput.getText().toString();
                }else {
                    if(edInput.getText().toString().contains("-")==true){
                        edOutput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)});
                    }
                    else {
                        edOutput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(14)});
                    }
                    if ((Double.toString(unites).contains("E") == true && unites < 0.000001) || (Double.toString(unites).contains("E") && unites > 1000000000.0)) {

                        String doubleToString = Double.toString(unites);
                        int pos = doubleToString.indexOf("E");
                        String value = doubleToString.substring(0, pos);
                        String power = doubleToString.substring(pos, doubleToString.length());
                        DecimalFormat decimalFormat = new DecimalFormat("#.########", decimalFormatSymbols);
                        unitestring=decimalFormat.format(Double.parseDouble(value)).concat(power);
                    } else {
                        NumberFormat numberFormat = NumberFormat.getNumberInstance(Locale.US);
                        numberFormat.setMaximumFractionDigits(10);
                        unitestring=numberFormat.format(unites);
                    }
                }
            }
        }catch (Exception e){

        }
           
        // Reached after the empty catch too, so a failure inside the try returns "" or, if the
        // failure came after an assignment, the last text assigned.
        return unitestring;
    }
}
