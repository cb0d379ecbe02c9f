package com.alvevia.onglu.luckynumber.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.alvevia.onglu.luckynumber.R;
import com.alvevia.onglu.luckynumber.minterface.OnAdsListener;
import com.alvevia.onglu.luckynumber.util.Admob;
import com.alvevia.onglu.luckynumber.util.LocateHelper;
import com.alvevia.onglu.luckynumber.util.MPurchase;
import com.alvevia.onglu.luckynumber.util.MSharedPreferences;

/**
 * The launcher: starts ads and the purchase check, then opens the main screen once the
 * interstitial has loaded or failed.
 */
public class SplashActivity extends FragmentActivity {
    private boolean opened;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LocateHelper.getInstance().updateLocate(this);
        DataBindingUtil.setContentView(this, R.layout.activity_splash);
        // Ads are set up before the interstitial load starts.
        Admob.getInstance().init();
        MPurchase.getInstance(this).checkPurchase();
        Admob.getInstance().loadInterAds(new OnAdsListener() {
            @Override
            public void onAdsLoaded() {
                // This can be null even after a load report, and the main screen opens either way.
                InterstitialAd interAds = Admob.getInstance().getInterAds();
                if (interAds != null) {
                    interAds.show(SplashActivity.this);
                }
                openMain();
            }

            @Override
            public void onAdsLoadFail() {
                openMain();
            }
        }, 0);
        // A purchaser's load is skipped and never answers.
        if (MSharedPreferences.getInstance().getPuchase()) {
            openMain();
        }
    }

    private void openMain() {
        // A failed load is retried once, so the listener can hear twice.
        if (opened) {
            return;
        }
        opened = true;
        startActivity(new Intent(this, MainActivity.class));
        // The splash is closed, so going back from the main screen leaves the app instead of
        // returning here.
        finish();
    }
}
