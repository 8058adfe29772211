/*
 * Runs a single-screen unit converter. A navigation drawer picks one of ten unit categories, two
 * spinners pick the source and target unit, and an on-screen keypad edits the input number as a
 * string. Each key press or spinner change updates inputFromReference or a spinner position field
 * and then calls toCalc. toCalc hands those values to the category's calculation helper and, in
 * portrait, rebuilds a list showing the input converted into every unit of the category. The
 * category is not held in a separate field for calculation: toCalc and loadingSpinnerUnit read it
 * back from textViewUnit's text, so setTextViewUnit must run before them. The unit choice, spinner
 * positions, input, keep-screen-on setting and layout mode are written to the "CATATAN"
 * preferences on pause and on back navigation, and onCreate reads them back.
 */
package com.lordania.unitconverterapplication;

import static android.content.res.Configuration.ORIENTATION_PORTRAIT;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spanned;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.OrientationEventListener;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.core.view.MenuCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

import java.util.ArrayList;
import java.util.List;

/**
 * Also serves as the drawer's item listener, because onCreate registers this instance with
 * navigationView, so drawer taps arrive in onNavigationItemSelected.
 */
public class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {
    /**
     * Sets the category label from an index. The same index order (length 0 through density 9) is
     * used by the drawer handler and by loadingSpinnerUnit's scan of KelasHelper.unitTextView.
     */
    KelasHelper kelasHelper;
    //Length Units
    CalcHelperLength calcHelperLength;
    //Mass Units
    CalcHelperMass calcHelperMass;
    //Area Units
    CalcHelperArea calcHelperArea;
    //Speed Units
    CalcHelperSpeed calcHelperSpeed;
    //Pressure Units
    CalcHelperPressure calcHelperPressure;
    //Torque Units
    CalcHelperTorque calcHelperTorque;
    //Volume Units
    CalcHelperVolume calcHelperVolume;
    //Temperature Units
    CalcHelperTemperature calcHelperTemperature;
    //Force Units
    CalcHelperForce calcHelperForce;
    //Density Units
    CalcHelperDensity calcHelperDensity;

    /**
     * Writes inputFromReference into editTextFrom by view id; keyInEditText is its only caller
     * here.
     */
    EditTextFromHelper editTextFromHelper;

    /**
     * Handle to the "CATATAN" preferences file, fetched again on each save and in onCreate.
     */
    SharedPreferences sharedPreferences;

    //ListView leftMenu
    ListView listView;
    /**
     * customAdapterLength is reassigned by every category block in toCalc except Area, which uses
     * customAdapterArea.
     */
    CustomAdapter customAdapterArea, customAdapterLength;
    /**
     * Scratch holder for the row most recently built in toCalc's loops; it is added to a row list
     * right after construction.
     */
    ListData listData;
    /**
     * One row list per category. onCreate allocates them, and toCalc clears and refills the
     * current one, so the list never holds rows from an earlier calculation.
     */
    ArrayList<ListData> arrayListDataLength, arrayListDataMass, arrayListDataArea,
            arrayListDataSpeed, arrayListDataPressure, arrayListDataTorque,
            arrayListDataVolume, arrayListDataTemperature, arrayListDataForce,
            arrayListDataDensity;
    /**
     * Supplies the Spanned unit labels for each category. The order of a returned list defines
     * both the spinner positions and the unit index passed to the calculation helpers.
     */
    SpinnerItemHelper spinnerItemHelper;
    /**
     * Shows the category name and also acts as the category selector, since toCalc and
     * loadingSpinnerUnit branch on its exact text.
     */
    TextView textViewUnit;
    // EditText, Key and editTexCalc
    EditText editTextFrom, editTextTo;
    /**
     * Text last produced from stringBuilder in onClick; after each key it becomes the new
     * inputFromReference.
     */
    String valueStringBuilder;
    /**
     * Category index, saved on pause and restored in onCreate. loadingSpinnerUnit recomputes it
     * from textViewUnit whenever the spinners are reloaded.
     */
    int pilihanUnit;
    /**
     * Current input as typed, such as "-12.5", defaulting to "0" when nothing is stored. This
     * string, not editTextFrom's text, is what every calculation receives.
     */
    String inputFromReference;
    // Navigation drawer
    DrawerLayout drawerLayout;
    NavigationView navigationView;
    ActionBarDrawerToggle actionBarDrawerToggle;
    Toolbar toolbar;
    /**
     * Last positions reported by the spinner listeners. toCalc uses them as the source and target
     * unit indexes, and onPause saves them.
     */
    int itemSelectedPositionFrom, itemSelectedPositionTo;
    // layout orientation landscape
    Spinner spinnerFrom, spinnerTo;
    /**
     * Rows of the individual (one-to-one) layout. In portrait multi mode every row except
     * llTigaEditTextSpinner is hidden.
     */
    LinearLayout llSatuEmpty, llDuaFrom, llTigaEditTextSpinner, llEmpatEmpty, llLimaTo, llEnamOutput, llTujuhEmpty;
    // Orientation variable and sensor
    OrientationEventListener orientationEventListener;
    // right menu
    StringBuilder stringBuilder;
    /**
     * Labels for the category toCalc is computing; its size fixes how many list rows are built.
     */
    List<Spanned> listUnit;
    /**
     * Labels backing the spinners' shared adapter. It stays null if textViewUnit matches none of
     * the ten KelasHelper.unitTextView entries on the first load.
     */
    List<Spanned> list = null;
    /**
     * Button that switches between individual and multi layouts; its icon is swapped to show the
     * current mode.
     */
    ImageButton imAssignment;
    /**
     * linearMulti holds the multi-unit list and is visible only in multi mode.
     */
    LinearLayout linearMulti, linearIndividual;
    /**
     * true means individual mode. It is persisted under the key "individual" and applied only in
     * portrait at startup.
     */
    boolean individual = false;

    /**
     * Copy of the previous input, used in onClick to size the clear of stringBuilder.
     */
    String deleteChar;
    //screen off onn
    String screenOnOff = "off";

    /**
     * Saves state whenever the activity leaves the foreground. apply() updates the in-memory
     * preferences at once and writes to disk in the background, so the UI thread is not blocked.
     */
    @Override
    protected void onPause() {
        super.onPause();

        sharedPreferences = getSharedPreferences("CATATAN", Context.MODE_PRIVATE);
        // We need an Editor object to make preference changes.
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // These keys must match the reads in onCreate exactly; a mismatched key silently falls
        // back to the default given there.
        editor.putInt("pilihanUnit", pilihanUnit);
        editor.putInt("pilihanSpinnerFrom", itemSelectedPositionFrom);
        editor.putInt("pilihanSpinnerTo", itemSelectedPositionTo);
        editor.putString("inputFrom", inputFromReference);
        editor.putString("fromReference", valueStringBuilder);
        editor.putString("pilihanScreenOnOff", screenOnOff);
        editor.putBoolean("individual", individual);
        // Apply the edits!
        editor.apply();
    }

    /**
     * Back first closes an open drawer and keeps the activity. Only when the drawer is closed does
     * normal back handling run, followed by the same preference save as onPause.
     */
    @Override
    public void onBackPressed() {

        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            // The save below runs after the superclass handles back, reusing the keys and values
            // from onPause.
            super.onBackPressed();

            sharedPreferences = getSharedPreferences("CATATAN", Context.MODE_PRIVATE);

            // We need an Editor object to make preference changes.
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putInt("pilihanUnit", pilihanUnit);
            editor.putInt("pilihanSpinnerFrom", itemSelectedPositionFrom);
            editor.putInt("pilihanSpinnerTo", itemSelectedPositionTo);
            editor.putString("inputFrom", inputFromReference);
            editor.putString("fromReference", valueStringBuilder);
            editor.putString("pilihanScreenOnOff", screenOnOff);
            editor.putBoolean("individual", individual);

            // Apply the edits!
            editor.apply();
        }
    }

    /**
     * Startup order matters. Views are found first, then preferences are read, then the category
     * label is set so loadingSpinnerUnit can choose its list. The spinner adapters are attached
     * before setSelection, so the stored positions refer to the loaded unit list.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before the findViewById calls below, all of which search
        // this layout.
        setContentView(R.layout.activity_main);
        // TODO Onclick key Assignment
        imAssignment = findViewById(R.id.key_assignment);

        // TODO: Multi in portrait
        linearMulti = findViewById(R.id.linearMulti);
        // TODO: individual
        linearIndividual = findViewById(R.id.linearIndividual);
        // TODO: LinearLayout layout landscape
        llSatuEmpty = findViewById(R.id.ll_satu_empty);
        llDuaFrom = findViewById(R.id.ll_dua_from);
        llTigaEditTextSpinner = findViewById(R.id.ll_tiga_editText_spinner);
        llEmpatEmpty = findViewById(R.id.ll_empat_empty);
        llLimaTo = findViewById(R.id.ll_lima_to);
        llEnamOutput = findViewById(R.id.ll_enam_output);
        llTujuhEmpty = findViewById(R.id.ll_tujuh_empty);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        drawerLayout = findViewById(R.id.drawer);
        navigationView = findViewById(R.id.navigationView);
        navigationView.setNavigationItemSelectedListener(this);
        // The toggle links the toolbar's navigation icon to the drawer, and syncState makes the
        // icon match the drawer's current open or closed state.
        actionBarDrawerToggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar,
                R.string.open, R.string.close);
        drawerLayout.addDrawerListener(actionBarDrawerToggle);
        actionBarDrawerToggle.setDrawerIndicatorEnabled(true);
        // From here on, the helpers are created before anything reads preferences, because
        // setTextViewUnit, loadingSpinnerUnit and keyInEditText call into them.
        actionBarDrawerToggle.syncState();

        // TODO : SpinnerItemHelper object and list
        spinnerItemHelper = new SpinnerItemHelper();

        // TODO : KelasHelper Object
        kelasHelper = new KelasHelper();

        // TODO : Length Class
        calcHelperLength = new CalcHelperLength();

        // TODO : Mass Class
        calcHelperMass = new CalcHelperMass();

        // TODO : Area Class
        calcHelperArea = new CalcHelperArea();

        // TODO : Speed Class
        calcHelperSpeed = new CalcHelperSpeed();

        // TODO : Pressure Class
        calcHelperPressure = new CalcHelperPressure();

        // TODO : Torque Class
        calcHelperTorque = new CalcHelperTorque();

        // TODO : Volume Class
        calcHelperVolume = new CalcHelperVolume();

        // TODO : Temperature Class
        calcHelperTemperature = new CalcHelperTemperature();

        // TODO : Force Class
        calcHelperForce = new CalcHelperForce();

        // TODO: Density Class
        calcHelperDensity = new CalcHelperDensity();

        editTextFromHelper = new EditTextFromHelper();

        // TODO StringBuilder
        stringBuilder = new StringBuilder();

        list = null;
        // TODO : if Shared preference Component
        // 1. Spinner
        // 2. EditText
        // 3. Key and edittext calc and foucus
        // 4. TextViewSpinner

        textViewUnit = findViewById(R.id.textViewUnit);
        // textViewUnit, both fields and both spinners must be found before setTextViewUnit,
        // loadingSpinnerUnit and keyInEditText run, because those methods read or fill them.
        editTextFrom = findViewById(R.id.editTextFrom);
        editTextTo = findViewById(R.id.editTextTo);
        spinnerFrom = findViewById(R.id.spinnerFrom);
        spinnerTo = findViewById(R.id.spinnerTo);
        sharedPreferences = getSharedPreferences("CATATAN", Context.MODE_PRIVATE);
        // Defaults when nothing is stored yet: input "0", category 0, screen flag "off" and multi
        // layout.
        inputFromReference = sharedPreferences.getString("inputFrom", "0");
        pilihanUnit = sharedPreferences.getInt("pilihanUnit", 0);
        screenOnOff = sharedPreferences.getString("pilihanScreenOnOff", "off");
        individual = sharedPreferences.getBoolean("individual", false);
        // Textview = pilihanUnit
        kelasHelper.setTextViewUnit(this, pilihanUnit, R.id.textViewUnit);
        // Spinner = loadingSpinnerUnit()
        loadingSpinnerUnit();
        // Memanggil method input
        keyInEditText();
        // Spinner item position - setSelected()
        spinnerTo.setSelection(sharedPreferences.getInt("pilihanSpinnerTo", 0));
        // Both spinners fall back to position 0 when no position was saved.
        spinnerFrom.setSelection(sharedPreferences.getInt("pilihanSpinnerFrom", 0));

        // Each spinner listener records the new position and recalculates, so changing either unit
        // refreshes the result and rebuilds the list.
        spinnerFrom.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // With one shared adapter, both spinners' positions index the same label list.
                itemSelectedPositionFrom = adapterView.getSelectedItemPosition();
                toCalc();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        spinnerTo.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                itemSelectedPositionTo = adapterView.getSelectedItemPosition();
                toCalc();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // The callback body is empty. The object is used here only to ask canDetectOrientation,
        // and this class never enables it.
        orientationEventListener = new OrientationEventListener(this, SensorManager
                .SENSOR_DELAY_NORMAL) {
            @Override
            public void onOrientationChanged(int i) {

            }
        };
        // TODO: Ketika enable
        if (orientationEventListener.canDetectOrientation()) {
            // When the device reports that orientation can be detected, the category, spinner
            // list, input field and spinner positions are restored a second time from the same
            // preferences.
            pilihanUnit = sharedPreferences.getInt("pilihanUnit", 0);

            // TODO : set textView Unit
            // Textview = pilihanUnit
            kelasHelper.setTextViewUnit(this, pilihanUnit, R.id.textViewUnit);
            // TODO : spinner loading unit
            loadingSpinnerUnit();
            // TODO : Input from and to
            keyInEditText();
            // TODO : SelectedItem to and From
            spinnerTo.setSelection(sharedPreferences.getInt("pilihanSpinnerTo", 0));
            spinnerFrom.setSelection(sharedPreferences.getInt("pilihanSpinnerFrom", 0));
            // This read uses the same key and default as the read earlier in onCreate, so
            // keyInEditText above has already used this same value.
            inputFromReference = sharedPreferences.getString("inputFrom", "0");
        }

        // TODO: List View Calc
        listView = findViewById(R.id.listview);
        // array list calculation leftMenu
        arrayListDataArea = new ArrayList<>();
        // The row lists must exist before the toCalc call below, which calls clear() on the
        // current category's list. listView is found first because toCalc sets its adapter in
        // portrait.
        arrayListDataForce = new ArrayList<>();
        arrayListDataLength = new ArrayList<>();
        arrayListDataMass = new ArrayList<>();
        arrayListDataPressure = new ArrayList<>();
        arrayListDataSpeed = new ArrayList<>();
        arrayListDataTemperature = new ArrayList<>();
        arrayListDataTorque = new ArrayList<>();
        arrayListDataVolume = new ArrayList<>();
        arrayListDataDensity = new ArrayList<>();

        // Method to Calculation
        toCalc();
        // Layout mode is applied only in portrait. In landscape the rows keep the visibility they
        // were inflated with.
        if (this.getResources().getConfiguration().orientation == ORIENTATION_PORTRAIT) {
            // Individual mode shows all seven rows and hides linearMulti. Multi mode keeps only
            // llTigaEditTextSpinner and shows linearMulti. onClick's key_assignment case uses the
            // same two branches to flip the mode rather than restore it.
            if (individual) {
                // individual portrait
                llSatuEmpty.setVisibility(View.VISIBLE);
                llDuaFrom.setVisibility(View.VISIBLE);
                llTigaEditTextSpinner.setVisibility(View.VISIBLE);
                llEmpatEmpty.setVisibility(View.VISIBLE);
                llLimaTo.setVisibility(View.VISIBLE);
                llEnamOutput.setVisibility(View.VISIBLE);
                llTujuhEmpty.setVisibility(View.VISIBLE);
                linearMulti.setVisibility(View.GONE);
                imAssignment.setImageDrawable(getResources().getDrawable(R.drawable.assignment_satu));
                individual = true;
            } else {
                // multi portrait
                llSatuEmpty.setVisibility(View.GONE);
                llDuaFrom.setVisibility(View.GONE);
                llTigaEditTextSpinner.setVisibility(View.VISIBLE);
                llEmpatEmpty.setVisibility(View.GONE);
                llLimaTo.setVisibility(View.GONE);
                llEnamOutput.setVisibility(View.GONE);
                llTujuhEmpty.setVisibility(View.GONE);
                linearMulti.setVisibility(View.VISIBLE);
                imAssignment.setImageDrawable(getResources().getDrawable(R.drawable.assignment_multi));
                individual = false;
            }
        }

        // Clear flag if not enable
        if ((screenOnOff.equals("off"))) {
            // The comparison is exact: only "off" clears the flag, and any other stored value
            // keeps the screen on.
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else {
            // Add the FLAG_KEEP_SCREEN_ON flag to this activity's window.
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    /**
     * Recomputes the conversion for whichever category textViewUnit names. For the matching
     * category, the helper's ToCalculate method first receives the input, both spinner positions
     * and the two field ids. Then StringToCalculate is called once per unit index i, used as the
     * target, to build one ListData row per unit. For example, a seven-unit category yields seven
     * rows, with row 3 holding the input converted into unit 3. The ten blocks are independent ifs
     * on exact literals, so a label matching none of them changes nothing here.
     */
    public void toCalc() {
        /**
         * editText from keypad
         * And Input to TextViewCalc
         */
        // TODO : length
        if (textViewUnit.getText().toString().equals("Length Units")) {
            // Every block follows this pattern, but only portrait replaces the ListView adapter.
            // In other orientations the rows are built but no adapter is set.
            calcHelperLength.ToCalculateLengthUnits(this, inputFromReference, itemSelectedPositionFrom,
                    itemSelectedPositionTo, R.id.editTextFrom, R.id.editTextTo);
            // listUnit is replaced on each pass, so it always belongs to the category just
            // computed.
            listUnit = spinnerItemHelper.LengthItem(this);
            // Array list to position Length
            arrayListDataLength.clear();
            // The loop bound comes from the label list, so the row count equals the number of
            // labels LengthItem returns.
            for (int i = 0; i < listUnit.size(); i++) {
                listData = new ListData(calcHelperLength.StringToCalculateLengthUnits(this, inputFromReference,
                        itemSelectedPositionFrom, i, R.id.editTextFrom, R.id.editTextTo), listUnit.get(i));
                arrayListDataLength.add(listData);
            }
            if (this.getResources().getConfiguration().orientation == ORIENTATION_PORTRAIT) {
                // This anonymous subclass reads itemSelectedPositionFrom each time a row is drawn,
                // not when it is built, and gives the source unit's row a fixed background color.
                customAdapterLength = new CustomAdapter(this, arrayListDataLength) {
                    @Override
                    public View getView(int position, View convertView, ViewGroup parent) {
                        View view = super.getView(position, convertView, parent);
                        if (position == itemSelectedPositionFrom) {
                            view.setBackgroundColor(Color.parseColor("#e0e0e0"));
                        }
                        return view;
                    }
                };
                // Setting a fresh adapter makes the ListView redraw every row, so the highlight
                // follows the latest source position.
                listView.setAdapter(customAdapterLength);
            }
        }

        //Start: Mass units
        if (textViewUnit.getText().toString().equals("Mass Units")) {
            // Mass uses the same steps as Length. Its rows go into arrayListDataMass, but its
            // adapter is stored in the shared customAdapterLength field.
            calcHelperMass.ToCalculateMassUnits(this, inputFromReference, itemSelectedPositionFrom,
                    itemSelectedPositionTo, R.id.editTextFrom, R.id.editTextTo);
            listUnit = spinnerItemHelper.MassItem(this);
            // Array list to position Mass
            arrayListDataMass.clear();
            for (int i = 0; i < listUnit.size(); i++) {
                listData = new ListData(calcHelperMass.StringToCalculateMassUnits(this, inputFromReference,
                        itemSelectedPositionFrom, i, R.id.editTextFrom, R.id.editTextTo), listUnit.get(i));
                arrayListDataMass.add(listData);
            }
            if (this.getResources().getConfiguration().orientation == ORIENTATION_PORTRAIT) {
                customAdapterLength = new CustomAdapter(this, arrayListDataMass) {
                    @Override
                    public View getView(int position, View convertView, ViewGroup parent) {
                        View view = super.getView(position, convertView, parent);
                        if (position == itemSelectedPositionFrom) {
                            view.setBackgroundColor(Color.parseColor("#e0e0e0"));
                        }
                        return view;
                    }
                };
                listView.setAdapter(customAdapterLength);
            }
        }
        //End: Mass units

        //Start : Area units
        if (textViewUnit.getText().toString().equals("Area Units")) {

            // Area is the one block that keeps its adapter in its own field, customAdapterArea.
            calcHelperArea.ToCalculateAreaUnits(this, inputFromReference, itemSelectedPositionFrom,
                    itemSelectedPositionTo, R.id.editTextFrom, R.id.editTextTo);
            listUnit = spinnerItemHelper.AreaItem(this);
            // Array list to position Area
            arrayListDataArea.clear();
            for (int i = 0; i < listUnit.size(); i++) {
                listData = new ListData(calcHelperArea.StringToCalculateAreaUnits(this, inputFromReference,
                        itemSelectedPositionFrom, i, R.id.editTextFrom, R.id.editTextTo), listUnit.get(i));
                arrayListDataArea.add(listData);
            }
            if (this.getResources().getConfiguration().orientation == ORIENTATION_PORTRAIT) {
                customAdapterArea = new CustomAdapter(this, arrayListDataArea) {
                    @Override
                    public View getView(int position, View convertView, ViewGroup parent) {
                        View view = super.getView(position, convertView, parent);
                        if (position == itemSelectedPositionFrom) {
                            view.setBackgroundColor(Color.parseColor("#e0e0e0"));
                        }
                        return view;
                    }
                };
                listView.setAdapter(customAdapterArea);
            }
        }
        //End : Area units

        //Start : Speed units
        if (textViewUnit.getText().toString().equals("Speed Units")) {

            calcHelperSpeed.ToCalculateSpeedUnits(this, inputFromReference, itemSelectedPositionFrom,
                    itemSelectedPositionTo, R.id.editTextFrom, R.id.editTextTo);
            listUnit = spinnerItemHelper.SpeedItem(this);
            // Array list to position Speed
            arrayListDataSpeed.clear();
            // Here the loop index i goes to the helper as the target. Only the source position is
            // shared with the direct conversion above, which uses itemSelectedPositionTo.
            for (int i = 0; i < listUnit.size(); i++) {
                listData = new ListData(calcHelperSpeed.StringToCalculateSpeedUnits(this, inputFromReference,
                        itemSelectedPositionFrom, i, R.id.editTextFrom, R.id.editTextTo), listUnit.get(i));
                arrayListDataSpeed.add(listData);
            }
            if (this.getResources().getConfiguration().orientation == ORIENTATION_PORTRAIT) {
                customAdapterLength = new CustomAdapter(this, arrayListDataSpeed) {
                    @Override
                    public View getView(int position, View convertView, ViewGroup parent) {
                        View view = super.getView(position, convertView, parent);
                        if (position == itemSelectedPositionFrom) {
                            view.setBackgroundColor(Color.parseColor("#e0e0e0"));
                        }
                        return view;
                    }
                };
                listView.setAdapter(customAdapterLength);
            }
        }
        //End : Speed units

        //Start : Pressure units
        if (textViewUnit.getText().toString().equals("Pressure Units")) {
            // TODO : ToCalcualte and StringToCalculate
            calcHelperPressure.ToCalculatePressureUnits(this, inputFromReference, itemSelectedPositionFrom,
                    itemSelectedPositionTo, R.id.editTextFrom, R.id.editTextTo);

            // TODO : ListView Position and array
            listUnit = spinnerItemHelper.PressureItem(this);

            // Array list to position Pressure
            arrayListDataPressure.clear();
            for (int i = 0; i < listUnit.size(); i++) {
                listData = new ListData(calcHelperPressure.StringToCalculatePressureUnits(this, inputFromReference,
                        itemSelectedPositionFrom, i, R.id.editTextFrom, R.id.editTextTo), listUnit.get(i));
                arrayListDataPressure.add(listData);
            }
            if (this.getResources().getConfiguration().orientation == ORIENTATION_PORTRAIT) {
                customAdapterLength = new CustomAdapter(this, arrayListDataPressure) {
                    @Override
                    public View getView(int position, View convertView, ViewGroup parent) {
                        View view = super.getView(position, convertView, parent);
                        if (position == itemSelectedPositionFrom) {
                            view.setBackgroundColor(Color.parseColor("#e0e0e0"));
                        }
                        return view;
                    }
                };
                listView.setAdapter(customAdapterLength);
            }
        }
        //End :  Pressure units

        //Start : Torque units
        if (textViewUnit.getText().toString().equals("Torque Units")) {
            // TODO : ToCalcualte and StringToCalculate
            calcHelperTorque.ToCalculateTorqueUnits(this, inputFromReference, itemSelectedPositionFrom,
                    itemSelectedPositionTo, R.id.editTextFrom, R.id.editTextTo);

            // TODO : ListView Position and array
            listUnit = spinnerItemHelper.TorqueItem(this);

            // Array list to position Torque
            arrayListDataTorque.clear();
            for (int i = 0; i < listUnit.size(); i++) {
                listData = new ListData(calcHelperTorque.StringToCalculateTorqueUnits(this, inputFromReference,
                        itemSelectedPositionFrom, i, R.id.editTextFrom, R.id.editTextTo), listUnit.get(i));
                arrayListDataTorque.add(listData);
            }
            if (this.getResources().getConfiguration().orientation == ORIENTATION_PORTRAIT) {
                customAdapterLength = new CustomAdapter(this, arrayListDataTorque) {
                    @Override
                    public View getView(int position, View convertView, ViewGroup parent) {
                        View view = super.getView(position, convertView, parent);
                        if (position == itemSelectedPositionFrom) {
                            view.setBackgroundColor(Color.parseColor("#e0e0e0"));
                        }
                        return view;
                    }
                };
                listView.setAdapter(customAdapterLength);
            }
        }
        //End : Torque units

        //Start : Volume units
        if (textViewUnit.getText().toString().equals("Volume Units")) {
            // TODO : ToCalcualte and StringToCalculate
            calcHelperVolume.ToCalculateVolumeUnits(this, inputFromReference, itemSelectedPositionFrom,
                    itemSelectedPositionTo, R.id.editTextFrom, R.id.editTextTo);

            // TODO : ListView Position and array
            listUnit = spinnerItemHelper.VolumeItem(this);

            // Array list to position Volume
            arrayListDataVolume.clear();
            for (int i = 0; i < listUnit.size(); i++) {
                listData = new ListData(calcHelperVolume.StringToCalculateVolumeUnits(this, inputFromReference,
                        itemSelectedPositionFrom, i, R.id.editTextFrom, R.id.editTextTo), listUnit.get(i));
                arrayListDataVolume.add(listData);
            }
            if (this.getResources().getConfiguration().orientation == ORIENTATION_PORTRAIT) {
                customAdapterLength = new CustomAdapter(this, arrayListDataVolume) {
                    @Override
                    public View getView(int position, View convertView, ViewGroup parent) {
                        View view = super.getView(position, convertView, parent);
                        if (position == itemSelectedPositionFrom) {
                            view.setBackgroundColor(Color.parseColor("#e0e0e0"));
                        }
                        return view;
                    }
                };
                listView.setAdapter(customAdapterLength);
            }
        }
        //End : Volume units

        //Start : Temperature units
        if (textViewUnit.getText().toString().equals("Temperature Units")) {
            // TODO : ToCalcualte and StringToCalculate
            calcHelperTemperature.ToCalculateTemperatureUnits(this, inputFromReference, itemSelectedPositionFrom,
                    itemSelectedPositionTo, R.id.editTextFrom, R.id.editTextTo);

            // TODO : ListView Position and array
            listUnit = spinnerItemHelper.TemperatureItem(this);

            // Array list to position Temperature
            arrayListDataTemperature.clear();
            for (int i = 0; i < listUnit.size(); i++) {
                listData = new ListData(calcHelperTemperature.StringToCalculateTemperatureUnits(this, inputFromReference,
                        itemSelectedPositionFrom, i, R.id.editTextFrom, R.id.editTextTo), listUnit.get(i));
                arrayListDataTemperature.add(listData);
            }
            if (this.getResources().getConfiguration().orientation == ORIENTATION_PORTRAIT) {
                customAdapterLength = new CustomAdapter(this, arrayListDataTemperature) {
                    @Override
                    public View getView(int position, View convertView, ViewGroup parent) {
                        View view = super.getView(position, convertView, parent);
                        if (position == itemSelectedPositionFrom) {
                            view.setBackgroundColor(Color.parseColor("#e0e0e0"));
                        }
                        return view;
                    }
                };
                listView.setAdapter(customAdapterLength);
            }
        }
        //End : Temperature units

        //Start : Force units
        if (textViewUnit.getText().toString().equals("Force Units")) {
            // TODO : ToCalcualte and StringToCalculate
            calcHelperForce.ToCalculateForceUnits(this, inputFromReference, itemSelectedPositionFrom,
                    itemSelectedPositionTo, R.id.editTextFrom, R.id.editTextTo);

            // TODO : ListView Position and array
            listUnit = spinnerItemHelper.ForceItem(this);

            // Array list to position Force
            arrayListDataForce.clear();
            for (int i = 0; i < listUnit.size(); i++) {
                listData = new ListData(calcHelperForce.StringToCalculateForceUnits(this, inputFromReference,
                        itemSelectedPositionFrom, i, R.id.editTextFrom, R.id.editTextTo), listUnit.get(i));
                arrayListDataForce.add(listData);
            }
            if (this.getResources().getConfiguration().orientation == ORIENTATION_PORTRAIT) {
                customAdapterLength = new CustomAdapter(this, arrayListDataForce) {
                    @Override
                    public View getView(int position, View convertView, ViewGroup parent) {
                        View view = super.getView(position, convertView, parent);
                        if (position == itemSelectedPositionFrom) {
                            view.setBackgroundColor(Color.parseColor("#e0e0e0"));
                        }
                        return view;
                    }
                };
                listView.setAdapter(customAdapterLength);
            }
        }
        //End : Force units

        //Start : Density units
        if (textViewUnit.getText().toString().equals("Density Units")) {
            // TODO : ToCalcualte and StringToCalculate
            calcHelperDensity.ToCalculateDensityUnits(this, inputFromReference, itemSelectedPositionFrom,
                    itemSelectedPositionTo, R.id.editTextFrom, R.id.editTextTo);

            // TODO : ListView Position and array
            listUnit = spinnerItemHelper.DensityItem(this);

            // Array list to position Density
            arrayListDataDensity.clear();
            for (int i = 0; i < listUnit.size(); i++) {
                listData = new ListData(calcHelperDensity.StringToCalculateDensityUnits(this, inputFromReference,
                        itemSelectedPositionFrom, i, R.id.editTextFrom, R.id.editTextTo), listUnit.get(i));
                arrayListDataDensity.add(listData);
            }
            if (this.getResources().getConfiguration().orientation == ORIENTATION_PORTRAIT) {
                customAdapterLength = new CustomAdapter(this, arrayListDataDensity) {
                    @Override
                    public View getView(int position, View convertView, ViewGroup parent) {
                        View view = super.getView(position, convertView, parent);
                        if (position == itemSelectedPositionFrom) {
                            view.setBackgroundColor(Color.parseColor("#e0e0e0"));
                        }
                        return view;
                    }
                };
                // The last block; after it, at most one category has been recalculated and at most
                // one adapter replaced.
                listView.setAdapter(customAdapterLength);
            }
        }
    }

    /**
     * Pushes the current inputFromReference into editTextFrom through the helper. Each keypad case
     * calls this before toCalc, so the field shows the string being converted.
     */
    public void keyInEditText() {
        editTextFromHelper.InputEditText(this, R.id.editTextFrom, inputFromReference);
    }

    /**
     * Picks the label list by comparing textViewUnit's text with each KelasHelper.unitTextView
     * entry and gives both spinners one adapter over it. It then sets pilihanUnit to the matching
     * index: a label equal to unitTextView[4] loads PressureItem and sets pilihanUnit to 4. If no
     * entry matches, list keeps whatever it held before and pilihanUnit is left unchanged.
     */
    private void loadingSpinnerUnit() {
        // TODO : Loading item spinner
        // Make new array adapter and connect to the spinner

        //Value set from TextView Units (Unit his selected)
        if (textViewUnit.getText().equals(KelasHelper.unitTextView[0])) {
            list = spinnerItemHelper.LengthItem(this);
        }
        if (textViewUnit.getText().equals(KelasHelper.unitTextView[1])) {
            list = spinnerItemHelper.MassItem(this);
        }
        if (textViewUnit.getText().equals(KelasHelper.unitTextView[2])) {
            list = spinnerItemHelper.AreaItem(this);
        }
        if (textViewUnit.getText().equals(KelasHelper.unitTextView[3])) {
            list = spinnerItemHelper.SpeedItem(this);
        }
        if (textViewUnit.getText().equals(KelasHelper.unitTextView[4])) {
            list = spinnerItemHelper.PressureItem(this);
        }
        if (textViewUnit.getText().equals(KelasHelper.unitTextView[5])) {
            list = spinnerItemHelper.TorqueItem(this);
        }
        if (textViewUnit.getText().equals(KelasHelper.unitTextView[6])) {
            list = spinnerItemHelper.VolumeItem(this);
        }
        if (textViewUnit.getText().equals(KelasHelper.unitTextView[7])) {
            list = spinnerItemHelper.TemperatureItem(this);
        }
        if (textViewUnit.getText().equals(KelasHelper.unitTextView[8])) {
            list = spinnerItemHelper.ForceItem(this);
        }
        if (textViewUnit.getText().equals(KelasHelper.unitTextView[9])) {
            list = spinnerItemHelper.DensityItem(this);
        }

        // Create an ArrayAdapter using the list and a default spinner layout
        ArrayAdapter<Spanned> adapter = new ArrayAdapter<Spanned>(this, android.R.layout.simple_list_item_1, list);

        // The closed spinner uses simple_list_item_1, and the dropdown uses a single-choice row.
        // Because both spinners share this adapter, they always list the same units in the same
        // order.
        adapter.setDropDownViewResource(android.R.layout.simple_list_item_single_choice);

        // Connecting ArrayAdapter with Spinner
        if (spinnerFrom != null) {
            spinnerFrom.setAdapter(adapter);
        }
        if (spinnerTo != null) {
            spinnerTo.setAdapter(adapter);
        }
        // TODO : Check units for next calcualtion
        for (int i = 0; i < KelasHelper.unitTextView.length; i++) {
            // The scan goes through every entry without stopping early. With distinct entries, at
            // most one index matches, so the result is that entry's index.
            if (textViewUnit.getText().toString().equals(KelasHelper.unitTextView[i])) {
                pilihanUnit = i;
            }
        }

    }

    /**
     * Each drawer item sets the label by category index, reloads the spinners and recalculates.
     * The indexes are length 0, mass 1, area 2, speed 3, pressure 4, torque 5, volume 6,
     * temperature 7, force 8 and density 9. Returning true tells NavigationView to show the tapped
     * item as selected.
     */
    @SuppressLint("NonConstantResourceId")
    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // An id not listed in the switch changes nothing, but the drawer is still scheduled to
        // close.
        switch (item.getItemId()) {

            case R.id.nav_length:
                // TODO : Display units name
                kelasHelper.setTextViewUnit(this, 0, R.id.textViewUnit);
                //loading spinner
                loadingSpinnerUnit();
                // Calculation leftMenu
                toCalc();
                break;
            case R.id.nav_area:
                // TODO : Display units name
                kelasHelper.setTextViewUnit(this, 2, R.id.textViewUnit);
                //loading spinner
                loadingSpinnerUnit();
                // Calculation leftMenu
                toCalc();
                break;
            case R.id.nav_volume:
                // TODO : Display units name
                kelasHelper.setTextViewUnit(this, 6, R.id.textViewUnit);
                //loading spinner
                loadingSpinnerUnit();
                // Calculation leftMenu
                toCalc();
                break;
            case R.id.nav_mass:
                // TODO : Display units name
                kelasHelper.setTextViewUnit(this, 1, R.id.textViewUnit);
                //loading spinner
                loadingSpinnerUnit();
                // Calculation leftMenu
                toCalc();
                break;
            case R.id.nav_pressure:
                // TODO : Display units name
                kelasHelper.setTextViewUnit(this, 4, R.id.textViewUnit);
                //loading spinner
                loadingSpinnerUnit();
                // Calculation leftMenu
                toCalc();
                break;
            case R.id.nav_force:
                // TODO : Display units name
                kelasHelper.setTextViewUnit(this, 8, R.id.textViewUnit);
                //loading spinner
                loadingSpinnerUnit();
                // Calculation leftMenu
                toCalc();
                break;
            case R.id.nav_speed:
                // TODO : Display units name
                kelasHelper.setTextViewUnit(this, 3, R.id.textViewUnit);
                //loading spinner
                loadingSpinnerUnit();
                // Calculation leftMenu
                toCalc();
                break;
            case R.id.nav_torque:
                // TODO : Display units name
                kelasHelper.setTextViewUnit(this, 5, R.id.textViewUnit);
                //loading spinner
                loadingSpinnerUnit();
                // Calculation leftMenu
                toCalc();
                break;
            case R.id.nav_temperature:
                // TODO : Display units name
                kelasHelper.setTextViewUnit(this, 7, R.id.textViewUnit);
                //loading spinner
                loadingSpinnerUnit();
                // Calculation leftMenu
                toCalc();
                break;
            case R.id.nav_density:
                // TODO : Display units name
                kelasHelper.setTextViewUnit(this, 9, R.id.textViewUnit);
                //loading spinner
                loadingSpinnerUnit();
                // Calculation leftMenu
                toCalc();
                break;
        }
        // trigger delay to close drawer
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                // Runs 400 ms after the tap on the looper of the thread that created the Handler;
                // by then the category change above has already been applied.
                drawerLayout.closeDrawer(GravityCompat.START);
            }
        }, 400);
        return true;
    }

    // TODO : right menu
    public void onClick(View view) {
        // Handles the keypad keys and the mode toggle. First stringBuilder is made equal to
        // inputFromReference: delete(0, n) empties it while it holds the previous input, because
        // StringBuilder clamps the end to its length, which also covers an empty builder. Then the
        // old input is appended. Each case then edits the builder, copies it to valueStringBuilder
        // and inputFromReference, writes the field and recalculates.
        deleteChar = inputFromReference;
        // Clear value in StringBuilder
        stringBuilder.delete(0, deleteChar.length());
        // Appending value from edittext
        valueStringBuilder = String.valueOf(stringBuilder.append(deleteChar));

        switch (view.getId()) {

            // TODO : key number 1 to 9 and 0
            case R.id.key_1:
                // Keys 1 to 9 share this rule. A lone "0" is replaced ("0" then 1 gives "1"), and
                // a lone "-0" keeps its sign ("-0" then 1 gives "-1"). Otherwise the digit is
                // appended ("12" then 1 gives "121"). The limit checks read editTextFrom's text,
                // not the builder: 13 characters stop further digits when there is no minus, and
                // 14 stop them in every case, so a minus plus 13 characters is the longest signed
                // entry.
                if (stringBuilder.toString().equals("0")) {
                    stringBuilder.deleteCharAt(0);
                    valueStringBuilder = String.valueOf(stringBuilder.append("1"));
                } else if (stringBuilder.toString().equals("-0")) {
                    stringBuilder.delete(0, stringBuilder.toString().length());
                    valueStringBuilder = String.valueOf(stringBuilder.append("-1"));
                } else if (editTextFrom.getText().toString().length() == 13 &&
                        !editTextFrom.getText().toString().contains("-")) {
                    valueStringBuilder = String.valueOf(stringBuilder.append(""));
                } else if (editTextFrom.getText().toString().length() >= 14) {
                    valueStringBuilder = String.valueOf(stringBuilder.append(""));
                } else {
                    valueStringBuilder = String.valueOf(stringBuilder.append("1"));
                }
                // TODO: Assign value to reference valueStringbuilder
                inputFromReference = valueStringBuilder;
                // The field is written before toCalc, so editTextFrom shows the same string the
                // helpers convert.
                keyInEditText();
                // Calculating UnitsPosition
                toCalc();
                break;

            case R.id.key_2:
                // Keys 2 to 9 test the 13-character limit before the "-0" case. Since "-0" is only
                // two characters long, they behave the same as key 1.
                if (stringBuilder.toString().equals("0")) {
                    stringBuilder.deleteCharAt(0);
                    valueStringBuilder = String.valueOf(stringBuilder.append("2"));
                } else if (editTextFrom.getText().length() == 13 &&
                        !editTextFrom.getText().toString().contains("-")) {
                    valueStringBuilder = String.valueOf(stringBuilder.append(""));
                } else if (stringBuilder.toString().equals("-0")) {
                    stringBuilder.delete(0, stringBuilder.toString().length());
                    valueStringBuilder = String.valueOf(stringBuilder.append("-2"));
                } else if (editTextFrom.getText().length() >= 14) {
                    valueStringBuilder = String.valueOf(stringBuilder.append(""));
                } else {
                    valueStringBuilder = String.valueOf(stringBuilder.append("2"));
                }
                inputFromReference = valueStringBuilder;
                keyInEditText();
                toCalc();
                break;

            case R.id.key_3:
                if (stringBuilder.toString().equals("0")) {
                    stringBuilder.deleteCharAt(0);
                    valueStringBuilder = String.valueOf(stringBuilder.append("3"));
                } else if (editTextFrom.getText().length() == 13 &&
                        !editTextFrom.getText().toString().contains("-")) {
                    valueStringBuilder = String.valueOf(stringBuilder.append(""));
                } else if (stringBuilder.toString().equals("-0")) {
                    stringBuilder.delete(0, stringBuilder.toString().length());
                    valueStringBuilder = String.valueOf(stringBuilder.append("-3"));
                } else if (editTextFrom.getText().length() >= 14) {
                    valueStringBuilder = String.valueOf(stringBuilder.append(""));
                } else {
                    valueStringBuilder = String.valueOf(stringBuilder.append("3"));
                }
                inputFromReference = valueStringBuilder;
                keyInEditText();
                toCalc();
                break;

            case R.id.key_4:
                if (stringBuilder.toString().equals("0")) {
                    stringBuilder.deleteCharAt(0);
                    valueStringBuilder = String.valueOf(stringBuilder.append("4"));
                } else if (editTextFrom.getText().length() == 13 &&
                        !editTextFrom.getText().toString().contains("-")) {
                    valueStringBuilder = String.valueOf(stringBuilder.append(""));
                } else if (stringBuilder.toString().equals("-0")) {
                    stringBuilder.delete(0, stringBuilder.toString().length());
                    valueStringBuilder = String.valueOf(stringBuilder.append("-4"));
                } else if (editTextFrom.getText().length() >= 14) {
                    valueStringBuilder = String.valueOf(stringBuilder.append(""));
                } else {
                    valueStringBuilder = String.valueOf(stringBuilder.append("4"));
                }
                inputFromReference = valueStringBuilder;
                keyInEditText();
                toCalc();
                break;

            case R.id.key_5:
                if (stringBuilder.toString().equals("0")) {
                    stringBuilder.deleteCharAt(0);
                    valueStringBuilder = String.valueOf(stringBuilder.append("5"));
                } else if (editTextFrom.getText().length() == 13 &&
                        !editTextFrom.getText().toString().contains("-")) {
                    valueStringBuilder = String.valueOf(stringBuilder.append(""));
                } else if (stringBuilder.toString().equals("-0")) {
                    stringBuilder.delete(0, stringBuilder.toString().length());
                    valueStringBuilder = String.valueOf(stringBuilder.append("-5"));
                } else if (editTextFrom.getText().length() >= 14) {
                    valueStringBuilder = String.valueOf(stringBuilder.append(""));
                } else {
                    valueStringBuilder = String.valueOf(stringBuilder.append("5"));
                }

                inputFromReference = valueStringBuilder;
                keyInEditText();
                toCalc();
                break;

            case R.id.key_6:
                if (stringBuilder.toString().equals("0")) {
                    stringBuilder.deleteCharAt(0);
                    valueStringBuilder = String.valueOf(stringBuilder.append("6"));
                } else if (editTextFrom.getText().length() == 13 &&
                        !editTextFrom.getText().toString().contains("-")) {
                    valueStringBuilder = String.valueOf(stringBuilder.append(""));
                } else if (stringBuilder.toString().equals("-0")) {
                    stringBuilder.delete(0, stringBuilder.toString().length());
                    valueStringBuilder = String.valueOf(stringBuilder.append("-6"));
                } else if (editTextFrom.getText().length() >= 14) {
                    valueStringBuilder = String.valueOf(stringBuilder.append(""));
                } else {
                    valueStringBuilder = String.valueOf(stringBuilder.append("6"));
                }
                inputFromReference = valueStringBuilder;
                keyInEditText();
                toCalc();
                break;

            case R.id.key_7:
                if (stringBuilder.toString().equals("0")) {
                    stringBuilder.deleteCharAt(0);
                    valueStringBuilder = String.valueOf(stringBuilder.append("7"));
                } else if (editTextFrom.getText().length() == 13 &&
                        !editTextFrom.getText().toString().contains("-")) {
                    valueStringBuilder = String.valueOf(stringBuilder.append(""));
                } else if (stringBuilder.toString().equals("-0")) {
                    stringBuilder.delete(0, stringBuilder.toString().length());
                    valueStringBuilder = String.valueOf(stringBuilder.append("-7"));
                } else if (editTextFrom.getText().length() >= 14) {
                    valueStringBuilder = String.valueOf(stringBuilder.append(""));
                } else {
                    valueStringBuilder = String.valueOf(stringBuilder.append("7"));
                }
                inputFromReference = valueStringBuilder;
                keyInEditText();
                toCalc();
                break;

            case R.id.key_8:
                if (stringBuilder.toString().equals("0")) {
                    stringBuilder.deleteCharAt(0);
                    valueStringBuilder = String.valueOf(stringBuilder.append("8"));
                } else if (editTextFrom.getText().length() == 13 &&
                        !editTextFrom.getText().toString().contains("-")) {
                    valueStringBuilder = String.valueOf(stringBuilder.append(""));
                } else if (stringBuilder.toString().equals("-0")) {
                    stringBuilder.delete(0, stringBuilder.toString().length());
                    valueStringBuilder = String.valueOf(stringBuilder.append("-8"));
                } else if (editTextFrom.getText().length() >= 14) {
                    valueStringBuilder = String.valueOf(stringBuilder.append(""));
                } else {
                    valueStringBuilder = String.valueOf(stringBuilder.append("8"));
                }
                inputFromReference = valueStringBuilder;
                keyInEditText();
                toCalc();
                toCalc();
                break;

            case R.id.key_9:
                if (stringBuilder.toString().equals("0")) {
                    stringBuilder.deleteCharAt(0);
                    valueStringBuilder = String.valueOf(stringBuilder.append("9"));
                } else if (editTextFrom.getText().length() == 13 &&
                        !editTextFrom.getText().toString().contains("-")) {
                    valueStringBuilder = String.valueOf(stringBuilder.append(""));
                } else if (stringBuilder.toString().equals("-0")) {
                    stringBuilder.delete(0, stringBuilder.toString().length());
                    valueStringBuilder = String.valueOf(stringBuilder.append("-9"));
                } else if (editTextFrom.getText().length() >= 14) {
                    valueStringBuilder = String.valueOf(stringBuilder.append(""));
                } else {
                    valueStringBuilder = String.valueOf(stringBuilder.append("9"));
                }
                inputFromReference = valueStringBuilder;
                keyInEditText();
                toCalc();
                break;

            case R.id.key_0:
                // A zero is not added to a lone "0" or to a field showing "-0", so leading zeros
                // cannot pile up. "0" stays "0", "5" becomes "50", and the same 13 and 14
                // character limits apply.
                if (stringBuilder.toString().equals("0")) {
                    valueStringBuilder = String.valueOf(stringBuilder.append(""));
                } else if (editTextFrom.getText().toString().equals("-0")) {
                    valueStringBuilder = String.valueOf(stringBuilder.append(""));
                } else if (editTextFrom.getText().toString().length() == 13 &&
                        !editTextFrom.getText().toString().contains("-")) {
                    valueStringBuilder = String.valueOf(stringBuilder.append(""));
                } else if (editTextFrom.getText().toString().length() >= 14) {
                    valueStringBuilder = String.valueOf(stringBuilder.append(""));
                } else {
                    valueStringBuilder = String.valueOf(stringBuilder.append("0"));
                }

                inputFromReference = valueStringBuilder;
                keyInEditText();
                toCalc();
                break;
            // TODO : key cancel delete to last character
            case R.id.key_cancel:
                // Backspace. An input of one character or fewer resets to "0": "7" gives "0", and
                // "" gives "0". A two-character negative such as "-7" also becomes "0" rather than
                // "-". Longer negatives and all other inputs lose their last character: "-123"
                // gives "-12", and "12.5" gives "12.".
                if (inputFromReference.length() <= 1) {
                    stringBuilder.delete(0, stringBuilder.length());
                    valueStringBuilder = String.valueOf(stringBuilder.append("0"));
                } else if (inputFromReference.contains("-")) {
                    if (inputFromReference.length() <= 2) {
                        deleteChar = editTextFrom.getText().toString();
                        stringBuilder.delete(0, deleteChar.length());
                        valueStringBuilder = String.valueOf(stringBuilder.append("0"));
                    } else {
                        deleteChar = inputFromReference;
                        valueStringBuilder = String.valueOf(stringBuilder.deleteCharAt(deleteChar.length() - 1));
                    }
                } else {
                    deleteChar = inputFromReference;
                    valueStringBuilder = String.valueOf(stringBuilder.deleteCharAt(deleteChar.length() - 1));
                }
                // Every branch leaves the builder holding the new input. Copying it here makes it
                // the starting value for the next key press.
                inputFromReference = valueStringBuilder;
                keyInEditText();
                toCalc();
                break;
            //TODO : key delete ()
            case R.id.key_del:
                // Clear value in StringBuilder
                deleteChar = inputFromReference;
                // Clear-all: the builder is emptied and refilled with "0", so any input becomes
                // "0". The value assigned on this line is replaced by the next one.
                valueStringBuilder = String.valueOf(stringBuilder.delete(0, deleteChar.length()));
                valueStringBuilder = String.valueOf(stringBuilder.append("0"));
                inputFromReference = valueStringBuilder;
                keyInEditText();
                toCalc();
                break;
            // TODO : key dot
            case R.id.key_dot:
                // Adds at most one decimal point. An empty builder gives "0.", a lone "-" gives
                // "-0.", and an input that already contains "." is unchanged. Otherwise "." is
                // appended: "12" gives "12.", and "-0" gives "-0.".
                if (stringBuilder.toString().isEmpty()) {
                    valueStringBuilder = String.valueOf(stringBuilder.append("0."));
                } else if (stringBuilder.toString().contains(".")) {
                    valueStringBuilder = String.valueOf(stringBuilder.append(""));
                } else if (stringBuilder.toString().equals("-")) {
                    valueStringBuilder = String.valueOf(stringBuilder.append("0."));
                } else {
                    valueStringBuilder = String.valueOf(stringBuilder.append("."));
                }
                inputFromReference = valueStringBuilder;
                keyInEditText();
                toCalc();
                break;
            // TODO : key -/+
            case R.id.key_minplus:
                // Sign toggle. Each path that adds a minus puts it at index 0, so deleteCharAt(0)
                // removes it: "-12" gives "12", and "-0" gives "0". A nonzero, nonempty input
                // gains a leading minus ("12" gives "-12"), while "0" or "" becomes "-0", which
                // the digit keys then turn into a minus plus that digit.
                if (stringBuilder.toString().contains("-")) {
                    deleteChar = inputFromReference;
                    // Clear value in StringBuilder
                    stringBuilder.delete(0, deleteChar.length());
                    stringBuilder.append(deleteChar);
                    valueStringBuilder = String.valueOf(stringBuilder.deleteCharAt(0));
                } else if ((!inputFromReference.equals("0")) && (!inputFromReference.isEmpty())) {
                    deleteChar = inputFromReference;
                    // Clear value in StringBuilder
                    stringBuilder.delete(0, deleteChar.length());
                    valueStringBuilder = String.valueOf(stringBuilder.append("-" + deleteChar));
                } else {
                    deleteChar = inputFromReference;
                    // Clear value in StringBuilder
                    stringBuilder.delete(0, deleteChar.length());
                    valueStringBuilder = String.valueOf(stringBuilder.append("-0"));
                }
                inputFromReference = valueStringBuilder;
                keyInEditText();
                toCalc();
                break;
            // TODO : individual / multi convert
            case R.id.key_assignment:
                // Flips between the individual and multi layouts using the same visibility sets as
                // onCreate. Unlike onCreate, this branch runs whatever the orientation.
                if (!individual) {
                    // individual portrait
                    llSatuEmpty.setVisibility(View.VISIBLE);
                    llDuaFrom.setVisibility(View.VISIBLE);
                    llTigaEditTextSpinner.setVisibility(View.VISIBLE);
                    llEmpatEmpty.setVisibility(View.VISIBLE);
                    llLimaTo.setVisibility(View.VISIBLE);
                    llEnamOutput.setVisibility(View.VISIBLE);
                    llTujuhEmpty.setVisibility(View.VISIBLE);
                    linearMulti.setVisibility(View.GONE);
                    imAssignment.setImageDrawable(getResources().getDrawable(R.drawable.assignment_satu));
                    individual = true;
                } else {
                    // multi portrait
                    llSatuEmpty.setVisibility(View.GONE);
                    llDuaFrom.setVisibility(View.GONE);
                    llTigaEditTextSpinner.setVisibility(View.VISIBLE);
                    llEmpatEmpty.setVisibility(View.GONE);
                    llLimaTo.setVisibility(View.GONE);
                    llEnamOutput.setVisibility(View.GONE);
                    llTujuhEmpty.setVisibility(View.GONE);
                    linearMulti.setVisibility(View.VISIBLE);
                    imAssignment.setImageDrawable(getResources().getDrawable(R.drawable.assignment_multi));
                    individual = false;
                }
                // The builder was refilled with the unchanged input at the top of onClick, so this
                // keeps the input as it was and only recalculates.
                inputFromReference = valueStringBuilder;
                keyInEditText();
                toCalc();
                Log.d("Main_", "" + individual);
                break;
        }

    }

    // TODO : Option Menu
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Group dividers are enabled so that items in different groups of this menu are shown
        // separated.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // TODO: Menu divider
        MenuCompat.setGroupDividerEnabled(menu, true);
        return true;
    }

    /**
     * Runs before the menu is shown and sets the keep-screen-on item's check mark from
     * screenOnOff, so a restored setting is reflected. A value other than "on" or "off" leaves the
     * check as the menu resource defines it.
     */
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        MenuItem screenOn = menu.findItem(R.id.action_settings);
        if (screenOnOff.equals("on")) {
            screenOn.setChecked(true);
        }
        if (screenOnOff.equals("off")) {
            screenOn.setChecked(false);
        }
        return true;
    }

    /**
     * Checkable options items do not toggle themselves, so the check is flipped here. A checked
     * item turns the window flag and the stored value off, and an unchecked item turns both on;
     * onPause persists the new value.
     */
    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {

        // Handle item selection
        if (item.getItemId() == R.id.action_settings) {
            if (item.isChecked()) {
                item.setChecked(false);
                screenOnOff = "off";
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                Toast.makeText(this, "Screen always on is disable", Toast.LENGTH_SHORT).show();
            } else {
                item.setChecked(true);
                screenOnOff = "on";
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

                Toast.makeText(MainActivity.this, "Screen always on is enable.", Toast.LENGTH_SHORT).show();
            }
            return true;
        }
        // Any other item, including ones the superclass handles, goes to the default handling.
        return super.onOptionsItemSelected(item);
    }
}
