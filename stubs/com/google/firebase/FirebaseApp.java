// Stand-in for Firebase's FirebaseApp: no Google services here, it only keeps the application
// context for the other Firebase stand-ins.
package com.google.firebase;

import android.content.Context;

public class FirebaseApp {
    private static FirebaseApp instance;

    private final Context applicationContext;

    private FirebaseApp(Context applicationContext) {
        this.applicationContext = applicationContext;
    }

    /**
     * Each call replaces the kept context, so a new Application (as in each test) takes over.
     */
    public static FirebaseApp initializeApp(Context context) {
        // Unlike Firebase, which keeps the first app, this replaces it.
        instance = new FirebaseApp(context.getApplicationContext());
        return instance;
    }

    public static FirebaseApp getInstance() {
        if (instance == null) {
            throw new IllegalStateException("FirebaseApp is not initialized, call initializeApp first");
        }
        return instance;
    }

    public Context getApplicationContext() {
        return applicationContext;
    }
}
