/*
 * Holds one list row: a plain string and a Spanned unit label, which CustomAdapter reads through
 * the getters to fill its two TextViews.
 */
package com.lordania.unitconverterapplication;

import android.text.Spanned;

public class ListData {
    String nilai;
    Spanned satuanUnit;

    public ListData(String nilai, Spanned satuanUnit){
        this.nilai = nilai;
        this.satuanUnit = satuanUnit;
    }

    public String getNilai() {
        return nilai;
    }

    public void setNilai(String nilai) {
        this.nilai = nilai;
    }

    public Spanned getSatuanUnit() {
        return satuanUnit;
    }

    public void setSatuanUnit(Spanned satuanUnit) {
        this.satuanUnit = satuanUnit;
    }

}
