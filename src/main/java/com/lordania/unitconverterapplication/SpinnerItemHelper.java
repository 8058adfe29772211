/*
 * Builds the unit labels shown in the converter's drop-down lists, with one method per physical
 * quantity. Each method creates a fresh list and parses every label through Html.fromHtml, so
 * markup such as superscripts and entities becomes styled text, then returns the list to the
 * caller. On Android N (API level 24) and above, the two-argument form with FROM_HTML_MODE_LEGACY
 * is used. Older devices fall back to the single-argument form, which takes no mode flag. The
 * class keeps no fields, so calls share no state and may come in any order.
 */
package com.lordania.unitconverterapplication;

import android.app.Activity;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;

import java.util.ArrayList;
import java.util.List;

/**
 * Stateless holder of label factories; an instance can be created wherever a list is needed, and
 * each call builds its labels from scratch.
 */
public class SpinnerItemHelper {

    //Length items
    public List<Spanned> LengthItem(Activity activity){

        // A new list is built on every call, so a caller may change or reorder the result without
        // affecting later calls; for length it ends with ten entries.
        List<Spanned> itemList = new ArrayList<>();

        // The version check picks which fromHtml overload runs. The overload that takes a mode
        // only exists from Android N, so calling it on an older device would fail at runtime,
        // while the single-argument form is deprecated on newer ones. Both branches add the same
        // strings in the same order, so the returned list is identical either way, and a new unit
        // must be added to both branches at the same index.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The &mu; entity is parsed into the Greek letter mu, so this label shows micrometres
            // rather than the literal text.
            itemList.add(Html.fromHtml("&mu;m", Html.FROM_HTML_MODE_LEGACY));
            // Plain labels without tags or entities come out of the parser as the same text, but
            // are still wrapped as Spanned so every element has one type.
            itemList.add(Html.fromHtml("mm", Html.FROM_HTML_MODE_LEGACY));
            itemList.add(Html.fromHtml("cm", Html.FROM_HTML_MODE_LEGACY));
            itemList.add(Html.fromHtml("m", Html.FROM_HTML_MODE_LEGACY));
            itemList.add(Html.fromHtml("km", Html.FROM_HTML_MODE_LEGACY));
            itemList.add(Html.fromHtml("mils", Html.FROM_HTML_MODE_LEGACY));
            itemList.add(Html.fromHtml("in", Html.FROM_HTML_MODE_LEGACY));
            itemList.add(Html.fromHtml("ft", Html.FROM_HTML_MODE_LEGACY));
            itemList.add(Html.fromHtml("yd", Html.FROM_HTML_MODE_LEGACY));
            itemList.add(Html.fromHtml("miles", Html.FROM_HTML_MODE_LEGACY));
        } else {
            // Pre-N branch with the same labels, parsed by the older overload with its default
            // behaviour.
            itemList.add(Html.fromHtml("&mu;m"));
            itemList.add(Html.fromHtml("mm"));
            itemList.add(Html.fromHtml("cm"));
            itemList.add(Html.fromHtml("m"));
            itemList.add(Html.fromHtml("km"));
            itemList.add(Html.fromHtml("mils"));
            itemList.add(Html.fromHtml("in"));
            itemList.add(Html.fromHtml("ft"));
            itemList.add(Html.fromHtml("yd"));
            itemList.add(Html.fromHtml("miles"));
        }

        // The returned list is never null or empty, and its index order is the order in which
        // entries were added.
        return itemList;
    }

    //Mass items
    public List<Spanned> MassItem(Activity activity){

        // Mass labels, eight in total, built the same way; the list begins with g, kg and tonne.
        List<Spanned> itemList = new ArrayList<>();

        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            itemList.add(Html.fromHtml("g", Html.FROM_HTML_MODE_LEGACY));
            itemList.add(Html.fromHtml("kg", Html.FROM_HTML_MODE_LEGACY));
            itemList.add(Html.fromHtml("tonne", Html.FROM_HTML_MODE_LEGACY));
            itemList.add(Html.fromHtml("grain", Html.FROM_HTML_MODE_LEGACY));
            itemList.add(Html.fromHtml("oz", Html.FROM_HTML_MODE_LEGACY));
            itemList.add(Html.fromHtml("lb", Html.FROM_HTML_MODE_LEGACY));
            // Labels may contain spaces; they are kept as written and show as a single entry, not
            // split.
            itemList.add(Html.fromHtml("short ton", Html.FROM_HTML_MODE_LEGACY));
            itemList.add(Html.fromHtml("long ton", Html.FROM_HTML_MODE_LEGACY));
        } else {
            itemList.add(Html.fromHtml("g"));
            itemList.add(Html.fromHtml("kg"));
            itemList.add(Html.fromHtml("tonne"));
            itemList.add(Html.fromHtml("grain"));
            itemList.add(Html.fromHtml("oz"));
            itemList.add(Html.fromHtml("lb"));
            itemList.add(Html.fromHtml("short ton"));
            itemList.add(Html.fromHtml("long ton"));
        }

        return itemList;
    }

    //Area items
    public List<Spanned> AreaItem(Activity activity){

        List<Spanned> itemList = new ArrayList<>();

        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The sup tag raises the exponent and the nested small tag shrinks it, so
            // "mm<sup><small>2</small></sup>" shows as mm with a small raised 2 rather than as
            // "mm2".
            itemList.add(Html.fromHtml("mm<sup><small>2</small></sup>", Html.FROM_HTML_MODE_LEGACY));
            itemList.add(Html.fromHtml("cm<sup><small>2</small></sup>", Html.FROM_HTML_MODE_LEGACY));
            itemList.add(Html.fromHtml("m<sup><small>2</small></sup>", Html.FROM_HTML_MODE_LEGACY));
            itemList.add(Html.fromHtml("in<sup><small>2</small></sup>", Html.FROM_HTML_MODE_LEGACY));
            itemList.add(Html.fromHtml("ft<sup><small>2</small></sup>", Html.FROM_HTML_MODE_LEGACY));
            itemList.add(Html.fromHtml("yd<sup><small>2</small></sup>", Html.FROM_HTML_MODE_LEGACY));
            // Units with no exponent need no markup and are passed as bare text.
            itemList.add(Html.fromHtml("ha", Html.FROM_HTML_MODE_LEGACY));
            itemList.add(Html.fromHtml("acre", Html.FROM_HTML_MODE_LEGACY));
        } else {
            // Same markup for older devices; the single-argument overload also understands sup and
            // small, so the exponents look the same.
            itemList.add(Html.fromHtml("mm<sup><small>2</small></sup>"));
            itemList.add(Html.fromHtml("cm<sup><small>2</small></sup>"));
            itemList.add(Html.fromHtml("m<sup><small>2</small></sup>"));
            itemList.add(Html.fromHtml("in<sup><small>2</small></sup>"));
            itemList.add(Html.fromHtml("ft<sup><small>2</small></sup>"));
            itemList.add(Html.fromHtml("yd<sup><small>2</small></sup>"));
            itemList.add(Html.fromHtml("ha"));
            itemList.add(Html.fromHtml("acre"));
        }

        return itemList;
    }

    //Speed items
    public List<Spanned> SpeedItem(Activity activity){

        // Speed labels, eight entries; the slash is ordinary text and needs no escaping in HTML.
        List<Spanned> itemList = new ArrayList<>();

        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            itemList.add(Html.fromHtml("m/s", Html.FROM_HTML_MODE_LEGACY));
            itemList.add(Html.fromHtml("m/min", Html.FROM_HTML_MODE_LEGACY));
            itemList.add(Html.fromHtml("km/h", Html.FROM_HTML_MODE_LEGACY));
            itemList.add(Html.fromHtml("ft/s", Html.FROM_HTML_MODE_LEGACY));
            itemList.add(Html.fromHtml("f/min", Html.FROM_HTML_MODE_LEGACY));
            itemList.add(Html.fromHtml("mi/h", Html.FROM_HTML_MODE_LEGACY));
            itemList.add(Html.fromHtml("knot", Html.FROM_HTML_MODE_LEGACY));
            itemList.add(Html.fromHtml("mach", Html.FROM_HTML_MODE_LEGACY));
        } else {
            itemList.add(Html.fromHtml("m/s"));
            itemList.add(Html.fromHtml("m/min"));
            itemList.add(Html.fromHtml("km/h"));
            itemList.add(Html.fromHtml("ft/s"));
            itemList.add(Html.fromHtml("f/min"));
            itemList.add(Html.fromHtml("mi/h"));
            itemList.add(Html.fromHtml("knot"));
            itemList.add(Html.fromHtml("mach"));
        }

        return itemList;
    }

    //Pressure items
    public List<Spanned> PressureItem(Activity activity){

        List<Spanned> itemList = new ArrayList<>();

        // Pressure labels, eight entries, of which only one carries markup.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            itemList.add(Html.fromHtml("bar", Html.FROM_HTML_MODE_LEGACY));
            itemList.add(Html.fromHtml("psi", Html.FROM_HTML_MODE_LEGACY));
            itemList.add(Html.fromHtml("Pa", Html.FROM_HTML_MODE_LEGACY));
            itemList.add(Html.fromHtml("kPa", Html.FROM_HTML_MODE_LEGACY));
            itemList.add(Html.fromHtml("MPa", Html.FROM_HTML_MODE_LEGACY));
            // The exponent sits only on cm, so the label reads kgf per square centimetre with the
            // 2 raised after cm.
            itemList.add(Html.fromHtml("kgf/cm<sup><small>2</small></sup>", Html.FROM_HTML_MODE_LEGACY));
            itemList.add(Html.fromHtml("mm Hg", Html.FROM_HTML_MODE_LEGACY));
            itemList.add(Html.fromHtml("atm", Html.FROM_HTML_MODE_LEGACY));
        } else {
            itemList.add(Html.fromHtml("bar"));
            itemList.add(Html.fromHtml("psi"));
            itemList.add(Html.fromHtml("Pa"));
            itemList.add(Html.fromHtml("kPa"));
            itemList.add(Html.fromHtml("MPa"));
            itemList.add(Html.fromHtml("kgf/cm<sup><small>2</small></sup>"));
            itemList.add(Html.fromHtml("mm Hg"));
            itemList.add(Html.fromHtml("atm"));
        }

        return itemList;
    }

    //Torque items
    public List<Spanned> TorqueItem(Activity activity){

        // Torque has the shortest lists here with four entries, all plain text.
        List<Spanned> itemList = new ArrayList<>();

        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            itemList.add(Html.fromHtml("Nm", Html.FROM_HTML_MODE_LEGACY));
            itemList.add(Html.fromHtml("kgfm", Html.FROM_HTML_MODE_LEGACY));
            itemList.add(Html.fromHtml("ft lbf", Html.FROM_HTML_MODE_LEGACY));
            itemList.add(Html.fromHtml("in lbf", Html.FROM_HTML_MODE_LEGACY));
        } else {
            itemList.add(Html.fromHtml("Nm"));
            itemList.add(Html.fromHtml("kgfm"));
            itemList.add(Html.fromHtml("ft lbf"));
            itemList.add(Html.fromHtml("in lbf"));
        }

        return itemList;
    }

    //Volume items
    public List<Spanned> VolumeItem(Activity activity){

        List<Spanned> itemList = new ArrayList<>();

        // Volume labels, nine entries; the cubic units reuse the sup-and-small pattern with a 3.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            itemList.add(Html.fromHtml("l", Html.FROM_HTML_MODE_LEGACY));
            itemList.add(Html.fromHtml("cm<sup><small>3</small></sup>", Html.FROM_HTML_MODE_LEGACY));
            itemList.add(Html.fromHtml("m<sup><small>3</small></sup>", Html.FROM_HTML_MODE_LEGACY));
            itemList.add(Html.fromHtml("in<sup><small>3</small></sup>", Html.FROM_HTML_MODE_LEGACY));
            itemList.add(Html.fromHtml("ft<sup><small>3</small></sup>", Html.FROM_HTML_MODE_LEGACY));
            // Dots and spaces inside these labels are plain characters and appear exactly as
            // written.
            itemList.add(Html.fromHtml("US gal", Html.FROM_HTML_MODE_LEGACY));
            itemList.add(Html.fromHtml("Imp.gal", Html.FROM_HTML_MODE_LEGACY));
            itemList.add(Html.fromHtml("US fl.oz", Html.FROM_HTML_MODE_LEGACY));
            itemList.add(Html.fromHtml("Imp.fl.oz", Html.FROM_HTML_MODE_LEGACY));
        } else {
            itemList.add(Html.fromHtml("l"));
            itemList.add(Html.fromHtml("cm<sup><small>3</small></sup>"));
            itemList.add(Html.fromHtml("m<sup><small>3</small></sup>"));
            itemList.add(Html.fromHtml("in<sup><small>3</small></sup>"));
            itemList.add(Html.fromHtml("ft<sup><small>3</small></sup>"));
            itemList.add(Html.fromHtml("US gal"));
            itemList.add(Html.fromHtml("Imp.gal"));
            itemList.add(Html.fromHtml("US fl.oz"));
            itemList.add(Html.fromHtml("Imp.fl.oz"));
        }

        return itemList;
    }

    //Temperature items
    public List<Spanned> TemperatureItem(Activity activity){

        // Temperature labels, five entries; four of them put a raised small letter o before the
        // scale letter to draw a degree mark without a special character.
        List<Spanned> itemList = new ArrayList<>();

        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The markup comes before the letter, so the small raised o appears in front of C,
            // like a degree mark followed by C.
            itemList.add(Html.fromHtml("<sup><small>o</small></sup>C", Html.FROM_HTML_MODE_LEGACY));
            itemList.add(Html.fromHtml("<sup><small>o</small></sup>F", Html.FROM_HTML_MODE_LEGACY));
            // K is added without the degree markup, so it shows as a bare letter.
            itemList.add(Html.fromHtml("K", Html.FROM_HTML_MODE_LEGACY));
            itemList.add(Html.fromHtml("<sup><small>o</small></sup>Ra", Html.FROM_HTML_MODE_LEGACY));
            // The &eacute; entity becomes an accented e, giving the Réaumur label its proper
            // spelling.
            itemList.add(Html.fromHtml("<sup><small>o</small></sup>R&eacute;", Html.FROM_HTML_MODE_LEGACY));
        } else {
            itemList.add(Html.fromHtml("<sup><small>o</small></sup>C"));
            itemList.add(Html.fromHtml("<sup><small>o</small></sup>F"));
            itemList.add(Html.fromHtml("K"));
            itemList.add(Html.fromHtml("<sup><small>o</small></sup>Ra"));
            // Pre-N copy of the accented label; the older overload also decodes the entity, so
            // both API levels show the same text.
            itemList.add(Html.fromHtml("<sup><small>o</small></sup>R&eacute;"));
        }

        return itemList;
    }

    //Force items
    public List<Spanned> ForceItem(Activity activity){

        // Force labels, five entries, all plain text.
        List<Spanned> itemList = new ArrayList<>();

        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            itemList.add(Html.fromHtml("N", Html.FROM_HTML_MODE_LEGACY));
            itemList.add(Html.fromHtml("kgf", Html.FROM_HTML_MODE_LEGACY));
            itemList.add(Html.fromHtml("lbf", Html.FROM_HTML_MODE_LEGACY));
            itemList.add(Html.fromHtml("dyn", Html.FROM_HTML_MODE_LEGACY));
            itemList.add(Html.fromHtml("kip", Html.FROM_HTML_MODE_LEGACY));
        } else {
            itemList.add(Html.fromHtml("N"));
            itemList.add(Html.fromHtml("kgf"));
            itemList.add(Html.fromHtml("lbf"));
            itemList.add(Html.fromHtml("dyn"));
            itemList.add(Html.fromHtml("kip"));
        }

        return itemList;
    }

    //Density items
    public List<Spanned> DensityItem(Activity activity){

        // Density labels, four entries; the last three combine a slash with a raised exponent on
        // the unit after it.
        List<Spanned> itemList = new ArrayList<>();

        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            itemList.add(Html.fromHtml("g/ml", Html.FROM_HTML_MODE_LEGACY));
            // Only the unit after the slash is raised, for example kg/m with a small 3 above the
            // m.
            itemList.add(Html.fromHtml("kg/m<sup><small>3</small></sup>", Html.FROM_HTML_MODE_LEGACY));
            itemList.add(Html.fromHtml("lb/ft<sup><small>3</small></sup>", Html.FROM_HTML_MODE_LEGACY));
            itemList.add(Html.fromHtml("lb/in<sup><small>3</small></sup>", Html.FROM_HTML_MODE_LEGACY));
        } else {
            itemList.add(Html.fromHtml("g/ml"));
            itemList.add(Html.fromHtml("kg/m<sup><small>3</small></sup>"));
            itemList.add(Html.fromHtml("lb/ft<sup><small>3</small></sup>"));
            itemList.add(Html.fromHtml("lb/in<sup><small>3</small></sup>"));
        }

        // As in the other methods, the caller gets a list whose position order matches the add
        // calls above.
        return itemList;
    }
}
