/*
 * Builds the settings screen in code: one colour swatch per COLORS entry, one language button per
 * LOCATES entry and a purchase button, then fills the native ad template. A swatch click stores
 * the colour, raises the change-theme flag that MainActivity checks in onResume, and recolours the
 * purchase button through the listener. A language click stores the locale and recreates this
 * activity; onCreate applies the locale before inflating. The listener routes theme and purchase
 * events, and its delete-name callback does nothing here.
 */
package com.alvevia.onglu.luckynumber.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import com.alvevia.onglu.luckynumber.R;
import com.alvevia.onglu.luckynumber.databinding.ActivitySettingBinding;
import com.alvevia.onglu.luckynumber.minterface.Listener;
import com.alvevia.onglu.luckynumber.model.Locate;
import com.alvevia.onglu.luckynumber.model.PurchaseItem;
import com.alvevia.onglu.luckynumber.util.Admob;
import com.alvevia.onglu.luckynumber.util.ColorUtils;
import com.alvevia.onglu.luckynumber.util.LocateHelper;
import com.alvevia.onglu.luckynumber.util.MPurchase;
import com.alvevia.onglu.luckynumber.util.MSharedPreferences;
import com.alvevia.onglu.luckynumber.util.wheel.WheelItem;

/**
 * Theme colour, language, remove ads and the native ad.
 */
public class SettingActivity extends FragmentActivity {
    /**
     * Parsed with Color.parseColor. Each entry becomes one swatch, laid out in array order.
     */
    private static final String[] COLORS = {"#D90826", "#1E88E5", "#43A047", "#FB8C00", "#8E24AA"};
    /**
     * Each entry gives a display name, a language code and a country code, which the language
     * click passes to setLocale. English carries an empty country.
     */
    private static final Locate[] LOCATES = {
            new Locate("English", "en", ""),
            new Locate("Tiếng Việt", "vi", "VN"),
            new Locate("Français", "fr", "FR"),
            new Locate("Español", "es", "ES")};

    private ActivitySettingBinding activitySettingBinding;
    /**
     * Theme changes recolour the purchase button, and a purchase selection starts billing from
     * this activity.
     */
    private final Listener listener = new Listener() {
        @Override
        public void OnDeletaName(WheelItem wheelItem) {

        }

        @Override
        public void OnChangeThemeListener() {
            updateColor();
        }

        @Override
        public void OnPuchaseSelectListener(PurchaseItem purchaseItem) {
            MPurchase.getInstance(SettingActivity.this).billing();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LocateHelper.getInstance().updateLocate(this);
        activitySettingBinding = DataBindingUtil.setContentView(this, R.layout.activity_setting);
        for (String color : COLORS) {
            View view = new View(this);
            view.setBackgroundColor(Color.parseColor(color));
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The colour is saved before the flag and before the listener runs, because
                    // updateColor reads it back from preferences; saving afterwards would tint the
                    // button with the old colour.
                    MSharedPreferences.getInstance().setColorTheme(Color.parseColor(color));
                    MSharedPreferences.getInstance().setChangeThem(true);
                    listener.OnChangeThemeListener();
                }
            });
            // A width of 0 with weight 1 splits the row equally, so the five swatches each take a
            // fifth of its width.
            activitySettingBinding.colors.addView(view, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
        }
        for (Locate locate : LOCATES) {
            Button button = new Button(this);
            button.setText(locate.getName());
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // recreate runs onCreate again, which calls updateLocate before
                    // setContentView, so the rebuilt screen picks up the chosen language.
                    LocateHelper.getInstance().setLocale(SettingActivity.this, locate.getLanguage(), locate.getCountry());
                    recreate();
                }
            });
            activitySettingBinding.languages.addView(button);
        }
        PurchaseItem purchaseItem = new PurchaseItem(getString(R.string.remove_ads), "", "", getString(R.string.purchase));
        // The button label comes from the item's content, so it changes with the strings passed in
        // above.
        activitySettingBinding.btnPurchase.setText(purchaseItem.getContent());
        activitySettingBinding.btnPurchase.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.OnPuchaseSelectListener(purchaseItem);
            }
        });
        // Tints the button with the stored colour at start, before any swatch is tapped.
        updateColor();
        Admob.getInstance().showNativeSaveAds(activitySettingBinding.templateView);
    }

    /**
     * Wraps the stored colour int in a ColorStateList through ColorUtils and sets it as the
     * purchase button's background tint.
     */
    private void updateColor() {
        activitySettingBinding.btnPurchase.setBackgroundTintList(ColorUtils.getInstance().convertToColorStateList(MSharedPreferences.getInstance().getColorTheme()));
    }
}
