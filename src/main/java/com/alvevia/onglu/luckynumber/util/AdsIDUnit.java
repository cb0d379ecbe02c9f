/*
 * Lazily created singleton that resolves each ad unit id (interstitial, app-open, native and
 * banner) by reading a remote config key on every call, with no caching here.
 */
package com.alvevia.onglu.luckynumber.util;

public class AdsIDUnit {
    private static AdsIDUnit instance;

    public static AdsIDUnit getInstance() {
        if (instance == null) {
            instance = new AdsIDUnit();
        }
        return instance;
    }
    public String getInterAdUnit() {
        return MFirebaseRemoteConfig.getInstance().getConfig("Adunit_inter_ads");
    }
    public String getOpenAppAdUnit() {
      return MFirebaseRemoteConfig.getInstance().getConfig("Adunit_open_app_ads");
    }
    public String getNativeAdunit() {
        return MFirebaseRemoteConfig.getInstance().getConfig("Adunit_native_ads");
    }
    public String getBannerAdunit() {
        return MFirebaseRemoteConfig.getInstance().getConfig("Adunit_banner_ads");
    }

}
