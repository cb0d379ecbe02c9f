package com.alvevia.onglu.luckynumber;

import android.app.Application;

import com.google.firebase.FirebaseApp;
import com.alvevia.onglu.luckynumber.util.MContext;

/**
 * Hands the application context to the helpers before any screen reads preferences.
 */
public class App extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        // This is set before Firebase and before any activity, so every helper called after this
        // line already has a context.
        MContext.getInstance().setContext(this);
        FirebaseApp.initializeApp(this);
    }
}
