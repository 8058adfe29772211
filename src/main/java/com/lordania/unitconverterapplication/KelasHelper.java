/*
 * Sets a header TextView to the title of the converter category whose index equals itemId, taken
 * from a fixed table of ten titles.
 */
package com.lordania.unitconverterapplication;

import android.app.Activity;
import android.content.Context;
import android.widget.TextView;

public class KelasHelper {
    Context context;
    public static String [] unitTextView = {
            "Length Units",
            "Mass Units",
            "Area Units",
            "Speed Units",
            "Pressure Units",
            "Torque Units",
            "Volume Units",
            "Temperature Units",
            "Force Units",
            "Density Units"
    };
    public static int[] navItem = {
            0,1,2,3,4,5,6,7,8,9};
    public void setTextViewUnit(Activity activity , int itemId, int textViewUnit) {

        TextView textViewHeader = activity.findViewById(textViewUnit);

        // navItem holds 0 to 9 once each, so a match sets unitTextView[itemId]. An itemId outside
        // 0..9 matches nothing and leaves the header unchanged.
        for (int i = 0; i < navItem.length; i++) {
            if (itemId == navItem[i]) {
                textViewHeader.setText(unitTextView[navItem[i]]);
            }
        }
    }
}
