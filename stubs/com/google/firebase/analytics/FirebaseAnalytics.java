// Stand-in for Firebase Analytics: no analytics server here, each event name is written to the
// log with Log.i under the tag "FirebaseAnalytics".
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.util.Objects;

public class FirebaseAnalytics {
    private static final String TAG = "FirebaseAnalytics";
    private static FirebaseAnalytics instance;

    private FirebaseAnalytics() {
    }

    /**
     * Throws NullPointerException when context is null.
     */
    public static FirebaseAnalytics getInstance(Context context) {
        Objects.requireNonNull(context, "context is null");
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    /**
     * Logs only the event name; the parameters are not sent anywhere.
     */
    public void logEvent(String name, Bundle params) {
        Log.i(TAG, name);
    }
}
