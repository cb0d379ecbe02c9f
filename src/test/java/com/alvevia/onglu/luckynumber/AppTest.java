/*
 * Runs the app under Robolectric through the launcher, the settings activity and the ad paths, and
 * checks what ends up in the views, in MSharedPreferences and in the FirebaseAnalytics log. Each
 * test starts from AppRobot.reset, so no singleton or billing test purchase carries over from an
 * earlier test. Settings is reached by clicking btnSetting, reading the intent Robolectric
 * recorded and building SettingActivity from that intent. Analytics events are read back from
 * ShadowLog under the FirebaseAnalytics tag and counted by name.
 */
package com.alvevia.onglu.luckynumber;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.android.billingclient.api.BillingClient;
import com.alvevia.onglu.luckynumber.activity.MainActivity;
import com.alvevia.onglu.luckynumber.activity.SettingActivity;
import com.alvevia.onglu.luckynumber.fragment.FragBinary;
import com.alvevia.onglu.luckynumber.fragment.FragColor;
import com.alvevia.onglu.luckynumber.fragment.FragDate;
import com.alvevia.onglu.luckynumber.fragment.FragDecide;
import com.alvevia.onglu.luckynumber.fragment.FragDice;
import com.alvevia.onglu.luckynumber.fragment.FragLottery;
import com.alvevia.onglu.luckynumber.fragment.FragName;
import com.alvevia.onglu.luckynumber.fragment.FragNumber;
import com.alvevia.onglu.luckynumber.fragment.FragPassword;
import com.alvevia.onglu.luckynumber.util.AdsIDUnit;
import com.alvevia.onglu.luckynumber.util.MSharedPreferences;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * The start, settings (theme colour, language, remove ads) and the ads, driven through the activities.
 */
@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /**
     * The JVM default locale as it was before the test; the language test changes it process-wide.
     */
    private Locale locale;

    @Before
    public void setUp() throws ReflectiveOperationException {
        // Must come before any activity is built, so the singletons and MContext start fresh for
        // this test.
        AppRobot.reset();
        locale = Locale.getDefault();
    }

    @After
    public void tearDown() {
        // Without this, later tests in the same JVM would format dates and read strings in French.
        Locale.setDefault(locale);
    }

    @Test
    public void launcherOpensMainWithEveryScreen() {
        // A fresh start shows FragNumber in the container, and its number reads 17 before any
        // draw.
        MainActivity main = AppRobot.start();
        FragNumber first = (FragNumber) main.getSupportFragmentManager().findFragmentById(R.id.container);
        assertEquals("17", ((TextView) first.requireView().findViewById(R.id.txtNumber)).getText().toString());
        // The order must match the children of the menu view, because AppRobot.open taps child i
        // and expects screens[i] in the container.
        Class<?>[] screens = {FragNumber.class, FragLottery.class, FragDice.class, FragBinary.class, FragColor.class,
                FragDate.class, FragDecide.class, FragName.class, FragPassword.class};
        for (int i = 0; i < screens.length; i++) {
            assertEquals(screens[i], AppRobot.open(main, i).getClass());
        }
    }

    @Test
    public void themeColourRecoloursTheScreens() {
        ActivityController<MainActivity> main = AppRobot.startMain();
        SettingActivity setting = openSetting(main.get());
        // Child 1 of the colours row is expected to pick blue, and the settings screen's own
        // purchase button is tinted at once.
        int blue = Color.parseColor("#1E88E5");
        ((ViewGroup) setting.findViewById(R.id.colors)).getChildAt(1).performClick();
        assertEquals(blue, setting.findViewById(R.id.btnPurchase).getBackgroundTintList().getDefaultColor());

        // A pause and resume of the main activity stands in for the user coming back from
        // settings; the idle then lets posted work recolour the screen.
        main.pause().resume();
        AppRobot.idle(100);
        View screen = main.get().getSupportFragmentManager().findFragmentById(R.id.container).requireView();
        assertEquals(blue, screen.findViewById(R.id.cardNumber).getBackgroundTintList().getDefaultColor());
        assertEquals(blue, ((Button) screen.findViewById(R.id.btnStart)).getCurrentTextColor());
        // Once the screens show the new colour, the pending change-theme flag is expected to be
        // cleared.
        assertFalse(MSharedPreferences.getInstance().getChangeThem());
        // A screen opened after the recolour, here the dice at index 2, must also use the new
        // colour.
        FragDice dice = AppRobot.open(main.get(), 2);
        assertEquals(blue, dice.requireView().findViewById(R.id.cardNumber).getBackgroundTintList().getDefaultColor());
    }

    @Test
    public void languageIsKeptAndAppliedAfterRestart() {
        SettingActivity setting = openSetting(AppRobot.start());
        // Child 2 of the languages row is expected to be the French button.
        Button french = (Button) ((ViewGroup) setting.findViewById(R.id.languages)).getChildAt(2);
        assertEquals("Français", french.getText().toString());
        french.performClick();
        // The click only stores the locale; it takes effect on the next start below.
        assertEquals("fr", MSharedPreferences.getInstance().getLocation().getLanguage());

        // With the default set to US, a French default after start can only come from the stored
        // locale.
        Locale.setDefault(Locale.US);
        MainActivity main = AppRobot.start();
        assertEquals(Locale.FRANCE, Locale.getDefault());
        assertEquals(Locale.FRANCE, main.getResources().getConfiguration().getLocales().get(0));
        FragDate date = AppRobot.open(main, 5);
        String shown = ((TextView) date.requireView().findViewById(R.id.txtNumber)).getText().toString();
        // The date screen must format the kept instant with the French day and month names.
        assertEquals(new SimpleDateFormat("EE, dd MMM\nyyyy", Locale.FRANCE)
                .format(MSharedPreferences.getInstance().getDate().getInstant().getTime()), shown);
    }

    @Test
    public void removeAdsLeavesUserUnpaidUntilTestPurchase() {
        SettingActivity setting = openSetting(AppRobot.start());
        Button removeAds = setting.findViewById(R.id.btnPurchase);
        assertEquals("Remove ads", removeAds.getText().toString());
        // Without a registered test purchase the purchase flow ends with the user still unpaid.
        removeAds.performClick();
        AppRobot.idle(100);
        assertFalse(MSharedPreferences.getInstance().getPuchase());

        // Registering a test purchase under the product id from R.string.purchase lets the app
        // record the user as paid once the looper runs.
        BillingClient.addTestPurchase(setting.getString(R.string.purchase));
        AppRobot.idle(100);
        assertTrue(MSharedPreferences.getInstance().getPuchase());

        // A purchaser starts without ads: the splash still opens the main screen.
        ShadowLog.clear();
        // A paid start hides the banner and logs the purchase-block events in place of ad
        // requests, with no banner load failure.
        MainActivity main = AppRobot.start();
        assertEquals(View.GONE, main.findViewById(R.id.adView).getVisibility());
        assertTrue(MSharedPreferences.getInstance().getPuchase());
        List<String> events = events();
        assertTrue(events.contains("LN_interAds_purchase_ad_block_request"));
        assertTrue(events.contains("LN_Banner_Ads_Purchase_ad_block_request"));
        assertFalse(events.contains("LN_Banner_Ads_ad_load_fail"));
        AppRobot.idle(2000); // the native ad is asked at most once in two seconds
        // The native ad template in settings stays hidden for a paying user as well.
        assertEquals(View.GONE, openSetting(main).findViewById(R.id.templateView).getVisibility());
    }

    @Test
    public void adsAreRequestedAndFailuresHandled() {
        // The banner ad unit id is checked before any activity has started.
        assertEquals("ca-app-pub-3940256099942544/6300978111", AdsIDUnit.getInstance().getBannerAdunit());
        MainActivity main = AppRobot.start();
        // The banner stays hidden because its load fails, which the events below confirm.
        assertEquals(View.GONE, main.findViewById(R.id.adView).getVisibility());
        SettingActivity setting = openSetting(main);
        AppRobot.idle(100);
        assertEquals(View.GONE, setting.findViewById(R.id.templateView).getVisibility());

        List<String> events = events();
        // The interstitial fails and is retried once; the call after that only logs its request.
        assertEquals(3, Collections.frequency(events, "LN_interAds_ad_request"));
        assertEquals(2, Collections.frequency(events, "LN_interAds_ad_load_fail"));
        // The banner is asked for once, fails once and never reports loaded.
        assertEquals(1, Collections.frequency(events, "LN_Banner_Ads_ad_request"));
        assertEquals(1, Collections.frequency(events, "LN_Banner_Ads_ad_load_fail"));
        assertFalse(events.contains("LN_Banner_Ads_ad_loaded"));
        // The settings screen's native ad is requested and fails, which is why templateView stayed
        // GONE.
        assertTrue(events.contains("LN_save_naAds_ad_request"));
        assertTrue(events.contains("LN_save_naAds_ad_load_fail"));
    }

    /**
     * Under Robolectric the click only records the intent, so the activity is built from it by
     * hand; the idle runs whatever its start-up posted.
     */
    private static SettingActivity openSetting(MainActivity main) {
        main.findViewById(R.id.btnSetting).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class, next).setup().get();
        AppRobot.idle(100);
        return setting;
    }

    /**
     * Each message logged under the FirebaseAnalytics tag is taken as one event name, kept in log
     * order so duplicates can be counted.
     */
    private static List<String> events() {
        List<String> events = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("FirebaseAnalytics")) {
            events.add(item.msg);
        }
        return events;
    }
}
