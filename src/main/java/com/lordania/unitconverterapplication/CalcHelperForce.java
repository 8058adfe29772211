/*
 * Converts a number typed into one field between five force units, chosen by index, and formats
 * the result as text. Both methods share the same 5×5 factor table and the same formatting rules.
 * Control flows from parsing the input, to picking a factor by fromUnit and toUnit, to choosing
 * between a scientific mantissa-plus-exponent text and a grouped decimal text. The first method
 * writes that text into the field with id idTo. The second returns it and only installs the length
 * filter on that field.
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
 * Holds no state of its own, so each call reads both fields fresh from the given Activity and
 * nothing carries over between calls except the filters left on the target field.
 */
public class CalcHelperForce {

    /**
     * input is the value to convert, fromUnit selects the table row and toUnit the column. idFrom
     * is the id of the field that is copied when no factor applies and whose text is checked for a
     * minus sign. idTo is the id of the field that is written. If fromUnit is outside 0..4, nothing
     * is changed.
     */
    protected void ToCalculateForceUnits(Activity activity, String input, int fromUnit, int toUnit, int idFrom, int idTo) {

        // ed is only read, to copy its text and to look for a minus sign. ed2 is the only field
        // whose filters or text change.
        EditText ed = activity.findViewById(idFrom);
        EditText ed2 = activity.findViewById(idTo);

        // res starts at 0 on every call, so a toUnit that matches no case leaves it 0 and falls
        // into the copy branch. value is set only once parsing succeeds.
        double res = 0, value;

        try {

            // Double.parseDouble accepts forms such as "1e3" and surrounding whitespace, and
            // throws on empty or malformed text. That jumps straight to the empty catch, so the
            // target field is left untouched.
            value = Double.parseDouble(input);

            // These symbols are used only by the mantissa DecimalFormat. The mantissa therefore
            // always uses '.' as its decimal separator, whatever the device locale is, which
            // matches the "E" part copied from Double.toString.
            DecimalFormatSymbols otherSymbols = DecimalFormatSymbols.getInstance();
            otherSymbols.setDecimalSeparator('.');

            // The five fromUnit blocks are separate ifs rather than else-ifs, but fromUnit is
            // fixed for the call, so at most one runs. Each block has the same shape: pick the
            // factor for toUnit, then either copy the source text or format res.
            if(fromUnit == 0){
                switch(toUnit){
                    case 0:
                        // The same-unit case sets res to 0 rather than to value, so the source
                        // text is copied as typed. For example, "007" stays "007" instead of
                        // becoming "7".
                        res = 0;
                        break;
                    case 1:
                        // Each factor is roughly the reciprocal of the one at the swapped row and
                        // column, e.g. 100000 here and 0.00001 for fromUnit == 3, toUnit == 0. Both
                        // copies of the table, here and in the second method, have to change
                        // together.
                        res = value * 0.1019716;
                        break;
                    case 2:
                        res = value * 0.22480894387;
                        break;
                    case 3:
                        res = value * 100000;
                        break;
                    case 4:
                        res = value * 0.0002248089430997;
                        break;
                }
                // res is also 0 when the input is 0 or -0, when the product underflows, or when
                // toUnit is outside 0..4. In all these cases the source text is copied verbatim and
                // the length filter is left as it was.
                if (res == 0){
                    ed2.setText(ed.getText());
                }else {
                    // The filter is installed before setText, so the text written next is cut to
                    // 14 characters, with one extra when the source field shows a minus sign. The
                    // check reads the source field's text, not input.
                    if (ed.getText().toString().contains("-")) {
                        ed2.setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)});
                    } else {
                        ed2.setFilters(new InputFilter[]{new InputFilter.LengthFilter(14)});
                    }

                    // && binds tighter than ||. Double.toString switches to E notation for
                    // magnitudes below 1e-3 or from 1e7 up. So a positive result between 1e-6 and
                    // 1e-3, or between 1e7 and 1e9, still goes to the grouped branch below. Any
                    // negative result written with E always lands here, because every negative res
                    // is below 0.000001.
                    if (Double.toString(res).contains("E") && res < 0.000001 || Double.toString(res).contains("E") && res > 1000000000) {
                        String replaceString = Double.toString(res);
                        // position is the index of 'E'. subString is the mantissa, for example
                        // "2.248089430997", and resSubString keeps the 'E' and its sign, for
                        // example "E-9".
                        int position = replaceString.indexOf("E");
                        String subString = replaceString.substring(0, position);
                        String resSubString = replaceString.substring(position, replaceString.length());

                        // The pattern keeps at most 8 fraction digits, drops trailing zeros and
                        // rounds with the DecimalFormat default, HALF_EVEN. So the mantissa
                        // "2.248089430997" becomes "2.24808943".
                        DecimalFormat format = new DecimalFormat("#.########", otherSymbols);

                        // The text is the shortened mantissa plus the untouched exponent. For
                        // example, 2.248089430997E-9 is written as "2.24808943E-9", 13 characters,
                        // which fits the 14-character filter.
                        ed2.setText(format.format(Double.parseDouble(subString)).concat(resSubString));
                    }else {
                        // Locale.US gives comma grouping and a '.' decimal point. For example,
                        // value 1 with fromUnit 0 and toUnit 3 gives res 100000.0, whose
                        // Double.toString has no E, so "100,000" is written.
                        NumberFormat formatter = NumberFormat.getNumberInstance(Locale.US);
                        // Ten fraction digits cover results down to 1e-6. For example, value 1
                        // with fromUnit 3 and toUnit 2 gives 2.2480894387E-6, which is not below
                        // 1e-6, so it comes here and is written as "0.0000022481".
                        formatter.setMaximumFractionDigits(10);
                        // Grouping commas count toward the length filter. A result like 15,000,000
                        // is 10 characters, while a long fraction can be cut at 14 characters by
                        // the filter installed above.
                        ed2.setText(formatter.format(res));

                    }
                }
            }


            // Row 1 of the table. Only its diagonal case, toUnit 1, is zeroed to force a verbatim
            // copy.
            if(fromUnit == 1){
                switch(toUnit){
                    case 0:
                        res = value * 9.806652048217;
                        break;
                    case 1:
                        res = 0;
                        break;
                    case 2:
                        res = value * 2.20462308986;
                        break;
                    case 3:
                        res = value * 980665.2048217;
                        break;
                    case 4:
                        res = value * 0.002204622621849;
                        break;
                }
                // The copy branch installs no filter. A filter left on ed2 by an earlier call
                // still applies to this setText and can shorten the copied text.
                if (res == 0){
                    ed2.setText(ed.getText());
                }else {
                    // The test looks for '-' anywhere in the source text. So an input such as
                    // "1e-5" also gets the 15-character limit even though the value is positive.
                    if (ed.getText().toString().contains("-")) {
                        ed2.setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)});
                    } else {
                        ed2.setFilters(new InputFilter[]{new InputFilter.LengthFilter(14)});
                    }
                    // Large inputs reach the scientific branch through the upper bound. For
                    // example, value 2e9 with toUnit 3 gives about 1.96e15, which Double.toString
                    // writes with E, and it exceeds 1e9.
                    if (Double.toString(res).contains("E") && res < 0.000001 || Double.toString(res).contains("E") && res > 1000000000) {
                        String replaceString = Double.toString(res);
                        int position = replaceString.indexOf("E");
                        String subString = replaceString.substring(0, position);
                        String resSubString = replaceString.substring(position, replaceString.length());

                        DecimalFormat format = new DecimalFormat("#.########", otherSymbols);

                        ed2.setText(format.format(Double.parseDouble(subString)).concat(resSubString));
                    }else {
                        NumberFormat formatter = NumberFormat.getNumberInstance(Locale.US);
                        formatter.setMaximumFractionDigits(10);
                        ed2.setText(formatter.format(res));

                    }
                }
            }


            // Row 2 of the table. Its diagonal, toUnit 2, is zeroed like the other rows.
            if(fromUnit == 2){
                switch(toUnit){
                    case 0:
                        res = value * 4.448221600019;
                        break;
                    case 1:
                        res = value * 0.4535922737085;
                        break;
                    case 2:
                        res = 0;
                        break;
                    case 3:
                        res = value * 444822.1600019;
                        break;
                    case 4:
                        // For example, value 1 gives res 0.001. Double.toString writes "0.001"
                        // without E, so the grouped branch writes "0.001".
                        res = value * 0.001;
                        break;
                }
                if (res == 0){
                    ed2.setText(ed.getText());
                }else {
                    if (ed.getText().toString().contains("-")) {
                        ed2.setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)});
                    } else {
                        ed2.setFilters(new InputFilter[]{new InputFilter.LengthFilter(14)});
                    }
                    if (Double.toString(res).contains("E") && res < 0.000001 || Double.toString(res).contains("E") && res > 1000000000) {
                        String replaceString = Double.toString(res);
                        int position = replaceString.indexOf("E");
                        String subString = replaceString.substring(0, position);
                        String resSubString = replaceString.substring(position, replaceString.length());

                        DecimalFormat format = new DecimalFormat("#.########", otherSymbols);

                        ed2.setText(format.format(Double.parseDouble(subString)).concat(resSubString));

                    }else {
                        NumberFormat formatter = NumberFormat.getNumberInstance(Locale.US);
                        formatter.setMaximumFractionDigits(10);
                        ed2.setText(formatter.format(res));

                    }
                }
            }


            // Every factor in row 3 is small, so moderate inputs often give results with E
            // notation. Which formatting branch runs then depends on the 1e-6 bound.
            if(fromUnit == 3){
                switch(toUnit){
                    case 0:
                        res = value * 0.00001;
                        break;
                    case 1:
                        res = value * 1.019716E-6;
                        break;
                    case 2:
                        res = value * 2.2480894387E-6;
                        break;
                    case 3:
                        res = 0;
                        break;
                    case 4:
                        // For example, value 1 gives res 2.248089430997E-9, below 1e-6 and written
                        // with E. The mantissa path turns it into "2.24808943E-9".
                        res = value * 2.248089430997E-9;
                        break;
                }
                if (res == 0){
                    ed2.setText(ed.getText());
                }else {
                    if (ed.getText().toString().contains("-")) {
                        ed2.setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)});
                    } else {
                        ed2.setFilters(new InputFilter[]{new InputFilter.LengthFilter(14)});
                    }
                    if (Double.toString(res).contains("E") && res < 0.000001 || Double.toString(res).contains("E") && res > 1000000000) {
                        String replaceString = Double.toString(res);
                        int position = replaceString.indexOf("E");
                        String subString = replaceString.substring(0, position);
                        String resSubString = replaceString.substring(position, replaceString.length());

                        DecimalFormat format = new DecimalFormat("#.########", otherSymbols);

                        ed2.setText(format.format(Double.parseDouble(subString)).concat(resSubString));

                    }else {
                        NumberFormat formatter = NumberFormat.getNumberInstance(Locale.US);
                        formatter.setMaximumFractionDigits(10);
                        ed2.setText(formatter.format(res));

                    }
                }
            }



            // Row 4 holds the largest factors, so results here most often cross the 1e9 bound.
            if(fromUnit == 4){
                switch(toUnit){
                    case 0:
                        res = value * 4448.2216152605;
                        break;
                    case 1:
                        res = value * 453.59237;
                        break;
                    case 2:
                        // For example, value 5000 gives 5000000.0. Double.toString has no E below
                        // 1e7, so "5,000,000" is written.
                        res = value * 1000;
                        break;
                    case 3:
                        // For example, value 3 gives about 1.33446648457815E9. That is above 1e9
                        // and written with E, so the mantissa is cut to "1.33446648" and
                        // "1.33446648E9" is written.
                        res = value * 4.4482216152605E8;
                        break;
                    case 4:
                        res = 0;
                        break;
                }
                if (res == 0){
                    ed2.setText(ed.getText());
                }else {
                    if (ed.getText().toString().contains("-")) {
                        ed2.setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)});
                    } else {
                        ed2.setFilters(new InputFilter[]{new InputFilter.LengthFilter(14)});
                    }
                    if (Double.toString(res).contains("E") && res < 0.000001 || Double.toString(res).contains("E") && res > 1000000000) {
                        String replaceString = Double.toString(res);
                        int position = replaceString.indexOf("E");
                        String subString = replaceString.substring(0, position);
                        String resSubString = replaceString.substring(position, replaceString.length());

                        DecimalFormat format = new DecimalFormat("#.########", otherSymbols);

                        ed2.setText(format.format(Double.parseDouble(subString)).concat(resSubString));

                    }else {
                        NumberFormat formatter = NumberFormat.getNumberInstance(Locale.US);
                        formatter.setMaximumFractionDigits(10);
                        ed2.setText(formatter.format(res));

                    }
                }
            }

        }
        catch (Exception e){
        }
    }


    /**
     * Same table and formatting as the method above, but the text is returned instead of written.
     * It still replaces the length filter on the field with id idTo. It returns "" when input does
     * not parse or fromUnit is outside 0..4.
     */
    protected String StringToCalculateForceUnits(Activity activity, String input, int fromUnit, int toUnit, int idFrom, int idTo) {

        // val stays "" when parsing throws or fromUnit matches no block, and that empty string is
        // what the caller receives.
        String val = "";

        // As in the first method, ed supplies the copy text and the minus check. ed2 is touched
        // only through setFilters, never setText.
        EditText ed = activity.findViewById(idFrom);
        EditText ed2 = activity.findViewById(idTo);

        double value;
        double res = 0;

        try {

            // A parse failure jumps to the empty catch before any filter is set, so ed2 keeps
            // whatever filter it already had.
            value = Double.parseDouble(input);

            DecimalFormatSymbols otherSymbols = DecimalFormatSymbols.getInstance();
            otherSymbols.setDecimalSeparator('.');

            // Each block mirrors the first method's block for the same row, with the same factors,
            // but assigns val instead of writing ed2.
            if(fromUnit == 0){
                switch(toUnit){
                    case 0:
                        res = 0;
                        break;
                    case 1:
                        res = value * 0.1019716;
                        break;
                    case 2:
                        res = value * 0.22480894387;
                        break;
                    case 3:
                        res = value * 100000;
                        break;
                    case 4:
                        res = value * 0.0002248089430997;
                        break;
                }
                // Same-unit, zero or unmatched toUnit: the source field's text is returned as is.
                // It may differ from input.
                if (res == 0){
                    val = ed.getText().toString();
                }else {
                    // The filter is installed even though nothing is written here. It only limits
                    // later writes into ed2, such as the caller placing the returned text there.
                    if (ed.getText().toString().contains("-")) {
                        ed2.setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)});
                    } else {
                        ed2.setFilters(new InputFilter[]{new InputFilter.LengthFilter(14)});
                    }

                    // The returned string is not cut by the filter. A result longer than 14 or 15
                    // characters is returned whole and is shortened only if it is later set into
                    // ed2.
                    if (Double.toString(res).contains("E") && res < 0.000001 || Double.toString(res).contains("E") && res > 1000000000) {
                        String replaceString = Double.toString(res);
                        int position = replaceString.indexOf("E");
                        String subString = replaceString.substring(0, position);
                        String resSubString = replaceString.substring(position, replaceString.length());

                        DecimalFormat format = new DecimalFormat("#.########", otherSymbols);

                        // val gets the same mantissa-plus-exponent text the first method writes,
                        // for example "2.24808943E-9".
                        val = format.format(Double.parseDouble(subString)).concat(resSubString);
                    }else {
                        NumberFormat formatter = NumberFormat.getNumberInstance(Locale.US);
                        formatter.setMaximumFractionDigits(10);
                        // The text carries US grouping commas, for example "100,000" for value 1
                        // from unit 0 to unit 3. The caller receives it exactly as formatted.
                        val = formatter.format(res);

                    }
                }
            }


            // Row 1 again. Its factors have to match the row 1 block of the first method, so both
            // methods give the same text for the same input.
            if(fromUnit == 1){
                switch(toUnit){
                    case 0:
                        res = value * 9.806652048217;
                        break;
                    case 1:
                        res = 0;
                        break;
                    case 2:
                        res = value * 2.20462308986;
                        break;
                    case 3:
                        res = value * 980665.2048217;
                        break;
                    case 4:
                        res = value * 0.002204622621849;
                        break;
                }
                if (res == 0){
                    // The copy is the field's current text, not input, so the two can differ if
                    // the caller passes a value that is not what the field shows.
                    val = ed.getText().toString();
                }else {
                    if (ed.getText().toString().contains("-")) {
                        ed2.setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)});
                    } else {
                        ed2.setFilters(new InputFilter[]{new InputFilter.LengthFilter(14)});
                    }
                    if (Double.toString(res).contains("E") && res < 0.000001 || Double.toString(res).contains("E") && res > 1000000000) {
                        String replaceString = Double.toString(res);
                        int position = replaceString.indexOf("E");
                        String subString = replaceString.substring(0, position);
                        String resSubString = replaceString.substring(position, replaceString.length());

                        DecimalFormat format = new DecimalFormat("#.########", otherSymbols);

                        val = format.format(Double.parseDouble(subString)).concat(resSubString);

                    }else {
                        NumberFormat formatter = NumberFormat.getNumberInstance(Locale.US);
                        formatter.setMaximumFractionDigits(10);
                        val = formatter.format(res);

                    }
                }
            }


            // Row 2 again, kept in step with the first method's row 2, including the 0.001 factor
            // for toUnit 4.
            if(fromUnit == 2){
                switch(toUnit){
                    case 0:
                        res = value * 4.448221600019;
                        break;
                    case 1:
                        res = value * 0.4535922737085;
                        break;
                    case 2:
                        res = 0;
                        break;
                    case 3:
                        res = value * 444822.1600019;
                        break;
                    case 4:
                        res = value * 0.001;
                        break;
                }
                if (res == 0){
                    val = ed.getText().toString();
                }else {
                    // The same minus test as before, so "1e-5" in the source field also raises the
                    // limit to 15 characters.
                    if (ed.getText().toString().contains("-")) {
                        ed2.setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)});
                    } else {
                        ed2.setFilters(new InputFilter[]{new InputFilter.LengthFilter(14)});
                    }
                    if (Double.toString(res).contains("E") && res < 0.000001 || Double.toString(res).contains("E") && res > 1000000000) {
                        String replaceString = Double.toString(res);
                        int position = replaceString.indexOf("E");
                        String subString = replaceString.substring(0, position);
                        String resSubString = replaceString.substring(position, replaceString.length());

                        DecimalFormat format = new DecimalFormat("#.########", otherSymbols);

                        val = format.format(Double.parseDouble(subString)).concat(resSubString);

                    }else {
                        NumberFormat formatter = NumberFormat.getNumberInstance(Locale.US);
                        formatter.setMaximumFractionDigits(10);
                        val = formatter.format(res);

                    }
                }
            }

            // Row 3 again, with the same small factors as the first method.
            if(fromUnit == 3){



                switch(toUnit){
                    case 0:
                        res = value * 0.00001;
                        break;
                    case 1:
                        res = value * 1.019716E-6;
                        break;
                    case 2:
                        res = value * 2.2480894387E-6;
                        break;
                    case 3:
                        res = 0;
                        break;
                    case 4:
                        res = value * 2.248089430997E-9;
                        break;
                }
                if (res == 0){
                    val = ed.getText().toString();
                }else {
                    if (ed.getText().toString().contains("-")) {
                        ed2.setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)});
                    } else {
                        ed2.setFilters(new InputFilter[]{new InputFilter.LengthFilter(14)});
                    }
                    // Results from this row often land between 1e-6 and 1e-3. Those take the
                    // grouped branch with ten fraction digits rather than the mantissa path.
                    if (Double.toString(res).contains("E") && res < 0.000001 || Double.toString(res).contains("E") && res > 1000000000) {
                        String replaceString = Double.toString(res);
                        int position = replaceString.indexOf("E");
                        String subString = replaceString.substring(0, position);
                        String resSubString = replaceString.substring(position, replaceString.length());

                        DecimalFormat format = new DecimalFormat("#.########", otherSymbols);

                        val = format.format(Double.parseDouble(subString)).concat(resSubString);

                    }else {
                        NumberFormat formatter = NumberFormat.getNumberInstance(Locale.US);
                        formatter.setMaximumFractionDigits(10);
                        val = formatter.format(res);

                    }
                }
            }



            // Row 4 again. Large inputs here usually exceed 1e9 and are returned in
            // mantissa-plus-exponent form.
            if(fromUnit == 4){



                switch(toUnit){
                    case 0:
                        res = value * 4448.2216152605;
                        break;
                    case 1:
                        res = value * 453.59237;
                        break;
                    case 2:
                        res = value * 1000;
                        break;
                    case 3:
                        res = value * 4.4482216152605E8;
                        break;
                    case 4:
                        res = 0;
                        break;
                }
                // The same-unit case, toUnit 4, returns the source text unchanged and leaves ed2's
                // filter as it was.
                if (res == 0){
                    val = ed.getText().toString();
                }else {
                    if (ed.getText().toString().contains("-")) {
                        ed2.setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)});
                    } else {
                        ed2.setFilters(new InputFilter[]{new InputFilter.LengthFilter(14)});
                    }
                    if (Double.toString(res).contains("E") && res < 0.000001 || Double.toString(res).contains("E") && res > 1000000000) {
                        String replaceString = Double.toString(res);
                        int position = replaceString.indexOf("E");
                        String subString = replaceString.substring(0, position);
                        String resSubString = replaceString.substring(position, replaceString.length());

                        DecimalFormat format = new DecimalFormat("#.########", otherSymbols);

                        val = format.format(Double.parseDouble(subString)).concat(resSubString);

                    }else {
                        NumberFormat formatter = NumberFormat.getNumberInstance(Locale.US);
                        formatter.setMaximumFractionDigits(10);
                        val = formatter.format(res);

                    }
                }
            }

        }
        catch (Exception e){
        }


        // The result is "" when parsing fails or fromUnit is out of range, the source text when
        // res is 0, and the formatted result otherwise.
        return val;
    }
}
