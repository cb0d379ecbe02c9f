/*
 * Loads Google Mobile Ads interstitial, native and banner ads, gated on a stored purchase flag and
 * on remote config switches, and logs each stage to Firebase Analytics. A single lazily created
 * instance holds the context, the cached interstitial and a shared ad request, so setContext must
 * run before init or any load. Interstitial loads report through OnAdsListener; native loads are
 * throttled to one per two seconds and show or hide the TemplateView; banner loads map a screen
 * position to its remote switch and request a collapsible bottom banner.
 */
package com.alvevia.onglu.luckynumber.util;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.alvevia.onglu.luckynumber.minterface.OnAdsListener;

import java.util.Arrays;
import java.util.List;
import java.util.UUID;

public class Admob {
    /**
     * Set through setContext and passed to MobileAds.initialize, InterstitialAd.load and the
     * native AdLoader; until it is set, those calls get null.
     */
    private Context context;
    /**
     * Cached interstitial: set when a load succeeds, cleared when one fails, and returned as is by
     * getInterAds.
     */
    private InterstitialAd mInterstitialAd;
    private AdLoader adLoader;
    /**
     * True for two seconds after showNativeSaveAds starts, making further calls in that window
     * return at once.
     */
    boolean lazyLoadNativeAds = false;
    /**
     * Built once by getAdRequest and reused for every interstitial load; native and banner loads
     * build their own requests.
     */
    private AdRequest adRequest;
    private static Admob instance;

    /**
     * Registered by init as test device ids in the MobileAds request configuration.
     */
    private final String[] idDevice = {
            "B3EEABB8EE11C2BE770B684D95219ECB",

    };

    /**
     * Creates the instance on first call and returns the same object afterwards, so context and
     * cached ads are shared by all callers.
     */
    public static Admob getInstance() {
        if (instance == null) {
            instance = new Admob();
        }
        return instance;
    }

    /*
    * Get INTER ADS
    * Starts loading the interstitial when none is cached
    * */
    public InterstitialAd getInterAds() {
        // When nothing is cached, a load starts with no listener and count 0; InterstitialAd.load
        // completes asynchronously, so this call still returns null and only a later call can
        // return the ad.
        if (mInterstitialAd == null) {
            loadInterAds(null, 0);
        }
        return mInterstitialAd;
    }

    /**
     * time counts failed attempts in the current chain, and each failure calls back with time + 1.
     * Example: a call with 0 fails, the retry with 1 fails, and the call with 2 logs a request but
     * loads nothing. The listener gets onAdsLoadFail after every failure, so it can fire twice.
     */
    public void loadInterAds(OnAdsListener onAdsListener, int time) {
        MFirebaseAnalytics.getInstance().logEvent("LN_interAds_ad_request");
        // skip loading for users who purchased
        if (!MSharedPreferences.getInstance().getPuchase()) {
            // The remote switch load_interstitial_ads must equal the string true; otherwise the
            // listener is told onAdsLoaded so callers carry on, while mInterstitialAd stays as it
            // was.
            if (MFirebaseRemoteConfig.getInstance().getConfig("load_interstitial_ads").equals("true")) {
                // at most one retry after a failed load
                if (time < 2) {
                    try {
                        InterstitialAd.load(context, AdsIDUnit.getInstance().getInterAdUnit(), getAdRequest(), new InterstitialAdLoadCallback() {
                            @Override
                            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                                // Cached before notifying, so a listener that calls getInterAds
                                // sees the new ad.
                                mInterstitialAd = interstitialAd;
                                if (onAdsListener != null) {
                                    onAdsListener.onAdsLoaded();
                                }
                                MFirebaseAnalytics.getInstance().logEvent("LN_interAds_ad_loaded");
                            }

                            @Override
                            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                // Clearing the cache makes the next getInterAds call start a fresh
                                // load.
                                mInterstitialAd = null;
                                if (onAdsListener != null) {
                                    onAdsListener.onAdsLoadFail();
                                }
                                MFirebaseAnalytics.getInstance().logEvent("LN_interAds_ad_load_fail");
                                loadInterAds(onAdsListener, time + 1);
                            }
                        });
                    } catch (NullPointerException nullPointerException) {
                        // A NullPointerException thrown while starting the load is recorded to
                        // Crashlytics instead of propagating, and no listener callback follows.
                        FirebaseCrashlytics.getInstance().recordException(nullPointerException);
                    }
                }
            } else {
                if (onAdsListener != null) {
                    onAdsListener.onAdsLoaded();
                }
                MFirebaseAnalytics.getInstance().logEvent("LN_interAds_remote_ad_block_request");
            }
        } else {
            // Purchased users get no listener callback on this path, only the block event.
            MFirebaseAnalytics.getInstance().logEvent("LN_interAds_purchase_ad_block_request");

        }
    }

    /**
     * Lazily builds one default AdRequest and returns that same object on later calls.
     */
    public AdRequest getAdRequest() {
        if (adRequest == null)
            adRequest = new AdRequest.Builder().build();
        return adRequest;
    }

    /*
    * - Init admob
    * - register the test devices
    * */
    public void init() {

        // Starts SDK initialization; the completion callback is empty, so loads requested
        // afterwards do not wait for it.
        MobileAds.initialize(context, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        // The device id array is wrapped as a list and set as the test devices in the global
        // request configuration.
        List<String> testDeviceIds = Arrays.asList(idDevice);
        RequestConfiguration configuration =
                new RequestConfiguration.Builder().setTestDeviceIds(testDeviceIds).build();
        MobileAds.setRequestConfiguration(configuration);
    }


    /*
    * Import template view to load Native Ads
    * */
    public void showNativeSaveAds(TemplateView templateView) {
        // Example: for calls at 0 ms and 1500 ms only the first proceeds; a call at 2100 ms
        // proceeds once the delayed reset has run.
        if (lazyLoadNativeAds) {
            return;
        }
        lazyLoadNativeAds = true;
        // The reset is posted through templateView with a 2000 ms delay, and the window opens
        // before the purchase check below, so a purchased call also starts it.
        templateView.postDelayed(new Runnable() {
            @Override
            public void run() {
                lazyLoadNativeAds = false;
            }
        }, 2000L);

        // Purchased users get the native slot hidden and no request event is logged.
        if (MSharedPreferences.getInstance().getPuchase()) {
            templateView.setVisibility(View.GONE);
            return;
        }
        MFirebaseAnalytics.getInstance().logEvent("LN_save_naAds_ad_request");
        try {
            // The view is shown only when an ad arrives and hidden on failure, so until a callback
            // comes it keeps whatever visibility it had.
            adLoader = new AdLoader.Builder(context, AdsIDUnit.getInstance().getNativeAdunit())
                    .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                        @Override
                        public void onNativeAdLoaded(NativeAd nativeAd) {
                            templateView.setVisibility(View.VISIBLE);
                            templateView.setNativeAd(nativeAd);
                            MFirebaseAnalytics.getInstance().logEvent("LN_save_naAds_ad_loaded");
                            Log.e("TAG", "onNativeAdLoaded: " );
                        }
                    })
                    .withAdListener(new AdListener() {
                        @Override
                        public void onAdClicked() {
                            super.onAdClicked();
                            MFirebaseAnalytics.getInstance().logEvent("LN_save_naAds_ad_click");
                        }

                        @Override
                        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                            super.onAdFailedToLoad(loadAdError);
                            MFirebaseAnalytics.getInstance().logEvent("LN_save_naAds_ad_load_fail");

                            templateView.setVisibility(View.GONE);
                            Log.e("TAG", "onAdFailedToLoad: " );
                        }

                        @Override
                        public void onAdImpression() {
                            super.onAdImpression();
                            MFirebaseAnalytics.getInstance().logEvent("LN_save_naAds_ad_imprestion");
                        }

                    })
                    .build();

            // Purchase is checked again after building the loader; the single-ad load runs only
            // when load_native_ads equals true, otherwise the slot is hidden and a remote block is
            // logged.
            if (!MSharedPreferences.getInstance().getPuchase()) {
                if (MFirebaseRemoteConfig.getInstance().getConfig("load_native_ads").equals("true")) {
                    adLoader.loadAds(new AdRequest.Builder().build(), 1);
                } else {
                    MFirebaseAnalytics.getInstance().logEvent("LN_save_naAds_remote_ad_block_request");
                    templateView.setVisibility(View.GONE);
                }
            } else {
                MFirebaseAnalytics.getInstance().logEvent("LN_save_naAds_purchase_ad_block_request");
                templateView.setVisibility(View.GONE);
            }
        } catch (NullPointerException nullPointerException) {
            FirebaseCrashlytics.getInstance().recordException(nullPointerException);
        }

    }
    /**
     * position picks the remote switch: 0 main, 1 show, 2 add; any other value keeps the main
     * switch, so position 5 reads show_ads_banner_main. onAdsListener is called without null
     * checks on the loaded, failed and blocked paths, so callers must pass one.
     */
    public void loadBannerAds(AdView adView, int position, AdSize adSize, OnAdsListener onAdsListener) {

        // Every request is counted, even when the banner is blocked; loads are logged on load.
        MFirebaseAnalytics.getInstance().logEvent("LN_Banner_Ads_ad_request");
        String BANNER_ADUNIT = "show_ads_banner_main"; // main screen banner
        switch (position) {
            case 0:
                BANNER_ADUNIT = "show_ads_banner_main";
                break;
            case 1:
                BANNER_ADUNIT = "show_ads_banner_show";
                break;
            case 2:
                BANNER_ADUNIT = "show_ads_banner_add";
                break;
        }
        // Loads only for non-purchased users whose chosen switch equals true; the ad size and unit
        // id, read from remote config on each call, are set just before loading.
        if (!MSharedPreferences.getInstance().getPuchase() && MFirebaseRemoteConfig.getInstance().getConfig(BANNER_ADUNIT).equals("true")) {
            adView.setAdSize(adSize);
            adView.setAdUnitId(AdsIDUnit.getInstance().getBannerAdunit());
            adView.setAdListener(new AdListener() {
                @Override
                public void onAdClicked() {
                    super.onAdClicked();
                    MFirebaseAnalytics.getInstance().logEvent("LN_Banner_Ads_ad_click");
                }

                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                }

                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                    super.onAdFailedToLoad(loadAdError);
                    onAdsListener.onAdsLoadFail();
                    MFirebaseAnalytics.getInstance().logEvent("LN_Banner_Ads_ad_load_fail");
                }

                @Override
                public void onAdImpression() {
                    super.onAdImpression();
                    MFirebaseAnalytics.getInstance().logEvent("LN_Banner_Ads_ad_imprestion");
                }

                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    onAdsListener.onAdsLoaded();
                    MFirebaseAnalytics.getInstance().logEvent("LN_Banner_Ads_ad_loaded");
                }

                @Override
                public void onAdOpened() {
                    super.onAdOpened();
                }


            });

            // These network extras ask AdMob for a collapsible banner anchored at the bottom, with
            // a new random collapsible_request_id on every load.
            Bundle extras = new Bundle();
            extras.putString("collapsible", "bottom");
            extras.putString("collapsible_request_id", UUID.randomUUID().toString());
            AdRequest adRequest =
                    new AdRequest.Builder()
                            .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                            .build();
            adView.loadAd(adRequest);
        } else {
            // The block is logged with its purchase or remote reason, then the listener gets
            // onAdsLoadFail, unlike the interstitial path, which reports onAdsLoaded when remotely
            // blocked.
            if (MSharedPreferences.getInstance().getPuchase()) {
                MFirebaseAnalytics.getInstance().logEvent("LN_Banner_Ads_Purchase_ad_block_request");

            } else {
                MFirebaseAnalytics.getInstance().logEvent("LN_Banner_Ads_Remote_ad_block_request");

            }
            onAdsListener.onAdsLoadFail();
        }

    }

    /**
     * Must run before init and any load, since those pass this context to the SDK.
     */
    public void setContext(Context context) {
        this.context = context;
    }
}
