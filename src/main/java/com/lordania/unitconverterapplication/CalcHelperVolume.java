package com.lordania.unitconverterapplication;

import android.app.Activity;
import android.text.InputFilter;
import android.widget.EditText;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.Locale;

/**
 * Converts among nine volume units by index: 0 liter, 1 milliliter, 2 cubic meter, 3 cubic inch, 4
 * cubic feet, 5 gallon, 6 imperial gallon, 7 fluid ounce, 8 imperial fluid ounce. The class holds
 * no state. Both methods carry the same factors and the same formatting rules, so a change to
 * either must be made in both.
 */
public class CalcHelperVolume {

    /**
     * calculate volume unit conversions.
     * it will calculate the value of the unit from the other unit chosen in the drop-down menu.
     */
    protected void ToCalculateVolumeUnits(Activity activity,String input_text, int fr, int to, int from_id, int to_id) {

        // input_text is the number text to convert, fr and to are unit indices, and from_id and
        // to_id are view ids looked up in activity. The answer is written straight into the to
        // field. An fr outside 0–8 runs no block and leaves that field untouched.
        final EditText edittext_from = activity.findViewById(from_id);
        final EditText edittext_to = activity.findViewById(to_id);

        // An input_text that parseDouble rejects, such as an empty string, a lone "-" or ".",
        // throws here. The catch at the end swallows it, so the to field keeps its previous text. A
        // null view lookup fails the same silent way.
        try {
            double value_from = Double.parseDouble(input_text);

            double value_to;

            // The symbols start from the default locale and only the decimal separator is forced.
            // They are used only by the "#.########" mantissa pattern, which has no grouping.
            DecimalFormatSymbols otherSymbols = DecimalFormatSymbols.getInstance(); //to use DecimalFormat using . (dot not comma)
            otherSymbols.setDecimalSeparator('.');

            // Each fr block computes value_to and then formats it. The blocks are separate ifs,
            // but fr can match at most one of them.
            if (fr == 0){ // LITER

                if (to == 1){ // milliliter
                    // (x × 1,000,000) / 1000 = x × 1000, so 2 L gives 2000 mL.
                    value_to = ((value_from*1000000)/1000);
                } else if (to == 2){ // cubic meter
                    value_to = value_from*(1)/(1000);
                } else if (to == 3){ // cubic inch
                    // One cubic inch is 16,387,064 × 10⁻⁹ L, so the result is about x × 61.0237,
                    // and 1 L gives about 61.0237 in³.
                    value_to = ((value_from*1000)*(1000)*(1000))/16387063.999999998;
                } else if (to == 4){ // cubic feet
                    // 35.3147 cubic feet per cubic meter, divided by 1000 liters per cubic meter.
                    // 1 L gives about 0.0353147 ft³.
                    value_to = (35.31466672148861*value_from)/1000;
                } else if (to == 5){ // gallon
                    // 3.785411784 liters per gallon, so 10 L gives about 2.64172 gal.
                    value_to = value_from*(1)/(3.785411784);
                } else if (to == 6){ // imperial gallon
                    // The per-liter imperial gallon factor, the reciprocal of about 4.546 L. 1 L
                    // gives about 0.219969.
                    value_to = 0.21996915733256145*(value_from);
                } else if (to == 7){ // fluid ounce
                    // 1 L gives about 33.814 fluid ounces. This per-liter factor is reused by the
                    // blocks for other source units.
                    value_to = value_from*33.8140225589;
                } else if (to == 8){ // imperial fluid ounce
                    // 1 L gives about 35.195 imperial fluid ounces. This factor is also reused by
                    // the later blocks.
                    value_to = value_from*35.19506518;
                } else {
                    value_to = 0;
                }

                // For a nonzero result, the branch below replaces every filter on the to field.
                // Because TextView runs its filters in setText as well as on typing, the answer
                // written here is cut to 14 characters, or 15 when the from field's text holds a
                // minus sign. The sign is read from that field, not from input_text.
                if (value_to == 0){
                    // A result of exactly 0 copies the from field's text verbatim, with no
                    // formatting and no new filter. This happens for a zero input, for the same
                    // unit on both sides (no branch matches), and for a target index outside 0–8.
                    // Whatever filter an earlier call set stays in place.
                    edittext_to.setText(edittext_from.getText());
                } else {
                    // DOES THE NUMBER HAVE A MINUS SIGN (WHEN THE VALUE IS NEGATIVE)?
                    if (edittext_from.getText().toString().contains("-")){
                        // LIMIT THE NUMBER OF CHARACTERS AT THE ANSWER TO 15 (WHEN THE NUMBER IS NEGATIVE)
                        edittext_to.setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)});
                    } else {
                        // LIMIT THE NUMBER OF CHARACTERS AT THE ANSWER TO 14 (WHEN THE NUMBER IS POSITIVE)
                        edittext_to.setFilters(new InputFilter[]{new InputFilter.LengthFilter(14)});
                    }
                    // Double.toString uses E notation for magnitudes below 1e-3 or from 1e7 up.
                    // Only results under 1e-6 (which includes every negative result with an E) or
                    // over 1e9 take this path. Positive results with an E from 1e-6 to 1e-3, or
                    // from 1e7 to 1e9, go to the plain formatter below, so 5.0E7 shows as
                    // "50,000,000" and 2.5E-4 as "0.00025".
                    if ((Double.toString(value_to).contains("E") && (value_to < 1e-6)) || (Double.toString(value_to).contains("E") && (value_to > 1000000000))){ // THE NUMBER HAS E+ or E- in the answer
                        // SPLIT THE NUMBER
                        String share = Double.toString(value_to);
                        // The E is always found here, because the condition above required it.
                        // part2 keeps the E and its sign, for example "E-7" or "E10".
                        int trim_this = share.indexOf("E");
                        String part1 = share.substring(0,trim_this);
                        String part2 = share.substring(trim_this,(share.length()));
                        // Only the mantissa is rounded, to at most 8 decimals, and the exponent
                        // text is appended unchanged. For example, 1.2345678912E-7 becomes
                        // "1.23456789" plus "E-7", giving "1.23456789E-7". part1 always comes from
                        // Double.toString, so it parses with a dot in any locale.
                        edittext_to.setText((new DecimalFormat("#.########", otherSymbols).format(Double.parseDouble(part1)).concat(part2)));
                    } else {
                        // Locale.US fixes comma grouping and a dot separator, and up to 10
                        // decimals are kept. For example, 1234.567890123456 shows as
                        // "1,234.5678901235". The grouping commas count toward the length filter.
                        NumberFormat formatter = NumberFormat.getNumberInstance(Locale.US);
                        formatter.setMaximumFractionDigits(10);
                        edittext_to.setText(formatter.format(value_to));
                    }
                }
            }
            if (fr == 1){ // MILLILITER

                if (to == 0){ // liter
                    // 1000x / 10⁶ = x / 1000, so 500 mL gives 0.5 L.
                    value_to = ((1000*(value_from))/(1000000));

                } else if (to == 2){ // cubic meter
                    value_to = ((value_from*(1))/(1000000));
                } else if (to == 3){ // cubic inch
                    // 16.387064 mL per cubic inch, written as 1000x / 16387.064. 1000 mL gives
                    // about 61.0237.
                    value_to = ((1000*(value_from))/16387.064);
                } else if (to == 4){ // cubic feet
                    // 28316.846592 mL per cubic foot (1728 × 16.387064), with both sides scaled by
                    // 1000. 1000 mL gives about 0.0353147.
                    value_to = ((value_from*(1000))/28316846.592);
                } else if (to == 5){ // gallon
                    // The 0.001 turns milliliters into liters before dividing by liters per
                    // gallon. 1000 mL gives about 0.264172.
                    value_to = ((0.001*(value_from))/3.785411784);
                } else if (to == 6){ // imperial gallon
                    // 4546.09188 mL per imperial gallon, the same size as the 4.54609188 L used in
                    // this class.
                    value_to = (value_from*(1)/(4546.09188));
                } else if (to == 7){ // fluid ounce
                    // 33814.02 fluid ounces per cubic meter divided by 10⁶ gives about 0.033814
                    // per mL.
                    value_to = 33814.0225589*value_from/1000000;
                } else if (to == 8){ // imperial fluid ounce
                    value_to = value_from*35.19506518/1000;
                } else {
                    value_to = 0;
                }
                if (value_to == 0){
                    edittext_to.setText(edittext_from.getText());
                } else {
                    // DOES THE NUMBER HAVE A MINUS SIGN (WHEN THE VALUE IS NEGATIVE)?
                    if (edittext_from.getText().toString().contains("-")){
                        // LIMIT THE NUMBER OF CHARACTERS AT THE ANSWER TO 15 (WHEN THE NUMBER IS NEGATIVE)
                        edittext_to.setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)});
                    } else {
                        // LIMIT THE NUMBER OF CHARACTERS AT THE ANSWER TO 14 (WHEN THE NUMBER IS POSITIVE)
                        edittext_to.setFilters(new InputFilter[]{new InputFilter.LengthFilter(14)});
                    }
                    if ((Double.toString(value_to).contains("E") && (value_to < 1e-6)) || (Double.toString(value_to).contains("E") && (value_to > 1000000000))){ // THE NUMBER HAS E+ or E- in the answer
                        // SPLIT THE NUMBER
                        String share = Double.toString(value_to);
                        int trim_this = share.indexOf("E");
                        String part1 = share.substring(0,trim_this);
                        String part2 = share.substring(trim_this,(share.length()));
                        edittext_to.setText((new DecimalFormat("#.########", otherSymbols).format(Double.parseDouble(part1)).concat(part2)));
                    } else {
                        NumberFormat formatter = NumberFormat.getNumberInstance(Locale.US);
                        formatter.setMaximumFractionDigits(10);
                        edittext_to.setText(formatter.format(value_to));
                    }
                }
            }
            if (fr == 2){ // CUBIC METER

                if (to == 0){ // liter
                    // 1000 liters per cubic meter.
                    value_to = value_from*1000;

                } else if (to == 1){ // milliliter
                    value_to = ((1000000)*(value_from));

                } else if (to == 3){ // cubic inch
                    // 39.37007874015748 inches per meter, cubed, gives about 61023.74 in³ per m³.
                    value_to = ((value_from*(39.37007874015748))*(39.37007874015748)*(39.37007874015748));
                } else if (to == 4){ // cubic feet
                    // 3.280839895013124 feet per meter, cubed, gives about 35.3147 ft³ per m³.
                    value_to = ((value_from*(3.280839895013124))*(3.280839895013124)*(3.280839895013124));
                } else if (to == 5){ // gallon
                    value_to = ((value_from*1000)/(3.785411784));
                } else if (to == 6){ // imperial gallon
                    // 0.0045460918799999995 m³ per imperial gallon, so 1 m³ gives about 219.969.
                    value_to = value_from*(1)/(0.0045460918799999995);
                } else if (to == 7){ // fluid ounce
                    value_to = 33814.0225589*value_from;
                } else if (to == 8){ // imperial fluid ounce
                    // The per-liter factor times 1000 liters per cubic meter.
                    value_to = (value_from*35.19506518)*1000;
                } else {
                    value_to = 0;
                }
                if (value_to == 0){
                    edittext_to.setText(edittext_from.getText());
                } else {
                    // DOES THE NUMBER HAVE A MINUS SIGN (WHEN THE VALUE IS NEGATIVE)?
                    if (edittext_from.getText().toString().contains("-")){
                        // LIMIT THE NUMBER OF CHARACTERS AT THE ANSWER TO 15 (WHEN THE NUMBER IS NEGATIVE)
                        edittext_to.setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)});
                    } else {
                        // LIMIT THE NUMBER OF CHARACTERS AT THE ANSWER TO 14 (WHEN THE NUMBER IS POSITIVE)
                        edittext_to.setFilters(new InputFilter[]{new InputFilter.LengthFilter(14)});
                    }
                    if ((Double.toString(value_to).contains("E") && (value_to < 1e-6)) || (Double.toString(value_to).contains("E") && (value_to > 1000000000))){ // THE NUMBER HAS E+ or E- in the answer
                        // SPLIT THE NUMBER
                        String share = Double.toString(value_to);
                        int trim_this = share.indexOf("E");;
                        String part1 = share.substring(0,trim_this);
                        String part2 = share.substring(trim_this,(share.length()));
                        edittext_to.setText((new DecimalFormat("#.########", otherSymbols).format(Double.parseDouble(part1)).concat(part2)));
                    } else {
                        NumberFormat formatter = NumberFormat.getNumberInstance(Locale.US);
                        formatter.setMaximumFractionDigits(10);
                        edittext_to.setText(formatter.format(value_to));
                    }
                }
            }
            if (fr == 3){ // CUBIC INCH

                if (to == 0){ // liter
                    // The two negations cancel, leaving x × 16387.064 / 10⁶ = x × 0.016387064
                    // liters per cubic inch. For example, 100 in³ gives about 1.6387 L.
                    value_to = (-(((value_from*1000)*(16387.064))))/(-1*1000000000);
                } else if (to == 1){ // milliliter
                    value_to = value_from*16387.064/1000;

                } else if (to == 2){ // cubic meter
                    value_to = (value_from*16387.064)/1000000000;
                } else if (to == 4){ // cubic feet
                    // 1728 = 12³ cubic inches per cubic foot, so 3456 in³ gives 2 ft³.
                    value_to = (1*(value_from))/1728;
                } else if (to == 5){ // gallon
                    // 231 cubic inches per gallon, so 231 in³ gives 1 gallon.
                    value_to = (1*(value_from))/231;
                } else if (to == 6){ // imperial gallon
                    // From cubic inches on, the imperial gallon and both ounce targets take the
                    // per-liter factor of the liter block times the liters in one source unit,
                    // here 0.016387064. For example, 100 in³ gives about 0.36047 imperial gallons.
                    value_to = (0.21996915733256145*(value_from))*0.016387064;
                } else if (to == 7){ // fluid ounce
                    value_to = (33.8140225589*value_from)*0.016387064;
                } else if (to == 8){ // imperial fluid ounce
                    value_to = (value_from*35.19506518)*0.016387064;
                } else {
                    value_to = 0;
                }
                if (value_to == 0){
                    edittext_to.setText(edittext_from.getText());
                } else {
                    // DOES THE NUMBER HAVE A MINUS SIGN (WHEN THE VALUE IS NEGATIVE)?
                    if (edittext_from.getText().toString().contains("-")){
                        // LIMIT THE NUMBER OF CHARACTERS AT THE ANSWER TO 15 (WHEN THE NUMBER IS NEGATIVE)
                        edittext_to.setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)});
                    } else {
                        // LIMIT THE NUMBER OF CHARACTERS AT THE ANSWER TO 14 (WHEN THE NUMBER IS POSITIVE)
                        edittext_to.setFilters(new InputFilter[]{new InputFilter.LengthFilter(14)});
                    }
                    if ((Double.toString(value_to).contains("E") && (value_to < 1e-6)) || (Double.toString(value_to).contains("E") && (value_to > 1000000000))){ // THE NUMBER HAS E+ or E- in the answer
                        // SPLIT THE NUMBER
                        String share = Double.toString(value_to);
                        int trim_this = share.indexOf("E");;
                        String part1 = share.substring(0,trim_this);
                        String part2 = share.substring(trim_this,(share.length()));
                        edittext_to.setText((new DecimalFormat("#.########", otherSymbols).format(Double.parseDouble(part1)).concat(part2)));
                    } else {
                        NumberFormat formatter = NumberFormat.getNumberInstance(Locale.US);
                        formatter.setMaximumFractionDigits(10);
                        edittext_to.setText(formatter.format(value_to));
                    }
                }
            }
            if (fr == 4){ // CUBIC FEET

                if (to == 0){ // liter
                    // 28316846.592 / 10⁶ = 28.316846592 liters per cubic foot.
                    value_to = (28316846.592*((value_from)))/1000000;
                } else if (to == 1){ // milliliter
                    value_to = (28316846.592*((value_from)))/1000;

                } else if (to == 2){ // cubic meter
                    value_to = (28316846.592*((value_from)))/1000000000;
                } else if (to == 3){ // cubic inch
                    // 12 × 12 × 12 = 1728 cubic inches per cubic foot, so 2 ft³ gives 3456.
                    value_to = (12*(value_from))*12*12;
                } else if (to == 5){ // gallon
                    // 1728 / 231 gives about 7.48052 gallons per cubic foot.
                    value_to = ((12*(value_from))*12*12)/231;
                } else if (to == 6){ // imperial gallon
                    // Per-liter factor times 28.316846592 liters per cubic foot.
                    value_to = (0.21996915733256145*(value_from))*28.316846592;
                } else if (to == 7){ // fluid ounce
                    value_to = (33.8140225589*value_from)*28.316846592;
                } else if (to == 8){ // imperial fluid ounce
                    value_to = (value_from*35.19506518)*28.316846592;
                } else {
                    value_to = 0;
                }
                if (value_to == 0){
                    edittext_to.setText(edittext_from.getText());
                } else {
                    // DOES THE NUMBER HAVE A MINUS SIGN (WHEN THE VALUE IS NEGATIVE)?
                    if (edittext_from.getText().toString().contains("-")){
                        // LIMIT THE NUMBER OF CHARACTERS AT THE ANSWER TO 15 (WHEN THE NUMBER IS NEGATIVE)
                        edittext_to.setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)});
                    } else {
                        // LIMIT THE NUMBER OF CHARACTERS AT THE ANSWER TO 14 (WHEN THE NUMBER IS POSITIVE)
                        edittext_to.setFilters(new InputFilter[]{new InputFilter.LengthFilter(14)});
                    }
                    if ((Double.toString(value_to).contains("E") && (value_to < 1e-6)) || (Double.toString(value_to).contains("E") && (value_to > 1000000000))){ // THE NUMBER HAS E+ or E- in the answer
                        // SPLIT THE NUMBER
                        String share = Double.toString(value_to);
                        int trim_this = share.indexOf("E");;
                        String part1 = share.substring(0,trim_this);
                        String part2 = share.substring(trim_this,(share.length()));
                        edittext_to.setText((new DecimalFormat("#.########", otherSymbols).format(Double.parseDouble(part1)).concat(part2)));
                    } else {
                        NumberFormat formatter = NumberFormat.getNumberInstance(Locale.US);
                        formatter.setMaximumFractionDigits(10);
                        edittext_to.setText(formatter.format(value_to));
                    }
                }
            }
            if (fr == 5){ // GALLON

                if (to == 0){ // liter

                    // 231 in³ × 16387.064 × 1000 / 10⁹ = 3.785411784 L per gallon, so 2 gal gives
                    // about 7.5708 L.
                    value_to = ((((value_from)*231)*1000)*(16387.064))/(1000000000);
                } else if (to == 1){ // milliliter
                    // 231 × 16.387064 = 3785.411784 mL per gallon.
                    value_to = ((((value_from)*231)*16387.064))/1000;

                } else if (to == 2){ // cubic meter
                    value_to = ((((value_from)*231)*16387.064))/1000000000;
                } else if (to == 3){ // cubic inch
                    value_to = ((value_from)*231);
                } else if (to == 4){ // cubic feet
                    // 231 / 1728 gives about 0.133681 ft³ per gallon.
                    value_to = ((value_from)*231)/1728;
                } else if (to == 6){ // imperial gallon
                    // Per-liter factor times about 3.7854 liters per gallon.
                    value_to = (0.21996915733256145*(value_from))*3.7854117839999994;
                } else if (to == 7){ // fluid ounce
                    value_to = (33.8140225589*value_from)*3.7854117839999994;
                } else if (to == 8){ // imperial fluid ounce
                    value_to = (value_from*35.19506518)*3.7854117839999994;
                } else {
                    value_to = 0;
                }
                if (value_to == 0){
                    edittext_to.setText(edittext_from.getText());
                } else {
                    // DOES THE NUMBER HAVE A MINUS SIGN (WHEN THE VALUE IS NEGATIVE)?
                    if (edittext_from.getText().toString().contains("-")){
                        // LIMIT THE NUMBER OF CHARACTERS AT THE ANSWER TO 15 (WHEN THE NUMBER IS NEGATIVE)
                        edittext_to.setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)});
                    } else {
                        // LIMIT THE NUMBER OF CHARACTERS AT THE ANSWER TO 14 (WHEN THE NUMBER IS POSITIVE)
                        edittext_to.setFilters(new InputFilter[]{new InputFilter.LengthFilter(14)});
                    }
                    if ((Double.toString(value_to).contains("E") && (value_to < 1e-6)) || (Double.toString(value_to).contains("E") && (value_to > 1000000000))){ // THE NUMBER HAS E+ or E- in the answer
                        // SPLIT THE NUMBER
                        String share = Double.toString(value_to);
                        int trim_this = share.indexOf("E");;
                        String part1 = share.substring(0,trim_this);
                        String part2 = share.substring(trim_this,(share.length()));
                        edittext_to.setText((new DecimalFormat("#.########", otherSymbols).format(Double.parseDouble(part1)).concat(part2)));
                    } else {
                        NumberFormat formatter = NumberFormat.getNumberInstance(Locale.US);
                        formatter.setMaximumFractionDigits(10);
                        edittext_to.setText(formatter.format(value_to));
                    }
                }
            }
            if (fr == 6){ // IMPERIAL GALLON

                if (to == 0){ // liter

                    // 4.54609188 liters per imperial gallon, so 2 imperial gallons give about
                    // 9.0922 L.
                    value_to = (value_from)*4.54609188;
                } else if (to == 1){ // milliliter
                    value_to = ((4.54609188*(value_from))*1000);

                } else if (to == 2){ // cubic meter
                    value_to = (4.54609188*(value_from))/1000;
                } else if (to == 3){ // cubic inch
                    // For imperial gallon, fluid ounce and imperial fluid ounce sources, every
                    // target is a per-liter factor times the liters in one source unit. The
                    // per-liter factors are 61.0237 in³, 0.0353147 ft³ and 0.264172 gal, and the
                    // unit size here is 4.54609188 L.
                    value_to = ((61.023744094732294)*(value_from))*4.54609188;
                } else if (to == 4){ // cubic feet
                    value_to = (0.035314666721488606*(value_from))*4.54609188;
                } else if (to == 5){ // gallon
                    value_to = (0.26417205235814845*value_from)*4.54609188;
                } else if (to == 7){ // fluid ounce
                    // 33.814 × 4.54609188 gives about 153.72 fluid ounces per imperial gallon.
                    value_to = (33.8140225589*value_from)*4.54609188;
                } else if (to == 8){ // imperial fluid ounce
                    value_to = (value_from*35.19506518)*4.54609188;
                } else {
                    value_to = 0;
                }
                if (value_to == 0){
                    edittext_to.setText(edittext_from.getText());
                } else {
                    // DOES THE NUMBER HAVE A MINUS SIGN (WHEN THE VALUE IS NEGATIVE)?
                    if (edittext_from.getText().toString().contains("-")){
                        // LIMIT THE NUMBER OF CHARACTERS AT THE ANSWER TO 15 (WHEN THE NUMBER IS NEGATIVE)
                        edittext_to.setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)});
                    } else {
                        // LIMIT THE NUMBER OF CHARACTERS AT THE ANSWER TO 14 (WHEN THE NUMBER IS POSITIVE)
                        edittext_to.setFilters(new InputFilter[]{new InputFilter.LengthFilter(14)});
                    }
                    if ((Double.toString(value_to).contains("E") && (value_to < 1e-6)) || (Double.toString(value_to).contains("E") && (value_to > 1000000000))){ // THE NUMBER HAS E+ or E- in the answer
                        // SPLIT THE NUMBER
                        String share = Double.toString(value_to);
                        int trim_this = share.indexOf("E");;
                        String part1 = share.substring(0,trim_this);
                        String part2 = share.substring(trim_this,(share.length()));
                        edittext_to.setText((new DecimalFormat("#.########", otherSymbols).format(Double.parseDouble(part1)).concat(part2)));
                    } else {
                        NumberFormat formatter = NumberFormat.getNumberInstance(Locale.US);
                        formatter.setMaximumFractionDigits(10);
                        edittext_to.setText(formatter.format(value_to));
                    }
                }
            }
            if (fr == 7){ // FLUID OUNCE

                if (to == 0){ // liter

                    // 0.029573529687517038 liters per fluid ounce, which is about 1/33.814.
                    value_to = (value_from)*0.029573529687517038;
                } else if (to == 1){ // milliliter
                    value_to = ((0.029573529687517038)*(value_from))*1000;

                } else if (to == 2){ // cubic meter
                    value_to = (0.029573529687517038*(value_from)/1000);
                } else if (to == 3){ // cubic inch
                    value_to = ((61.023744094732294)*(value_from))*0.029573529687517038;
                } else if (to == 4){ // cubic feet
                    value_to = (0.035314666721488606*(value_from))*0.029573529687517038;
                } else if (to == 5){ // gallon
                    value_to = (0.26417205235814845*value_from)*0.029573529687517038;
                } else if (to == 6){ // imperial gallon
                    value_to = (0.21996915733256145*value_from)*0.029573529687517038;
                } else if (to == 8){ // imperial fluid ounce
                    // 35.195 × 0.0295735 gives about 1.04084 imperial fluid ounces per fluid
                    // ounce.
                    value_to = (value_from*35.19506518)*0.029573529687517038;
                } else {
                    value_to = 0;
                }
                if (value_to == 0){
                    edittext_to.setText(edittext_from.getText());
                } else {
                    // DOES THE NUMBER HAVE A MINUS SIGN (WHEN THE VALUE IS NEGATIVE)?
                    if (edittext_from.getText().toString().contains("-")){
                        // LIMIT THE NUMBER OF CHARACTERS AT THE ANSWER TO 15 (WHEN THE NUMBER IS NEGATIVE)
                        edittext_to.setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)});
                    } else {
                        // LIMIT THE NUMBER OF CHARACTERS AT THE ANSWER TO 14 (WHEN THE NUMBER IS POSITIVE)
                        edittext_to.setFilters(new InputFilter[]{new InputFilter.LengthFilter(14)});
                    }
                    if ((Double.toString(value_to).contains("E") && (value_to < 1e-6)) || (Double.toString(value_to).contains("E") && (value_to > 1000000000))){ // THE NUMBER HAS E+ or E- in the answer
                        // SPLIT THE NUMBER
                        String share = Double.toString(value_to);
                        int trim_this = share.indexOf("E");;
                        String part1 = share.substring(0,trim_this);
                        String part2 = share.substring(trim_this,(share.length()));
                        edittext_to.setText((new DecimalFormat("#.########", otherSymbols).format(Double.parseDouble(part1)).concat(part2)));
                    } else {
                        NumberFormat formatter = NumberFormat.getNumberInstance(Locale.US);
                        formatter.setMaximumFractionDigits(10);
                        edittext_to.setText(formatter.format(value_to));
                    }
                }
            }
            if (fr == 8){ // IMPERIAL FLUID OUNCE

                if (to == 0){ // liter

                    // 0.028413074244518277 liters per imperial fluid ounce, which is about
                    // 1/35.195.
                    value_to = (value_from)*0.028413074244518277;
                } else if (to == 1){ // milliliter
                    value_to = ((0.028413074244518277)*(value_from))*1000;

                } else if (to == 2){ // cubic meter
                    value_to = (0.028413074244518277*(value_from)/1000);
                } else if (to == 3){ // cubic inch
                    value_to = ((61.023744094732294)*(value_from))*0.028413074244518277;
                } else if (to == 4){ // cubic feet
                    value_to = (0.035314666721488606*(value_from))*0.028413074244518277;
                } else if (to == 5){ // gallon
                    value_to = (0.26417205235814845*value_from)*0.028413074244518277;
                } else if (to == 6){ // imperial gallon
                    value_to = (0.21996915733256145*value_from)*0.028413074244518277;
                } else if (to == 7){ // fluid ounce
                    // 33.814 × 0.028413 gives about 0.96076 fluid ounces per imperial fluid ounce.
                    value_to = (33.8140225589*value_from)*0.028413074244518277;
                } else {
                    value_to = 0;
                }
                if (value_to == 0){
                    edittext_to.setText(edittext_from.getText());
                } else {
                    // DOES THE NUMBER HAVE A MINUS SIGN (WHEN THE VALUE IS NEGATIVE)?
                    if (edittext_from.getText().toString().contains("-")){
                        // LIMIT THE NUMBER OF CHARACTERS AT THE ANSWER TO 15 (WHEN THE NUMBER IS NEGATIVE)
                        edittext_to.setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)});
                    } else {
                        // LIMIT THE NUMBER OF CHARACTERS AT THE ANSWER TO 14 (WHEN THE NUMBER IS POSITIVE)
                        edittext_to.setFilters(new InputFilter[]{new InputFilter.LengthFilter(14)});
                    }
                    if ((Double.toString(value_to).contains("E") && (value_to < 1e-6)) || (Double.toString(value_to).contains("E") && (value_to > 1000000000))){ // THE NUMBER HAS E+ or E- in the answer
                        // SPLIT THE NUMBER
                        String share = Double.toString(value_to);
                        int trim_this = share.indexOf("E");;
                        String part1 = share.substring(0,trim_this);
                        String part2 = share.substring(trim_this,(share.length()));
                        edittext_to.setText((new DecimalFormat("#.########", otherSymbols).format(Double.parseDouble(part1)).concat(part2)));
                    } else {
                        NumberFormat formatter = NumberFormat.getNumberInstance(Locale.US);
                        formatter.setMaximumFractionDigits(10);
                        edittext_to.setText(formatter.format(value_to));
                    }
                }
            }
        } catch (Exception e) {
            //This will catch any exception, because they are all descended from Exception
        }
    }

    /**
     * calculate volume unit conversions.
     * it will calculate the value of the unit from the other unit chosen in the drop-down menu.
     * This returns the result as a String.
     */
    protected String StringToCalculateVolumeUnits(Activity activity,String input_text, int fr, int to, int from_id, int to_id){
        // Same conversion and formatting as the method above, but the text is returned rather than
        // written. It returns "" when parsing fails or fr is outside 0–8. For nonzero results it
        // still replaces the to field's filters, although it sets no text there.
        String result_string = "";
        final EditText edittext_from = activity.findViewById(from_id);
        final EditText edittext_to = activity.findViewById(to_id);
        // Any exception leaves result_string as "", because every assignment comes after the
        // parse.
        try{
            double value_from = Double.parseDouble(input_text);

            double value_to;

            DecimalFormatSymbols otherSymbols = DecimalFormatSymbols.getInstance();
            otherSymbols.setDecimalSeparator('.');

            if (fr == 0){ // LITER

                if (to == 1){ // milliliter
                    value_to = ((value_from*1000000)/1000);
                } else if (to == 2){ // cubic meter
                    value_to = value_from*(1)/(1000);
                } else if (to == 3){ // cubic inch
                    // The same factor as the liter block above: 1 L gives about 61.0237 in³.
                    value_to = ((value_from*1000)*(1000)*(1000))/16387063.999999998;
                } else if (to == 4){ // cubic feet
                    value_to = (35.31466672148861*value_from)/1000;
                } else if (to == 5){ // gallon
                    value_to = value_from*(1)/(3.785411784);
                } else if (to == 6){ // imperial gallon
                    value_to = 0.21996915733256145*(value_from);
                } else if (to == 7){ // fluid ounce
                    value_to = value_from*33.8140225589;
                } else if (to == 8){ // imperial fluid ounce
                    value_to = value_from*35.19506518;
                } else {
                    value_to = 0;
                }

                // Exactly 0 returns the from field's text, not input_text. This covers a zero
                // input, the same unit on both sides, and a target index outside 0–8.
                if (value_to == 0){
                    result_string = edittext_from.getText().toString();
                } else {
                    // DOES THE NUMBER HAVE A MINUS SIGN (WHEN THE VALUE IS NEGATIVE)?
                    if (edittext_from.getText().toString().contains("-")){
                        // LIMIT THE NUMBER OF CHARACTERS AT THE ANSWER TO 15 (WHEN THE NUMBER IS NEGATIVE)
                        edittext_to.setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)});
                    } else {
                        // LIMIT THE NUMBER OF CHARACTERS AT THE ANSWER TO 14 (WHEN THE NUMBER IS POSITIVE)
                        edittext_to.setFilters(new InputFilter[]{new InputFilter.LengthFilter(14)});
                    }
                    // result_string is not cut to 14 or 15 characters. The length filter set just
                    // above acts only on text given to the field, not on this returned string.
                    if ((Double.toString(value_to).contains("E") && (value_to < 1e-6)) || (Double.toString(value_to).contains("E") && (value_to > 1000000000))){ // THE NUMBER HAS E+ or E- in the answer
                        // SPLIT THE NUMBER
                        String share = Double.toString(value_to);
                        int trim_this = share.indexOf("E");
                        String part1 = share.substring(0,trim_this);
                        String part2 = share.substring(trim_this,(share.length()));
                        result_string = (new DecimalFormat("#.########", otherSymbols).format(Double.parseDouble(part1)).concat(part2));
                    } else {
                        NumberFormat formatter = NumberFormat.getNumberInstance(Locale.US);
                        formatter.setMaximumFractionDigits(10);
                        result_string = formatter.format(value_to);
                    }
                }
            }
            if (fr == 1){ // MILLILITER

                if (to == 0){ // liter
                    value_to = ((1000*(value_from))/(1000000));
                } else if (to == 2){ // cubic meter
                    value_to = ((value_from*(1))/(1000000));
                } else if (to == 3){// cubic inch
                    value_to = ((1000*(value_from))/16387.064);
                } else if (to == 4){ // cubic feet
                    value_to = ((value_from*(1000))/28316846.592);
                } else if (to == 5){ // gallon
                    value_to = ((0.001*(value_from))/3.785411784);
                } else if (to == 6){ // imperial gallon
                    value_to = (value_from*(1)/(4546.09188));
                } else if (to == 7){ // fluid ounce
                    value_to = (33814.0225589*value_from)/1000000;
                } else if (to == 8){ // imperial fluid ounce
                    value_to = (value_from*35.19506518)/1000;
                } else {
                    value_to = 0;
                }
                if (value_to == 0){
                    result_string = edittext_from.getText().toString();
                } else {
                    // DOES THE NUMBER HAVE A MINUS SIGN (WHEN THE VALUE IS NEGATIVE)?
                    if (edittext_from.getText().toString().contains("-")){
                        // LIMIT THE NUMBER OF CHARACTERS AT THE ANSWER TO 15 (WHEN THE NUMBER IS NEGATIVE)
                        edittext_to.setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)});
                    } else {
                        // LIMIT THE NUMBER OF CHARACTERS AT THE ANSWER TO 14 (WHEN THE NUMBER IS POSITIVE)
                        edittext_to.setFilters(new InputFilter[]{new InputFilter.LengthFilter(14)});
                    }
                    if ((Double.toString(value_to).contains("E") && (value_to < 1e-6)) || (Double.toString(value_to).contains("E") && (value_to > 1000000000))){ // THE NUMBER HAS E+ or E- in the answer
                        // SPLIT THE NUMBER
                        String share = Double.toString(value_to);
                        int trim_this = share.indexOf("E");
                        String part1 = share.substring(0,trim_this);
                        String part2 = share.substring(trim_this,(share.length()));
                        result_string = (new DecimalFormat("#.########", otherSymbols).format(Double.parseDouble(part1)).concat(part2));
                    } else {
                        NumberFormat formatter = NumberFormat.getNumberInstance(Locale.US);
                        formatter.setMaximumFractionDigits(10);
                        result_string = formatter.format(value_to);
                    }
                }
            }
            if (fr == 2){ // CUBIC METER

                if (to == 0){ // liter
                    value_to = value_from*1000;
                } else if (to == 1){ // milliliter
                    value_to = ((1000000)*(value_from));
                } else if (to == 3){ // cubic inch
                    value_to = ((value_from*(39.37007874015748))*(39.37007874015748)*(39.37007874015748));
                } else if (to == 4){ // cubic feet
                    value_to = ((value_from*(3.280839895013124))*(3.280839895013124)*(3.280839895013124));
                } else if (to == 5){ // gallon
                    value_to = ((value_from*1000)/(3.785411784));
                } else if (to == 6){ // imperial gallon
                    value_to = value_from*(1)/(0.0045460918799999995);
                } else if (to == 7){ // fluid ounce
                    value_to = 33814.0225589*value_from;
                } else if (to == 8){ // imperial fluid ounce
                    value_to = (value_from*35.19506518)*1000;
                } else {
                    value_to = 0;
                }
                if (value_to == 0){
                    result_string = edittext_from.getText().toString();
                } else {
                    // DOES THE NUMBER HAVE A MINUS SIGN (WHEN THE VALUE IS NEGATIVE)?
                    if (edittext_from.getText().toString().contains("-")){
                        // LIMIT THE NUMBER OF CHARACTERS AT THE ANSWER TO 15 (WHEN THE NUMBER IS NEGATIVE)
                        edittext_to.setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)});
                    } else {
                        // LIMIT THE NUMBER OF CHARACTERS AT THE ANSWER TO 14 (WHEN THE NUMBER IS POSITIVE)
                        edittext_to.setFilters(new InputFilter[]{new InputFilter.LengthFilter(14)});
                    }
                    if ((Double.toString(value_to).contains("E") && (value_to < 1e-6)) || (Double.toString(value_to).contains("E") && (value_to > 1000000000))){ // THE NUMBER HAS E+ or E- in the answer
                        // SPLIT THE NUMBER
                        String share = Double.toString(value_to);
                        int trim_this = share.indexOf("E");;
                        String part1 = share.substring(0,trim_this);
                        String part2 = share.substring(trim_this,(share.length()));
                        result_string = (new DecimalFormat("#.########", otherSymbols).format(Double.parseDouble(part1)).concat(part2));
                    } else {
                        NumberFormat formatter = NumberFormat.getNumberInstance(Locale.US);
                        formatter.setMaximumFractionDigits(10);
                        result_string = formatter.format(value_to);
                    }
                }
            }
            if (fr == 3){ // CUBIC INCH

                if (to == 0){ // liter
                    // The negations cancel. 100 in³ gives about 1.6387 L, the same as in the
                    // method above.
                    value_to = (-(((value_from*1000)*(16387.064))))/(-1*1000000000);
                } else if (to == 1){ // milliliter
                    value_to = value_from*16387.064/1000;
                } else if (to == 2){ // cubic meter
                    value_to = (value_from*16387.064)/1000000000;
                } else if (to == 4){ // cubic feet
                    value_to = (1*(value_from))/1728;
                } else if (to == 5){ // gallon
                    value_to = (1*(value_from))/231;
                } else if (to == 6){ // imperial gallon
                    value_to = (0.21996915733256145*(value_from))*0.016387064;
                } else if (to == 7){ // fluid ounce
                    value_to = (33.8140225589*value_from)*0.016387064;
                } else if (to == 8){ // imperial fluid ounce
                    value_to = (value_from*35.19506518)*0.016387064;
                } else {
                    value_to = 0;
                }
                if (value_to == 0){
                    result_string = edittext_from.getText().toString();
                } else {
                    // DOES THE NUMBER HAVE A MINUS SIGN (WHEN THE VALUE IS NEGATIVE)?
                    if (edittext_from.getText().toString().contains("-")){
                        // LIMIT THE NUMBER OF CHARACTERS AT THE ANSWER TO 15 (WHEN THE NUMBER IS NEGATIVE)
                        edittext_to.setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)});
                    } else {
                        // LIMIT THE NUMBER OF CHARACTERS AT THE ANSWER TO 14 (WHEN THE NUMBER IS POSITIVE)
                        edittext_to.setFilters(new InputFilter[]{new InputFilter.LengthFilter(14)});
                    }
                    if ((Double.toString(value_to).contains("E") && (value_to < 1e-6)) || (Double.toString(value_to).contains("E") && (value_to > 1000000000))){ // THE NUMBER HAS E+ or E- in the answer
                        // SPLIT THE NUMBER
                        String share = Double.toString(value_to);
                        int trim_this = share.indexOf("E");;
                        String part1 = share.substring(0,trim_this);
                        String part2 = share.substring(trim_this,(share.length()));
                        result_string = (new DecimalFormat("#.########", otherSymbols).format(Double.parseDouble(part1)).concat(part2));
                    } else {
                        NumberFormat formatter = NumberFormat.getNumberInstance(Locale.US);
                        formatter.setMaximumFractionDigits(10);
                        result_string = formatter.format(value_to);
                    }
                }
            }
            if (fr == 4){ // CUBIC FEET

                if (to == 0){ // liter
                    value_to = (28316846.592*((value_from)))/1000000;
                } else if (to == 1){ // milliliter
                    value_to = (28316846.592*((value_from)))/1000;
                } else if (to == 2){ // cubic meter
                    value_to = (28316846.592*((value_from)))/1000000000;
                } else if (to == 3){ // cubic inch
                    // 12³ = 1728 cubic inches per cubic foot, as in the method above.
                    value_to = (12*(value_from))*12*12;
                } else if (to == 5){ // gallon
                    value_to = ((12*(value_from))*12*12)/231;
                } else if (to == 6){ // imperial gallon
                    value_to = (0.21996915733256145*(value_from))*28.316846592;
                } else if (to == 7){ // fluid ounce
                    value_to = (33.8140225589*value_from)*28.316846592;
                } else if (to == 8){ // imperial fluid ounce
                    value_to = (value_from*35.19506518)*28.316846592;
                } else {
                    value_to = 0;
                }
                if (value_to == 0){
                    result_string = edittext_from.getText().toString();
                } else {
                    // DOES THE NUMBER HAVE A MINUS SIGN (WHEN THE VALUE IS NEGATIVE)?
                    if (edittext_from.getText().toString().contains("-")){
                        // LIMIT THE NUMBER OF CHARACTERS AT THE ANSWER TO 15 (WHEN THE NUMBER IS NEGATIVE)
                        edittext_to.setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)});
                    } else {
                        // LIMIT THE NUMBER OF CHARACTERS AT THE ANSWER TO 14 (WHEN THE NUMBER IS POSITIVE)
                        edittext_to.setFilters(new InputFilter[]{new InputFilter.LengthFilter(14)});
                    }
                    if ((Double.toString(value_to).contains("E") && (value_to < 1e-6)) || (Double.toString(value_to).contains("E") && (value_to > 1000000000))){ // THE NUMBER HAS E+ or E- in the answer
                        // SPLIT THE NUMBER
                        String share = Double.toString(value_to);
                        int trim_this = share.indexOf("E");;
                        String part1 = share.substring(0,trim_this);
                        String part2 = share.substring(trim_this,(share.length()));
                        result_string = (new DecimalFormat("#.########", otherSymbols).format(Double.parseDouble(part1)).concat(part2));
                    } else {
                        NumberFormat formatter = NumberFormat.getNumberInstance(Locale.US);
                        formatter.setMaximumFractionDigits(10);
                        result_string = formatter.format(value_to);
                    }
                }
            }
            if (fr == 5){ // GALLON

                if (to == 0){ // liter
                    // Gives 3.785411784 L per gallon, as in the method above.
                    value_to = ((((value_from)*231)*1000)*(16387.064))/(1000000000);
                } else if (to == 1){ // milliliter
                    value_to = ((((value_from)*231)*16387.064))/1000;
                } else if (to == 2){ // cubic meter
                    value_to = ((((value_from)*231)*16387.064))/1000000000;
                } else if (to == 3){ // cubic inch
                    value_to = ((value_from)*231);
                } else if (to == 4){ // cubic feet
                    value_to = ((value_from)*231)/1728;
                } else if (to == 6){ // imperial gallon
                    value_to = (0.21996915733256145*(value_from))*3.7854117839999994;
                } else if (to == 7){ // fluid ounce
                    value_to = (33.8140225589*value_from)*3.7854117839999994;
                } else if (to == 8){ // imperial fluid ounce
                    value_to = (value_from*35.19506518)*3.7854117839999994;
                } else {
                    value_to = 0;
                }
                if (value_to == 0){
                    result_string = edittext_from.getText().toString();
                } else {
                    // DOES THE NUMBER HAVE A MINUS SIGN (WHEN THE VALUE IS NEGATIVE)?
                    if (edittext_from.getText().toString().contains("-")){
                        // LIMIT THE NUMBER OF CHARACTERS AT THE ANSWER TO 15 (WHEN THE NUMBER IS NEGATIVE)
                        edittext_to.setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)});
                    } else {
                        // LIMIT THE NUMBER OF CHARACTERS AT THE ANSWER TO 14 (WHEN THE NUMBER IS POSITIVE)
                        edittext_to.setFilters(new InputFilter[]{new InputFilter.LengthFilter(14)});
                    }
                    if ((Double.toString(value_to).contains("E") && (value_to < 1e-6)) || (Double.toString(value_to).contains("E") && (value_to > 1000000000))){ // THE NUMBER HAS E+ or E- in the answer
                        // SPLIT THE NUMBER
                        String share = Double.toString(value_to);
                        int trim_this = share.indexOf("E");;
                        String part1 = share.substring(0,trim_this);
                        String part2 = share.substring(trim_this,(share.length()));
                        result_string = (new DecimalFormat("#.########", otherSymbols).format(Double.parseDouble(part1)).concat(part2));
                    } else {
                        NumberFormat formatter = NumberFormat.getNumberInstance(Locale.US);
                        formatter.setMaximumFractionDigits(10);
                        result_string = formatter.format(value_to);
                    }
                }
            }
            if (fr == 6){ // IMPERIAL GALLON

                if (to == 0){ // liter
                    value_to = (value_from)*4.54609188;
                } else if (to == 1){ // milliliter
                    value_to = ((4.54609188*(value_from))*1000);
                } else if (to == 2){ // cubic meter
                    value_to = (4.54609188*(value_from))/1000;
                } else if (to == 3){ // cubic inch
                    value_to = ((61.023744094732294)*(value_from))*4.54609188;
                } else if (to == 4){ // cubic feet
                    value_to = (0.035314666721488606*(value_from))*4.54609188;
                } else if (to == 5){ // gallon
                    value_to = (0.26417205235814845*value_from)*4.54609188;
                } else if (to == 7){ // fluid ounce
                    value_to = (33.8140225589*value_from)*4.54609188;
                } else if (to == 8){ // imperial fluid ounce
                    value_to = (value_from*35.19506518)*4.54609188;
                } else {
                    value_to = 0;
                }
                if (value_to == 0){
                    result_string = edittext_from.getText().toString();
                } else {
                    // DOES THE NUMBER HAVE A MINUS SIGN (WHEN THE VALUE IS NEGATIVE)?
                    if (edittext_from.getText().toString().contains("-")){
                        // LIMIT THE NUMBER OF CHARACTERS AT THE ANSWER TO 15 (WHEN THE NUMBER IS NEGATIVE)
                        edittext_to.setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)});
                    } else {
                        // LIMIT THE NUMBER OF CHARACTERS AT THE ANSWER TO 14 (WHEN THE NUMBER IS POSITIVE)
                        edittext_to.setFilters(new InputFilter[]{new InputFilter.LengthFilter(14)});
                    }
                    if ((Double.toString(value_to).contains("E") && (value_to < 1e-6)) || (Double.toString(value_to).contains("E") && (value_to > 1000000000))){ // THE NUMBER HAS E+ or E- in the answer
                        // SPLIT THE NUMBER
                        String share = Double.toString(value_to);
                        int trim_this = share.indexOf("E");;
                        String part1 = share.substring(0,trim_this);
                        String part2 = share.substring(trim_this,(share.length()));
                        result_string = (new DecimalFormat("#.########", otherSymbols).format(Double.parseDouble(part1)).concat(part2));
                    } else {
                        NumberFormat formatter = NumberFormat.getNumberInstance(Locale.US);
                        formatter.setMaximumFractionDigits(10);
                        result_string = formatter.format(value_to);
                    }
                }
            }
            if (fr == 7){ // FLUID OUNCE

                if (to == 0){ // liter
                    value_to = (value_from)*0.029573529687517038;
                } else if (to == 1){ // milliliter
                    value_to = ((0.029573529687517038)*(value_from))*1000;
                } else if (to == 2){ // cubic meter
                    value_to = (0.029573529687517038*(value_from)/1000);
                } else if (to == 3){ // cubic inch
                    value_to = ((61.023744094732294)*(value_from))*0.029573529687517038;
                } else if (to == 4){ // cubic feet
                    value_to = (0.035314666721488606*(value_from))*0.029573529687517038;
                } else if (to == 5){ // gallon
                    value_to = (0.26417205235814845*value_from)*0.029573529687517038;
                } else if (to == 6){ // imperial gallon
                    value_to = (0.21996915733256145*value_from)*0.029573529687517038;
                } else if (to == 8){ // imperial fluid ounce
                    value_to = (value_from*35.19506518)*0.029573529687517038;
                } else {
                    value_to = 0;
                }
                if (value_to == 0){
                    result_string = edittext_from.getText().toString();
                } else {
                    // DOES THE NUMBER HAVE A MINUS SIGN (WHEN THE VALUE IS NEGATIVE)?
                    if (edittext_from.getText().toString().contains("-")){
                        // LIMIT THE NUMBER OF CHARACTERS AT THE ANSWER TO 15 (WHEN THE NUMBER IS NEGATIVE)
                        edittext_to.setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)});
                    } else {
                        // LIMIT THE NUMBER OF CHARACTERS AT THE ANSWER TO 14 (WHEN THE NUMBER IS POSITIVE)
                        edittext_to.setFilters(new InputFilter[]{new InputFilter.LengthFilter(14)});
                    }
                    if ((Double.toString(value_to).contains("E") && (value_to < 1e-6)) || (Double.toString(value_to).contains("E") && (value_to > 1000000000))){ // THE NUMBER HAS E+ or E- in the answer
                        // SPLIT THE NUMBER
                        String share = Double.toString(value_to);
                        int trim_this = share.indexOf("E");;
                        String part1 = share.substring(0,trim_this);
                        String part2 = share.substring(trim_this,(share.length()));
                        result_string = (new DecimalFormat("#.########", otherSymbols).format(Double.parseDouble(part1)).concat(part2));
                    } else {
                        NumberFormat formatter = NumberFormat.getNumberInstance(Locale.US);
                        formatter.setMaximumFractionDigits(10);
                        result_string = formatter.format(value_to);
                    }
                }
            }
            if (fr == 8){ // IMPERIAL FLUID OUNCE

                if (to == 0){ // liter
                    value_to = (value_from)*0.028413074244518277;
                } else if (to == 1){ // milliliter
                    value_to = ((0.028413074244518277)*(value_from))*1000;
                } else if (to == 2){ // cubic meter
                    value_to = (0.028413074244518277*(value_from)/1000);
                } else if (to == 3){ // cubic inch
                    value_to = ((61.023744094732294)*(value_from))*0.028413074244518277;
                } else if (to == 4){ // cubic feet
                    value_to = (0.035314666721488606*(value_from))*0.028413074244518277;
                } else if (to == 5){ // gallon
                    value_to = (0.26417205235814845*value_from)*0.028413074244518277;
                } else if (to == 6){ // imperial gallon
                    value_to = (0.21996915733256145*value_from)*0.028413074244518277;
                } else if (to == 7){ // fluid ounce
                    value_to = (33.8140225589*value_from)*0.028413074244518277;
                } else {
                    value_to = 0;
                }
                if (value_to == 0){
                    result_string = edittext_from.getText().toString();
                } else {
                    // DOES THE NUMBER HAVE A MINUS SIGN (WHEN THE VALUE IS NEGATIVE)?
                    if (edittext_from.getText().toString().contains("-")){
                        // LIMIT THE NUMBER OF CHARACTERS AT THE ANSWER TO 15 (WHEN THE NUMBER IS NEGATIVE)
                        edittext_to.setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)});
                    } else {
                        // LIMIT THE NUMBER OF CHARACTERS AT THE ANSWER TO 14 (WHEN THE NUMBER IS POSITIVE)
                        edittext_to.setFilters(new InputFilter[]{new InputFilter.LengthFilter(14)});
                    }
                    if ((Double.toString(value_to).contains("E") && (value_to < 1e-6)) || (Double.toString(value_to).contains("E") && (value_to > 1000000000))){ // THE NUMBER HAS E+ or E- in the answer
                        // SPLIT THE NUMBER
                        String share = Double.toString(value_to);
                        int trim_this = share.indexOf("E");;
                        String part1 = share.substring(0,trim_this);
                        String part2 = share.substring(trim_this,(share.length()));
                        result_string = (new DecimalFormat("#.########", otherSymbols).format(Double.parseDouble(part1)).concat(part2));
                    } else {
                        NumberFormat formatter = NumberFormat.getNumberInstance(Locale.US);
                        formatter.setMaximumFractionDigits(10);
                        result_string = formatter.format(value_to);
                    }
                }
            }
        } catch (Exception e) {
            //This will catch any exception, because they are all descended from Exception
        }
        // Holds "" unless one of the fr blocks assigned a result.
        return result_string;
    }
}
