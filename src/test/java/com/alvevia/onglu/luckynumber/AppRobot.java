package com.alvevia.onglu.luckynumber;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.android.billingclient.api.BillingClient;
import com.alvevia.onglu.luckynumber.activity.MainActivity;
import com.alvevia.onglu.luckynumber.activity.SplashActivity;
import com.alvevia.onglu.luckynumber.util.Admob;
import com.alvevia.onglu.luckynumber.util.MFirebaseAnalytics;
import com.alvevia.onglu.luckynumber.util.MFirebaseRemoteConfig;
import com.alvevia.onglu.luckynumber.util.MContext;
import com.alvevia.onglu.luckynumber.util.MPurchase;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/**
 * Drives the app as a user does: from the launcher to the main screen and its nine screens.
 */
public final class AppRobot {
    private AppRobot() {
    }

    /**
     * The app's singletons outlive a Robolectric test; each test starts them afresh.
     */
    public static void reset() throws ReflectiveOperationException {
        // Each class must declare a static field named instance, or getDeclaredField throws and
        // every test fails in setUp.
        for (Class<?> singleton : new Class<?>[]{Admob.class, MPurchase.class, MFirebaseRemoteConfig.class, MFirebaseAnalytics.class}) {
            java.lang.reflect.Field instance = singleton.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
        }
        // Test purchases from an earlier test are dropped so each test starts as an unpaid user.
        BillingClient.clearTestPurchases();
        MContext.getInstance().setContext(RuntimeEnvironment.getApplication());
    }

    public static void idle(long millis) {
        // Runs what is queued on the main looper within millis of virtual time, with no real
        // waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * Launches the splash and follows it to the main screen.
     */
    public static MainActivity start() {
        return startMain().get();
    }

    public static ActivityController<MainActivity> startMain() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Idled before the next started intent is read, so work the splash posts has run.
        idle(100);
        Intent next = shadowOf(splash).getNextStartedActivity();
        // Built from the splash's own intent, so any extras it sets reach MainActivity.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, next).setup();
        idle(100);
        return main;
    }

    /**
     * Taps the control of screen index (0 number ... 8 password) and returns the screen shown.
     */
    @SuppressWarnings("unchecked")
    public static <T extends Fragment> T open(MainActivity main, int index) {
        ViewGroup menu = main.findViewById(R.id.menu);
        // The index is the child position in R.id.menu, so reordering the menu shifts every
        // caller's index.
        menu.getChildAt(index).performClick();
        idle(100);
        return (T) main.getSupportFragmentManager().findFragmentById(R.id.container);
    }
}
