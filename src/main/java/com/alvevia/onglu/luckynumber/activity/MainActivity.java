/*
 * Builds a button per entry of the screens string array, and each button swaps the matching
 * fragment into the container; there is also a settings button and a banner ad. showScreen stores
 * the chosen index in screen and replaces the container's fragment with a new one from newScreen.
 * onResume uses that stored index to rebuild the same screen when the theme-change flag in
 * preferences is set. LocateHelper.updateLocate runs before the layout is inflated and before the
 * string array is read. The banner's visibility follows the ad listener: visible on load, gone on
 * failure.
 */
package com.alvevia.onglu.luckynumber.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.ads.AdSize;
import com.alvevia.onglu.luckynumber.R;
import com.alvevia.onglu.luckynumber.databinding.ActivityMainBinding;
import com.alvevia.onglu.luckynumber.fragment.FragBinary;
import com.alvevia.onglu.luckynumber.fragment.FragColor;
import com.alvevia.onglu.luckynumber.fragment.FragDate;
import com.alvevia.onglu.luckynumber.fragment.FragDecide;
import com.alvevia.onglu.luckynumber.fragment.FragDice;
import com.alvevia.onglu.luckynumber.fragment.FragLottery;
import com.alvevia.onglu.luckynumber.fragment.FragName;
import com.alvevia.onglu.luckynumber.fragment.FragNumber;
import com.alvevia.onglu.luckynumber.fragment.FragPassword;
import com.alvevia.onglu.luckynumber.minterface.OnAdsListener;
import com.alvevia.onglu.luckynumber.util.Admob;
import com.alvevia.onglu.luckynumber.util.LocateHelper;
import com.alvevia.onglu.luckynumber.util.MSharedPreferences;

/**
 * Shows one of the nine screens, a control for each of them and one for settings, and the banner.
 */
public class MainActivity extends FragmentActivity {
    private ActivityMainBinding activityMainBinding;
    /**
     * Index of the screen last passed to showScreen. onResume hands it back so a rebuild keeps the
     * user on the same screen.
     */
    private int screen;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LocateHelper.getInstance().updateLocate(this);
        activityMainBinding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        String[] screens = getResources().getStringArray(R.array.screens);
        for (int i = 0; i < screens.length; i++) {
            // The listener can only capture an effectively final local, and i changes every pass,
            // so each button keeps its own copy of the index.
            final int index = i;
            Button button = new Button(this);
            button.setText(screens[i]);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showScreen(index);
                }
            });
            // Inserting at position i keeps the buttons in array order, ahead of any children the
            // layout already puts in menu.
            activityMainBinding.menu.addView(button, i);
        }
        activityMainBinding.btnSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, SettingActivity.class));
            }
        });
        // A fresh start shows the first screen. On recreation the fragment manager restores the
        // earlier fragment, and a replace here would throw it away.
        if (savedInstanceState == null) {
            showScreen(0);
        }
        // The ad view starts in whatever visibility the layout gives it. It only changes once one
        // of these two callbacks runs.
        Admob.getInstance().loadBannerAds(activityMainBinding.adView, 0, AdSize.BANNER, new OnAdsListener() {
            @Override
            public void onAdsLoaded() {
                activityMainBinding.adView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdsLoadFail() {
                activityMainBinding.adView.setVisibility(View.GONE);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Back from settings with a new theme colour: the shown screen is built again to take it.
        if (MSharedPreferences.getInstance().getChangeThem()) {
            MSharedPreferences.getInstance().setChangeThem(false);
            showScreen(screen);
        }
    }

    /**
     * replace removes whatever fragment the container holds, so it only ever holds one screen, and
     * commit applies the change later on the main thread. Asking for the current index still
     * builds a new instance, which is how onResume picks up a new theme colour.
     */
    private void showScreen(int index) {
        screen = index;
        getSupportFragmentManager().beginTransaction().replace(R.id.container, newScreen(index)).commit();
    }

    /**
     * Index 0 and any index outside 1 to 8 fall through to FragNumber. For example, a tenth entry
     * in the screens array gives index 9, which shows FragNumber again.
     */
    private Fragment newScreen(int index) {
        switch (index) {
            case 1:
                return new FragLottery();
            case 2:
                return new FragDice();
            case 3:
                return new FragBinary();
            case 4:
                return new FragColor();
            case 5:
                return new FragDate();
            case 6:
                return new FragDecide();
            case 7:
                return new FragName();
            case 8:
                return new FragPassword();
            default:
                return new FragNumber();
        }
    }
}
