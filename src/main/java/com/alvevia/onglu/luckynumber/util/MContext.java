/*
 * Hands one Context to MSharedPreferences, Admob and MFirebaseAnalytics without keeping it itself,
 * so call it before any of those objects reads or logs anything.
 */
package com.alvevia.onglu.luckynumber.util;

import android.content.Context;

public class MContext {
    private static MContext instance;

    public static MContext getInstance() {
        if (instance == null) {
            instance = new MContext();
        }
        return instance;
    }

    public void setContext(Context context) {
        MSharedPreferences.getInstance().setContext(context);
        Admob.getInstance().setContext(context);
        MFirebaseAnalytics.getInstance().setContext(context);
    }

}
