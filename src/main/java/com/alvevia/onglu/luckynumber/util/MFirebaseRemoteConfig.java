/*
 * Reads Firebase Remote Config strings by key, and creates and configures the shared instance the
 * first time a value is read.
 */
package com.alvevia.onglu.luckynumber.util;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.alvevia.onglu.luckynumber.R;

public class MFirebaseRemoteConfig {
    private static MFirebaseRemoteConfig instance;
    private FirebaseRemoteConfig firebaseRemoteConfig;

    public static MFirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new MFirebaseRemoteConfig();
        }
        return instance;
    }

    public String getConfig(String key) {
        if (firebaseRemoteConfig == null) {
            setConfig();
        }
        // The fetch started by setConfig is not awaited, so an early read may return a default
        // value rather than a fetched one.
        return firebaseRemoteConfig.getString(key);
    }

    public void setConfig() {
        FirebaseRemoteConfig mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(21600)
                .build();
        // Settings and defaults are applied asynchronously, and the field is assigned before the
        // fetch finishes.
        mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings);
        mFirebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config);

        mFirebaseRemoteConfig.fetch(21600).addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                mFirebaseRemoteConfig.fetchAndActivate();
            }
        });
        firebaseRemoteConfig = mFirebaseRemoteConfig;
    }
}
