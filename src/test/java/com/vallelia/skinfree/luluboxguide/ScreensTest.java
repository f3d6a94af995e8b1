/*
 * Exercises screens two to six and the exit screen with the shipped config installed before each
 * test, then edited in place to switch features off. View ids are given as names and resolved at
 * runtime, so promo lists can be written as space-separated strings. Each test builds fresh
 * activities through the full lifecycle and reads navigation from Robolectric's queue of started
 * intents. The tests cover promo and ad visibility, start and back navigation, guide text passing,
 * custom-tab intents and the exit screen.
 */
package com.vallelia.skinfree.luluboxguide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Process;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.security.Permission;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowProcess;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    /**
     * Space-separated view names shared by screens two to five; screen five adds btn_qureka3, and
     * screen six uses its own shorter list.
     */
    private static final String CHAIN_PROMOS = "btn_game1 btn_game2 btn_game3 btn_game4 btn_game5 btn_game6 btn_game7"
            + " btn_game8 btn_game9 btn_game10 btn_game11 btn_game12 btn_qureka1 btn_qureka2 acion_qureka1 acion_qureka2";

    private Snaptube_Model config;

    @Before
    public void setConfig() throws Exception {
        config = AppHost.useShippedConfig();
    }

    /**
     * Runs create, start and resume, so listeners and config-driven visibility are in place before
     * any check.
     */
    private static <T extends Activity> T open(Class<T> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    /**
     * Looks the id up by name in this app's package, so callers can pass names built at runtime
     * such as "btn_guide" + n.
     */
    private static View view(Activity screen, String id) {
        return screen.findViewById(screen.getResources().getIdentifier(id, "id", AppHost.PACKAGE));
    }

    /**
     * Assumes a start was queued; with none, the null intent fails the test with a
     * NullPointerException.
     */
    private static String nextScreen() {
        return AppHost.nextStarted().getComponent().getShortClassName();
    }

    /**
     * Every promo must have the expected visibility and a drawable in both states. The native
     * template must match the same visibility. The l_adview banner container must hold exactly one
     * AdView when visible and no children when gone. Main_Back_Activity has no banner container
     * and is skipped.
     */
    private void checkPromosAndAds(Class<? extends Activity> type, String promos, String template, int visibility) {
        Activity screen = open(type);
        for (String id : promos.split(" ")) {
            View promo = view(screen, id);
            assertEquals(type.getSimpleName() + " " + id, visibility, promo.getVisibility());
            assertNotNull(id, ((ImageView) promo).getDrawable());
        }
        assertEquals(type.getSimpleName(), visibility, view(screen, template).getVisibility());
        ViewGroup banner = type == Main_Back_Activity.class ? null : (ViewGroup) view(screen, "l_adview");
        if (banner != null) {
            assertEquals(visibility == View.VISIBLE ? 1 : 0, banner.getChildCount());
            assertTrue(visibility == View.GONE || banner.getChildAt(0) instanceof AdView);
        }
    }

    @Test
    public void everyScreenShowsItsPromosAndAdsWhenOnAndHidesThemWhenOff() {
        // Off hides what on shows; any other value leaves the layout's gone.
        String[] switches = {"on", "OFF", "later"};
        // Pass 0 expects everything visible. Before passes 1 and 2, native and banner ads are
        // switched off while the promo switch reads "OFF" or "later", so both are expected to be
        // GONE.
        for (int pass = 0; pass < switches.length; pass++) {
            config.check_qureka_btn = switches[pass];
            int visibility = pass == 0 ? View.VISIBLE : View.GONE;
            checkPromosAndAds(MainActivity_two.class, CHAIN_PROMOS, "admobnativetemplate", visibility);
            checkPromosAndAds(MainActivity_three.class, CHAIN_PROMOS, "admobnativetemplate", visibility);
            checkPromosAndAds(MainActivity_four.class, CHAIN_PROMOS, "admobnativetemplate", visibility);
            checkPromosAndAds(MainActivity_five.class, CHAIN_PROMOS + " btn_qureka3", "admobnativetemplate", visibility);
            checkPromosAndAds(MainActivity_six.class, "btn_game1 btn_game2 btn_game3 btn_qureka1 acion_qureka1 acion_qureka2",
                    "admobnativetemplate", visibility);
            checkPromosAndAds(Main_Back_Activity.class, "qurekaplaye qurekaplaye1", "admobnativetemplate1", visibility);
            // These are set after a pass's checks, so they only affect later passes.
            config.check_ad_native = "off";
            config.check_ad_banner = "off";
        }
    }

    /** Taps start on a screen whose interstitial flag is "admob", then on one where it is "off". */
    private void checkStart(Class<? extends Activity> type, String next) throws Exception {
        Activity screen = open(type);
        // Each screen class declares its own public mInterstitialAd, so the field is read by
        // reflection on the given type.
        assertTrue(((InterstitialAd) type.getField("mInterstitialAd").get(screen)).isLoaded());
        view(screen, "btn_start").performClick();
        assertEquals(next, nextScreen());
        // The ad path queues only the one start from the ad's close.
        assertNull(AppHost.nextStarted());
    }

    @Test
    public void startAndBackFollowTheChain() throws Exception {
        checkStart(MainActivity_two.class, ".MainActivity_three");
        checkStart(MainActivity_three.class, ".MainActivity_four");
        checkStart(MainActivity_four.class, ".MainActivity_five");
        // With these flags off, the three screens below take the direct path without showing an
        // ad.
        config.check_ad_second_act_inter = "off";
        config.check_ad_third_act_inter = "off";
        config.check_ad_four_act_inter = "off";
        view(open(MainActivity_two.class), "btn_start").performClick();
        assertEquals(".MainActivity_three", nextScreen());
        view(open(MainActivity_three.class), "btn_start").performClick();
        assertEquals(".MainActivity_four", nextScreen());
        view(open(MainActivity_four.class), "btn_start").performClick();
        assertEquals(".MainActivity_five", nextScreen());

        // Back on each screen opens the one before it: two returns to MainActivity, and six
        // returns to five.
        open(MainActivity_two.class).onBackPressed();
        assertEquals(".MainActivity", nextScreen());
        open(MainActivity_three.class).onBackPressed();
        assertEquals(".MainActivity_two", nextScreen());
        open(MainActivity_four.class).onBackPressed();
        assertEquals(".MainActivity_three", nextScreen());
        open(MainActivity_five.class).onBackPressed();
        assertEquals(".MainActivity_four", nextScreen());
        open(MainActivity_six.class).onBackPressed();
        assertEquals(".MainActivity_five", nextScreen());
    }

    @Test
    public void everyGuideOpensScreenSixWithItsText() throws Exception {
        MainActivity_five five = open(MainActivity_five.class);
        // Tests guides 1 to 7 on one instance; each tap must pass the screen's public guideN text
        // as the "bb4" extra.
        for (int guide = 1; guide <= 7; guide++) {
            // Guides 1 to 4 show the loaded interstitial first and open from its close.
            assertTrue(five.mInterstitialAd.isLoaded());
            view(five, "btn_guide" + guide).performClick();
            Intent six = AppHost.nextStarted();
            assertEquals(MainActivity_five.class.getField("guide" + guide).get(five), six.getStringExtra("bb4"));
            // Each tap queues exactly one start.
            assertNull(AppHost.nextStarted());
        }
        // With this flag off, guide 2 opens screen six directly.
        config.check_ad_five_act_inter = "off";
        five = open(MainActivity_five.class);
        view(five, "btn_guide2").performClick();
        Intent six = AppHost.nextStarted();
        assertEquals(five.guide2, six.getStringExtra("bb4"));

        // Screen six is built from the same intent and must show the passed text in its text view.
        MainActivity_six screen = Robolectric.buildActivity(MainActivity_six.class, six).setup().get();
        assertEquals(five.guide2, ((TextView) view(screen, "text")).getText().toString());
    }

    /**
     * Checks the custom-tab intent: a VIEW action aimed at Chrome with the config's quiz URL, the
     * session extra, the primary colour as toolbar colour, and instant apps enabled. The colour
     * check defaults to 0, so a missing extra only passes if colorPrimary is 0.
     */
    private void checkQuizTab(Activity screen, String promo) {
        view(screen, promo).performClick();
        Intent tab = AppHost.nextStarted();
        String where = screen.getClass().getSimpleName() + " " + promo;
        assertEquals(where, Intent.ACTION_VIEW, tab.getAction());
        assertEquals(where, "com.android.chrome", tab.getPackage());
        assertEquals(where, config.qureka_url, tab.getDataString());
        assertTrue(where, tab.getExtras().containsKey("android.support.customtabs.extra.SESSION"));
        assertEquals(where, ContextCompat.getColor(screen, R.color.colorPrimary),
                tab.getIntExtra("android.support.customtabs.extra.TOOLBAR_COLOR", 0));
        assertTrue(where, tab.getBooleanExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", false));
    }

    @Test
    public void gameAndQuizButtonsOpenTheQuizUrlInAChromeCustomTab() {
        for (Class<? extends Activity> type : java.util.Arrays.asList(MainActivity_two.class, MainActivity_three.class,
                MainActivity_four.class, MainActivity_five.class, MainActivity_six.class)) {
            Activity screen = open(type);
            checkQuizTab(screen, "btn_game1");
            checkQuizTab(screen, "acion_qureka1");
        }
        Activity exit = open(Main_Back_Activity.class);
        checkQuizTab(exit, "qurekaplaye");
        checkQuizTab(exit, "qurekaplaye1");

        // With no config, a tap opens nothing and the screen stays.
        MPL_Splace_Activity.freewifi_data.clear();
        for (Class<? extends Activity> type : java.util.Arrays.asList(MainActivity_two.class, MainActivity_three.class,
                MainActivity_four.class, MainActivity_five.class, MainActivity_six.class)) {
            view(open(type), "btn_game1").performClick();
        }
        view(open(Main_Back_Activity.class), "qurekaplaye").performClick();
        // One check covers every tap above, because any tap that started something would leave an
        // intent in the queue.
        assertNull(AppHost.nextStarted());
    }

    @Test
    public void exitScreenNoReturnsToMainAndYesEndsTheApp() {
        Activity exit = open(Main_Back_Activity.class);
        view(exit, "no").performClick();
        assertEquals(".MainActivity", nextScreen());

        SecurityManager before = System.getSecurityManager();
        // System.exit is intercepted by throwing from checkExit, which keeps the JVM running. The
        // empty checkPermission lets every other operation, including restoring the old manager,
        // proceed.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission permission) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            view(exit, "yes").performClick();
            fail("System.exit was not called");
        } catch (SecurityException exit1) {
            // The message carries the exit status, which must be 1.
            assertEquals("exit 1", exit1.getMessage());
        } finally {
            System.setSecurityManager(before);
        }
        // These hold only if the yes handler moved the task back and killed the process before
        // calling System.exit, since the throw ends the click.
        assertTrue(shadowOf(exit).isTaskMovedToBack());
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }
}
