/*
 * Stores app settings in the private "LuckyNumber" preferences file. Plain ints, booleans and
 * strings are stored directly, and the Date, Lotery, Number, Locate and WheelItem-list models are
 * stored as Gson JSON. setContext must run before any getter or setter, because it opens the file
 * and creates the shared editor. Every setter writes with apply(), which saves asynchronously, and
 * each getter gives a default when its key is missing.
 */
package com.alvevia.onglu.luckynumber.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.alvevia.onglu.luckynumber.R;
import com.alvevia.onglu.luckynumber.model.Date;
import com.alvevia.onglu.luckynumber.model.Locate;
import com.alvevia.onglu.luckynumber.model.Lotery;
import com.alvevia.onglu.luckynumber.util.wheel.WheelItem;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class MSharedPreferences extends BaseSharedPreferences {
    private static MSharedPreferences instance;

    private SharedPreferences sharedPreferences;
    private SharedPreferences.Editor editor;
    private Context context;
    /**
     * Static and created in both getInstance and setContext, so it exists whichever of the two
     * runs first.
     */
    private static Gson gson;

    public static MSharedPreferences getInstance() {
        if (instance == null) {
            instance = new MSharedPreferences();
            gson = new Gson();
        }
        return instance;
    }

    @Override
    public void setContext(Context context) {
        super.setContext(context);
        this.context = context;
        sharedPreferences = context.getSharedPreferences("LuckyNumber", Context.MODE_PRIVATE);
        // One editor is kept for all writes; each setter puts a value on it and then calls apply.
        editor = sharedPreferences.edit();
        gson = new Gson();
    }

    public void setChangeThem(boolean change) {
        editor.putBoolean("change", change);
        editor.apply();
    }

    public boolean getChangeThem() {
        return sharedPreferences.getBoolean("change", false);
    }

    public void setColorTheme(int i) {
        editor.putInt("currentColor", i);
        editor.apply();
    }

    public int getColorTheme() {
        return sharedPreferences.getInt("currentColor", Color.parseColor("#D90826"));
    }

    public void setBin(int bin) {
        editor.putInt("bin", bin);
        editor.apply();
    }

    public int getBin() {
        return sharedPreferences.getInt("bin", 1);
    }

    public int getDecide() {
        return sharedPreferences.getInt("decide", 1);
    }

    public void setDecide(int decide) {
        editor.putInt("decide", decide);
        editor.apply();
    }

    public int getCountry() {
        return sharedPreferences.getInt("country", 189);
    }

    public void setCountry(int country) {
        editor.putInt("country", country);
        editor.apply();
    }

    public void setColor(int color) {
        editor.putInt("color", color);
        editor.apply();
    }

    public int getColor() {
        // 1 is returned only when the stored value is not an int; an unset key gives 0xFFFFFF.
        int color = 1;
        try {
            color = sharedPreferences.getInt("color", 0xFFFFFF);
        } catch (ClassCastException e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        return color;
    }

    public void setDate(Date date) {
        if (date == null) return;
        // Before setContext has run, the date is silently not saved.
        if (context == null) return;
        editor.putString("date", gson.toJson(date));
        editor.apply();
    }

    public Date getDate() {
        // The default is now as both instant and minimum, and seven days later as maximum;
        // Calendar.add rolls over month and year ends. The default is serialized only to be parsed
        // back, so stored and default values both pass through Gson.
        Calendar instantCalendar = Calendar.getInstance();
        Date defaultDate = new Date();
        defaultDate.setInstant(instantCalendar);
        defaultDate.setMinDate(instantCalendar);
        Calendar maxDateCalendar = Calendar.getInstance();
        maxDateCalendar.add(Calendar.DAY_OF_MONTH, 7);
        defaultDate.setMaxDate(maxDateCalendar);
        return gson.fromJson(sharedPreferences.getString("date", gson.toJson(defaultDate)), Date.class);
    }

    public void setLotery(Lotery lotery) {
        if (lotery == null) return;
        editor.putString("lotery", gson.toJson(lotery));
        editor.apply();
    }

    public Lotery getLotery() {
        // Used when nothing is stored: six digits drawn from 1 to 45.
        String defaultLotery = "{\"digit\":6,\"from\":1,\"number\":\"12 32 45 86 45 12\",\"to\":45}";
        return gson.fromJson(sharedPreferences.getString("lotery", defaultLotery), Lotery.class);
    }

    public void setNumber(com.alvevia.onglu.luckynumber.model.Number number) {
        // A null number is stored as the JSON text null, unlike setDate and setLotery, which skip
        // null.
        editor.putString("number", gson.toJson(number));
        editor.apply();
    }

    public com.alvevia.onglu.luckynumber.model.Number getNumber() {
        String defaultNumber = "{\"digit\":2,\"number\":\"17\"}";
        return gson.fromJson(sharedPreferences.getString("number", defaultNumber),
                com.alvevia.onglu.luckynumber.model.Number.class);
    }

    public void setNameTaget(String nameTaget) {
        editor.putString("nameTaget", nameTaget);
        editor.apply();
    }

    public String getNameTaget() {
        return sharedPreferences.getString("nameTaget", context.getString(R.string.app_name));
    }

    public void setListName(List<WheelItem> listName) {
        editor.putString("listName", gson.toJson(listName));
        editor.apply();
    }

    public List<WheelItem> getNameList() {
        try {
            String json = sharedPreferences.getString("listName", "jdhajksdhaks");
            // The anonymous TypeToken subclass keeps the generic List<WheelItem> type for Gson.
            return gson.fromJson(json, new TypeToken<List<WheelItem>>() {
            }.getType());
        } catch (JsonSyntaxException syntaxException) {
            // Nothing valid stored yet: fall back to alternating yes/no entries
            List<WheelItem> items = new ArrayList<>();
            items.add(new WheelItem(context.getString(R.string.yes)));
            items.add(new WheelItem(context.getString(R.string.no)));
            items.add(new WheelItem(context.getString(R.string.yes)));
            items.add(new WheelItem(context.getString(R.string.no)));
            items.add(new WheelItem(context.getString(R.string.yes)));
            items.add(new WheelItem(context.getString(R.string.no)));
            return items;
        }
    }

    public Locate getLocation() {
        // With nothing saved, this gives the language "null", the text that
        // LocateHelper.updateLocate checks for before skipping the locale.
        return gson.fromJson(sharedPreferences.getString("locate", gson.toJson(new Locate("name", "null", "country"))), Locate.class);
    }

    public void setLocation(Locate locate) {
        // LocateHelper.setLocale saves here, with an empty name, before it applies the locale.
        editor.putString("locate", gson.toJson(locate));
        editor.apply();
    }
}
