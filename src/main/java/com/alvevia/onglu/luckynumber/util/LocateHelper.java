/*
 * Applies a saved or newly chosen language and country to the app's resources, and keeps the
 * choice in MSharedPreferences so that updateLocate can apply it again later. setLocale both saves
 * and applies the locale. updateLocate reads the saved value back and skips it while the language
 * is still the literal text "null" that getLocation returns when nothing is saved.
 */
package com.alvevia.onglu.luckynumber.util;

import android.app.Activity;
import android.content.res.Configuration;
import android.content.res.Resources;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.alvevia.onglu.luckynumber.model.Locate;

import java.util.Locale;

public class LocateHelper {
    public static LocateHelper instance;

    public static LocateHelper getInstance() {
        if (instance == null) {
            instance = new LocateHelper();
        }
        return instance;
    }

    public void updateLocate(Activity activity) {
        try {
            Locate locate = MSharedPreferences.getInstance().getLocation();
            if (!locate.getLanguage().equals("null")) {
                setLocale(activity, locate.getLanguage(), locate.getCountry());
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    public void setLocale(Activity activity, String language, String country) {
        MSharedPreferences.getInstance().setLocation(new Locate("", language, country));
        Locale locale;
        // An empty country gives a locale with only a language: ("fr", "") becomes Locale("fr"),
        // while ("fr", "CA") keeps the region.
        if (country.equals("")) {
            locale = new Locale(language);
        } else {
            locale = new Locale(language, country);
        }
        // This changes the default locale for the whole process, not only for this activity.
        Locale.setDefault(locale);
        Resources resources = activity.getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }
}
