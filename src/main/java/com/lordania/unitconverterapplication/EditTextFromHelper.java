package com.lordania.unitconverterapplication;

import android.app.Activity;
import android.text.InputFilter;
import android.widget.EditText;

import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.Locale;

public class EditTextFromHelper {
    public void InputEditText(Activity activity, int textFrom, String InputEditText){
        //initiate on View Activity form
        EditText apliedViewFrom = activity.findViewById(textFrom);

        // Parsed outside the try, so text Double.parseDouble rejects, such as "" or ".", throws to
        // the caller. The value is only used when there is no '.'.
        double inputString = Double.parseDouble(InputEditText);

        try {
            DecimalFormatSymbols symbols = DecimalFormatSymbols.getInstance();

            // initilization decimal separator user language
            symbols.setDecimalSeparator('.');

            // Check if a EditText entered with negative value, give 14 allow width, otherwise, 13 digit width allowed.
            if (InputEditText.contains("-")) {
                // These limits are one below the 14 and 15 used for result fields in
                // CalcHelperTorque.
                apliedViewFrom.setFilters( new InputFilter[] { new InputFilter.LengthFilter( 14 ) } );
            }else{
                apliedViewFrom.setFilters( new InputFilter[] { new InputFilter.LengthFilter( 13 ) } );
            }
            //auto format display text to reduce long digits reach max digit width.
            if(InputEditText.contains(".")){

                // Only the integer part gets grouping; the fraction is kept as typed, so "1234.50"
                // shows "1,234.50" and "-0.5" shows "-0.5". With ".5" the empty integer part fails
                // to parse and the field is left unchanged.
                String firstDouble = InputEditText.substring(0,InputEditText.indexOf("."));
                String tempsubstring = InputEditText.substring(InputEditText.indexOf("."), InputEditText.length());
                double formatDouble = Double.parseDouble(firstDouble);

                apliedViewFrom.setText(NumberFormat.getNumberInstance(Locale.US).format(formatDouble).concat(tempsubstring));
            } else {
                NumberFormat formatter = NumberFormat.getNumberInstance(Locale.US);
                formatter.setMaximumFractionDigits(10);
                apliedViewFrom.setText(formatter.format(inputString));
            }
        } catch (Exception e) {
        }
    }
}
