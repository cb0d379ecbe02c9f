/*
 * Logs named Firebase Analytics events through one FirebaseAnalytics instance, which is created on
 * first use from a context stored earlier by setContext.
 */
package com.alvevia.onglu.luckynumber.util;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

public class MFirebaseAnalytics {
    private static MFirebaseAnalytics instance;

    private FirebaseAnalytics mFirebaseAnalytics;
    private Bundle bundle;
    private Context context;

    public static MFirebaseAnalytics getInstance() {
        if (instance == null) {
            instance = new MFirebaseAnalytics();
        }
        return instance;
    }

    public void logEvent(String key) {
        try {
            // Obtain the FirebaseAnalytics instance.
            if (mFirebaseAnalytics == null) {
                // The instance is built once, from whatever context is stored at the first call,
                // so setContext must come first; a later setContext does not replace it.
                mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
            }
            if (bundle == null) {
                // One empty Bundle is reused for every call, so each event is sent without
                // parameters.
                bundle = new Bundle();
            }
            mFirebaseAnalytics.logEvent(key, bundle);
        } catch (NullPointerException e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    public void setContext(Context context) {
        this.context = context;
    }

}
