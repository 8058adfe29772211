/*
 * Converts a torque value between four units numbered 0 to 3, using a fixed factor for each
 * ordered pair. It then either writes the formatted result into a target EditText or returns it as
 * a string. Both methods parse the input, look up the source and target fields by view id, pick
 * the factor from positionFrom and positionTo, and format the product. A same-unit pair or a zero
 * product falls back to the source field's text. Tiny or huge results keep Java's exponent form
 * with a shortened mantissa, and other results get US grouping with up to ten decimals. A non-zero
 * result also resets the target's length filter, and any exception is caught and ignored.
 */
package com.lordania.unitconverterapplication;

import android.app.Activity;
import android.text.InputFilter;
import android.widget.EditText;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.Locale;

// Calculation Units Function
public class CalcHelperTorque {
    /**
     * textFrom and textTo are view ids, and positionFrom and positionTo pick units 0 to 3. A
     * positionFrom outside that range matches no block and leaves the target untouched. A
     * positionTo outside it keeps the initial 0 and takes the same path as the same-unit case.
     */
    protected void ToCalculateTorqueUnits( Activity activity, String stringChangedText, int positionFrom , int positionTo, int textFrom, int textTo) {

        //initiate on View Activity form
        EditText changedView = activity.findViewById(textFrom);
        // If either id finds no view, the later calls on it throw before anything is written, and
        // the catch leaves the screen as it was.
        EditText apliedView = activity.findViewById(textTo);

        try {
            // Anything Double.parseDouble rejects, such as an empty field, a lone "-" or grouped
            // text like "1,234", jumps straight to the catch with nothing changed.
            double KalkulatorInput = Double.parseDouble(stringChangedText);

            DecimalFormatSymbols symbols = DecimalFormatSymbols.getInstance();

            // The symbols come from the default locale, but the separator is forced to '.', so the
            // exponent-form mantissa prints with a dot like the US formatter used in the other
            // branch.
            symbols.setDecimalSeparator('.');

            // Calculation Units for Torque
            if (positionFrom==0){
                // Starts at 0, so a positionTo outside 0..3 never assigns it and ends in the
                // copy-the-source path below.
                double KalkulatorOutput = 0;
                //calculate
                if(positionTo==0){
                    // Same unit: 0 acts as a marker rather than a result, and the zero check below
                    // then shows the source text instead. A real input of 0 takes that path too,
                    // since every factor times 0 is 0.
                    KalkulatorOutput = 0;
                }
                if(positionTo==1){
                    // Each factor has its reverse in the target unit's row. For example,
                    // 0.101971621297792 × 9.80665 is about 1.0000, so converting there and back
                    // returns the input up to rounding.
                    KalkulatorOutput = 0.101971621297792*KalkulatorInput;
                }
                if(positionTo==2){
                    KalkulatorOutput = 0.73756214915389*KalkulatorInput;
                }
                if(positionTo==3){
                    KalkulatorOutput =8.85074578984668*KalkulatorInput;

                }

                //rounding the output
                if(KalkulatorOutput==0){
                    // Copies the source field's text as it stands. The target's length filter is
                    // not touched on this path, so it keeps whatever limit an earlier call set.
                    apliedView.setText(changedView.getText());
                }else {
                    // Check if a EditText entered with negative value, give 15 allow width, otherwise, 14 digit width allowed.
                    if (changedView.getText().toString().contains("-")) {
                        // The check reads the source field's text, and with all factors positive a
                        // minus there means a negative result, which needs one more character. For
                        // example, a source of "-5" caps the target at 15 characters and "5" at
                        // 14.
                        apliedView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)});
                    } else {
                        apliedView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(14)});
                    }
                    // Exponent form is used only when Double.toString already wrote an E and the
                    // value is below 0.000001 or above 1000000000. The lower test is signed, so
                    // every negative result written with E lands here. A positive value such as
                    // 5.0E7, which Double.toString writes with E, fails both bounds and goes to
                    // the grouped formatter as "50,000,000".
                    if ((Double.toString(KalkulatorOutput).contains("E") && KalkulatorOutput < 0.000001) || (Double.toString(KalkulatorOutput).contains("E") && KalkulatorOutput > 1000000000)) {
                        String doubleStr = Double.toString(KalkulatorOutput);
                        // Splits at the E: for 1.2345678901234E10 the mantissa is
                        // "1.2345678901234" and the tail, E included, is "E10".
                        String firstDouble = doubleStr.substring(0, doubleStr.indexOf("E"));
                        String charE = doubleStr.substring(doubleStr.indexOf("E"), doubleStr.length());
                        double valueDoubleOfOne = Double.parseDouble(firstDouble);

                        // The mantissa is rounded to at most eight decimals with trailing zeros
                        // dropped, then the tail is reattached. So 1.2345678901234 becomes
                        // "1.23456789" and the field shows "1.23456789E10".
                        DecimalFormat formatDouble = new DecimalFormat("#.########", symbols);

                        apliedView.setText((formatDouble.format(valueDoubleOfOne)).concat(charE));
                    } else {

                        // Locale.US fixes comma grouping and a dot decimal, and at most ten
                        // fraction digits are kept with trailing zeros dropped. For example,
                        // 1234.5 shows "1,234.5", which Double.parseDouble would reject if fed
                        // back in.
                        NumberFormat formatter = NumberFormat.getNumberInstance(Locale.US);
                        formatter.setMaximumFractionDigits(10);
                        apliedView.setText(formatter.format(KalkulatorOutput));
                    }
                }

            }
            // Unit 1 as source follows the same layout as the block above with other factors. The
            // blocks are separate ifs on distinct values, so at most one runs per call.
            if (positionFrom==1){
                double KalkulatorOutput = 0;
                //calculate
                if(positionTo==0){
                    // 9.80665 is the reverse of the 0.101971621297792 used from unit 0 to unit 1.
                    KalkulatorOutput = 9.80665*KalkulatorInput;
                }
                if(positionTo==1){
                    KalkulatorOutput = 0;
                }
                if(positionTo==2){
                    KalkulatorOutput = 7.23301385*KalkulatorInput;
                }
                if(positionTo==3){
                    KalkulatorOutput = 86.7961662*KalkulatorInput;

                }
                //rounding the output
                if(KalkulatorOutput==0){
                    apliedView.setText(changedView.getText());
                }else {
                    //Check if a EditText entered with negative value, give 15 allow width, otherwise, 14 digit width allowed.
                    if (changedView.getText().toString().contains("-")) {
                        apliedView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)});
                    } else {
                        apliedView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(14)});
                    }
                    if ((Double.toString(KalkulatorOutput).contains("E") && KalkulatorOutput < 0.000001) || (Double.toString(KalkulatorOutput).contains("E") && KalkulatorOutput > 1000000000)) {
                        String doubleStr = Double.toString(KalkulatorOutput);
                        String firstDouble = doubleStr.substring(0, doubleStr.indexOf("E"));
                        String charE = doubleStr.substring(doubleStr.indexOf("E"), doubleStr.length());
                        double valueDoubleOfOne = Double.parseDouble(firstDouble);

                        DecimalFormat formatDouble = new DecimalFormat("#.########", symbols);

                        apliedView.setText((formatDouble.format(valueDoubleOfOne)).concat(charE));
                    } else {

                        NumberFormat formatter = NumberFormat.getNumberInstance(Locale.US);
                        formatter.setMaximumFractionDigits(10);
                        apliedView.setText(formatter.format(KalkulatorOutput));
                    }
                }
            }
            // Unit 2 as source: its row holds the reverses of the factors written for unit 2 as a
            // target in the other rows.
            if (positionFrom==2){
                double KalkulatorOutput = 0;
                //calculate
                if(positionTo==0){
                    // 1.35581794855819 × 0.73756214915389 is about 1.0000, matching the unit 0 to
                    // unit 2 factor.
                    KalkulatorOutput = 1.35581794855819*KalkulatorInput;
                }
                if(positionTo==1){
                    KalkulatorOutput = 0.138254954399126*KalkulatorInput;
                }
                if(positionTo==2){
                    KalkulatorOutput = 0;
                }
                if(positionTo==3){
                    // An exact factor of 12. For example, an input of 2 gives 24.0, which the
                    // grouped formatter shows as "24".
                    KalkulatorOutput = KalkulatorInput*12;
                }

                //rounding the output
                if(KalkulatorOutput==0){
                    apliedView.setText(changedView.getText());
                }else {
                    //Check if a EditText entered with negative value, give 15 allow width, otherwise, 14 digit width allowed.
                    if (changedView.getText().toString().contains("-")) {
                        apliedView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)});
                    } else {
                        apliedView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(14)});
                    }
                    if ((Double.toString(KalkulatorOutput).contains("E") && KalkulatorOutput < 0.000001) || (Double.toString(KalkulatorOutput).contains("E") && KalkulatorOutput > 1000000000)) {
                        String doubleStr = Double.toString(KalkulatorOutput);
                        String firstDouble = doubleStr.substring(0, doubleStr.indexOf("E"));
                        String charE = doubleStr.substring(doubleStr.indexOf("E"), doubleStr.length());
                        double valueDoubleOfOne = Double.parseDouble(firstDouble);

                        DecimalFormat formatDouble = new DecimalFormat("#.########", symbols);

                        apliedView.setText((formatDouble.format(valueDoubleOfOne)).concat(charE));
                    } else {

                        NumberFormat formatter = NumberFormat.getNumberInstance(Locale.US);
                        formatter.setMaximumFractionDigits(10);
                        apliedView.setText(formatter.format(KalkulatorOutput));
                    }
                }
            }
            // Unit 3 as source: the last block. After it the method ends with no return value, and
            // its only effects are the target field's text and filter.
            if (positionFrom==3){
                double KalkulatorOutput = 0;
                //calculate
                if(positionTo==0){
                    // Operands are written input first here, and since double multiplication is
                    // commutative, the result is the same as in the other rows' order.
                    KalkulatorOutput = KalkulatorInput*0.112984829046516 ;
                }
                if(positionTo==1){
                    KalkulatorOutput = KalkulatorInput*0.0115212461999272 ;
                }
                if(positionTo==2){
                    // Evaluated left to right as (input × 1) / 12 in double arithmetic, so no
                    // integer division happens and 6 gives 0.5.
                    KalkulatorOutput = KalkulatorInput *1/12 ;
                }
                if(positionTo==3){
                    KalkulatorOutput = 0;

                }
                //rounding the output
                if(KalkulatorOutput==0){
                    apliedView.setText(changedView.getText());
                }else {
                    //Check if a EditText entered with negative value, give 15 allow width, otherwise, 14 digit width allowed.
                    if (changedView.getText().toString().contains("-")) {
                        apliedView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)});
                    } else {
                        apliedView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(14)});
                    }
                    // For a small result such as 1.2E-7, which is below 0.000001, the mantissa
                    // "1.2" keeps its form and the field shows "1.2E-7".
                    if ((Double.toString(KalkulatorOutput).contains("E") && KalkulatorOutput < 0.000001) || (Double.toString(KalkulatorOutput).contains("E") && KalkulatorOutput > 1000000000)) {
                        String doubleStr = Double.toString(KalkulatorOutput);
                        String firstDouble = doubleStr.substring(0, doubleStr.indexOf("E"));
                        String charE = doubleStr.substring(doubleStr.indexOf("E"), doubleStr.length());
                        double valueDoubleOfOne = Double.parseDouble(firstDouble);

                        DecimalFormat formatDouble = new DecimalFormat("#.########", symbols);

                        apliedView.setText((formatDouble.format(valueDoubleOfOne)).concat(charE));
                    } else {

                        NumberFormat formatter = NumberFormat.getNumberInstance(Locale.US);
                        formatter.setMaximumFractionDigits(10);
                        // For a result such as 0.25 (3 from unit 3 to unit 2), Double.toString has
                        // no E, so this branch shows "0.25".
                        apliedView.setText(formatter.format(KalkulatorOutput));
                    }
                }
            }
        } catch (Exception e) {
        }

    }
    /**
     * Same conversion as ToCalculateTorqueUnits, but returns the text instead of displaying it; it
     * still sets the length filter on the textTo field. A zero result returns the current text of
     * the textFrom field, not stringChangedText.
     */
    protected String StringToCalculateTorqueUnits( Activity activity, String stringChangedText, int positionFrom , int positionTo, int textFrom, int textTo) {

        //initiate on View Activity form
        EditText changedView = activity.findViewById(textFrom);
        // This field only gets its length filter here. Its text is never set, and the caller
        // receives the formatted value instead.
        EditText apliedView = activity.findViewById(textTo);

        // Stays empty and is returned when parsing fails, when a view lookup leads to an
        // exception, or when positionFrom is outside 0..3.
        String hasilKonversi ="";
        try {
            // Takes the same parse as the display method, and any NumberFormatException ends in
            // the catch, so the method returns "".
            double KalkulatorInput = Double.parseDouble(stringChangedText);


            DecimalFormatSymbols symbols = DecimalFormatSymbols.getInstance();

            symbols.setDecimalSeparator('.');

            // Calculation Units for Torque
            if (positionFrom==0){
                double KalkulatorOutput = 0;
                //calculate
                if(positionTo==0){
                    KalkulatorOutput = 0;
                }
                if(positionTo==1){
                    KalkulatorOutput = 0.101971621297792*KalkulatorInput;
                }
                if(positionTo==2){
                    KalkulatorOutput = 0.73756214915389*KalkulatorInput;
                }
                if(positionTo==3){
                    KalkulatorOutput =8.85074578984668*KalkulatorInput;

                }

                //rounding the output
                if(KalkulatorOutput==0){
                    // The target's filter is left as it was on this path, just as in the display
                    // method's zero branch.
                    hasilKonversi =changedView.getText().toString();
                }else {
                    // Check if a EditText entered with negative value, give 15 allow width, otherwise, 14 digit width allowed.
                    if (changedView.getText().toString().contains("-")) {
                        apliedView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)});
                    } else {
                        apliedView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(14)});
                    }
                    // Uses the same exponent rule as the display method. A negative result such as
                    // -1.5E10 passes the signed lower bound, so it comes back as "-1.5E10".
                    if ((Double.toString(KalkulatorOutput).contains("E") && KalkulatorOutput < 0.000001) || (Double.toString(KalkulatorOutput).contains("E") && KalkulatorOutput > 1000000000)) {
                        String doubleStr = Double.toString(KalkulatorOutput);
                        String firstDouble = doubleStr.substring(0, doubleStr.indexOf("E"));
                        String charE = doubleStr.substring(doubleStr.indexOf("E"), doubleStr.length());
                        double valueDoubleOfOne = Double.parseDouble(firstDouble);

                        DecimalFormat formatDouble = new DecimalFormat("#.########", symbols);

                        // The built string is kept rather than shown, and is returned only after
                        // the remaining blocks have been checked.
                        hasilKonversi = (formatDouble.format(valueDoubleOfOne)).concat(charE);
                    } else {

                        NumberFormat formatter = NumberFormat.getNumberInstance(Locale.US);
                        formatter.setMaximumFractionDigits(10);
                        hasilKonversi = formatter.format(KalkulatorOutput);
                    }
                }

            }
            if (positionFrom==1){
                double KalkulatorOutput = 0;
                //calculate
                if(positionTo==0){
                    KalkulatorOutput = 9.80665*KalkulatorInput;
                }
                if(positionTo==1){
                    KalkulatorOutput = 0;
                }
                if(positionTo==2){
                    KalkulatorOutput = 7.23301385*KalkulatorInput;
                }
                if(positionTo==3){
                    // 86.7961662 and the 0.0115212461999272 used from unit 3 to unit 1 multiply to
                    // about 1.0000.
                    KalkulatorOutput = 86.7961662*KalkulatorInput;

                }
                //rounding the output
                if(KalkulatorOutput==0){
                    hasilKonversi =changedView.getText().toString();
                }else {
                    //Check if a EditText entered with negative value, give 15 allow width, otherwise, 14 digit width allowed.
                    if (changedView.getText().toString().contains("-")) {
                        apliedView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)});
                    } else {
                        apliedView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(14)});
                    }
                    if ((Double.toString(KalkulatorOutput).contains("E") && KalkulatorOutput < 0.000001) || (Double.toString(KalkulatorOutput).contains("E") && KalkulatorOutput > 1000000000)) {
                        String doubleStr = Double.toString(KalkulatorOutput);
                        String firstDouble = doubleStr.substring(0, doubleStr.indexOf("E"));
                        String charE = doubleStr.substring(doubleStr.indexOf("E"), doubleStr.length());
                        double valueDoubleOfOne = Double.parseDouble(firstDouble);

                        DecimalFormat formatDouble = new DecimalFormat("#.########", symbols);

                        hasilKonversi = (formatDouble.format(valueDoubleOfOne)).concat(charE);
                    } else {

                        NumberFormat formatter = NumberFormat.getNumberInstance(Locale.US);
                        formatter.setMaximumFractionDigits(10);
                        hasilKonversi = formatter.format(KalkulatorOutput);
                    }
                }
            }
            if (positionFrom==2){
                double KalkulatorOutput = 0;
                //calculate
                if(positionTo==0){
                    KalkulatorOutput = 1.35581794855819*KalkulatorInput;
                }
                if(positionTo==1){
                    KalkulatorOutput = 0.138254954399126*KalkulatorInput;
                }
                if(positionTo==2){
                    KalkulatorOutput = 0;
                }
                if(positionTo==3){
                    // For example, an input of 0.5 gives 6.0, which the formatter returns as "6".
                    KalkulatorOutput = KalkulatorInput*12;
                }

                //rounding the output
                if(KalkulatorOutput==0){
                    hasilKonversi =changedView.getText().toString();
                }else {
                    //Check if a EditText entered with negative value, give 15 allow width, otherwise, 14 digit width allowed.
                    if (changedView.getText().toString().contains("-")) {
                        apliedView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)});
                    } else {
                        apliedView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(14)});
                    }
                    if ((Double.toString(KalkulatorOutput).contains("E") && KalkulatorOutput < 0.000001) || (Double.toString(KalkulatorOutput).contains("E") && KalkulatorOutput > 1000000000)) {
                        String doubleStr = Double.toString(KalkulatorOutput);
                        String firstDouble = doubleStr.substring(0, doubleStr.indexOf("E"));
                        String charE = doubleStr.substring(doubleStr.indexOf("E"), doubleStr.length());
                        double valueDoubleOfOne = Double.parseDouble(firstDouble);

                        DecimalFormat formatDouble = new DecimalFormat("#.########", symbols);

                        hasilKonversi = (formatDouble.format(valueDoubleOfOne)).concat(charE);
                    } else {

                        NumberFormat formatter = NumberFormat.getNumberInstance(Locale.US);
                        formatter.setMaximumFractionDigits(10);
                        hasilKonversi = formatter.format(KalkulatorOutput);
                    }
                }
            }
            if (positionFrom==3){
                double KalkulatorOutput = 0;
                //calculate
                if(positionTo==0){
                    KalkulatorOutput = KalkulatorInput*0.112984829046516 ;
                }
                if(positionTo==1){
                    KalkulatorOutput = KalkulatorInput*0.0115212461999272 ;
                }
                if(positionTo==2){
                    // Dividing by 12 keeps round trips exact for multiples of 12: 24 to unit 3
                    // gives 288.0, and 288 back gives exactly 24.0.
                    KalkulatorOutput = KalkulatorInput *1/12 ;
                }
                if(positionTo==3){
                    KalkulatorOutput = 0;

                }
                //rounding the output
                if(KalkulatorOutput==0){
                    hasilKonversi =changedView.getText().toString();
                }else {
                    //Check if a EditText entered with negative value, give 15 allow width, otherwise, 14 digit width allowed.
                    if (changedView.getText().toString().contains("-")) {
                        apliedView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)});
                    } else {
                        apliedView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(14)});
                    }
                    if ((Double.toString(KalkulatorOutput).contains("E") && KalkulatorOutput < 0.000001) || (Double.toString(KalkulatorOutput).contains("E") && KalkulatorOutput > 1000000000)) {
                        String doubleStr = Double.toString(KalkulatorOutput);
                        String firstDouble = doubleStr.substring(0, doubleStr.indexOf("E"));
                        String charE = doubleStr.substring(doubleStr.indexOf("E"), doubleStr.length());
                        double valueDoubleOfOne = Double.parseDouble(firstDouble);

                        DecimalFormat formatDouble = new DecimalFormat("#.########", symbols);

                        hasilKonversi = (formatDouble.format(valueDoubleOfOne)).concat(charE);
                    } else {

                        NumberFormat formatter = NumberFormat.getNumberInstance(Locale.US);
                        formatter.setMaximumFractionDigits(10);
                        // With ten fraction digits allowed, 1 from unit 3 to unit 2 (0.08333…)
                        // comes back as "0.0833333333".
                        hasilKonversi = formatter.format(KalkulatorOutput);
                    }
                }
            }

        } catch (Exception e) {
        }
        // The caller gets a formatted number, the source field's text for a zero result, or the
        // initial empty string.
        return hasilKonversi;
    }
}
