/*
 * Checks MainActivity's start button, back key and promo popup against the shipped config, which
 * @Before installs freshly as the only entry of the static list. Because config is that same list
 * entry, each test edits it in place, and the next activity built reads the new values. Started
 * screens are read back from Robolectric's queue of started intents. Delays are covered by
 * advancing the main looper's clock rather than by waiting.
 */
package com.vallelia.skinfree.luluboxguide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.widget.ImageView;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import adserver.AdServer;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * The same object as MPL_Splace_Activity.freewifi_data.get(0); a field set here takes effect
     * on the next MainActivity built.
     */
    private Snaptube_Model config;

    @Before
    public void setConfig() throws Exception {
        config = AppHost.useShippedConfig();
    }

    /**
     * Advances the main looper's clock by the given time and runs every task that falls due, such
     * as the popup's postDelayed.
     */
    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * Removes the next queued start and gives its class name relative to the package, for example
     * ".MainActivity_two", or null when none is queued.
     */
    private static String nextScreen() {
        Intent next = AppHost.nextStarted();
        return next == null ? null : next.getComponent().getShortClassName();
    }

    @Test
    public void startOpensScreenTwoThroughALoadedInterstitialOrAtOnce() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Relies on the shipped config's flag being "admob" and on the ad loading during setup.
        assertTrue(main.mInterstitialAd.isLoaded());
        main.findViewById(R.id.btn_start).performClick();
        assertEquals(".MainActivity_two", nextScreen());
        // The ad path queues exactly one start, the one from onAdClosed.
        assertNull(nextScreen());
        // onAdClosed loads the next ad.
        assertTrue(main.mInterstitialAd.isLoaded());

        // An empty unit id leaves the ad unloaded, so the tap takes the direct path.
        config.admob_interid = "";
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertFalse(main.mInterstitialAd.isLoaded());
        main.findViewById(R.id.btn_start).performClick();
        assertEquals(".MainActivity_two", nextScreen());

        config.check_ad_first_act_inter = "off";
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // With the flag off, admob_inter never runs, and the else branch is taken without touching
        // the ad.
        assertNull(main.mInterstitialAd);
        main.findViewById(R.id.btn_start).performClick();
        assertEquals(".MainActivity_two", nextScreen());
    }

    @Test
    public void backOpensTheExitScreen() {
        Robolectric.buildActivity(MainActivity.class).setup().get().onBackPressed();
        assertEquals(".Main_Back_Activity", nextScreen());
    }

    /** Lets the main looper run until the promo popup of the newest MainActivity shows. */
    private static Dialog popupShown(int dialogsBefore) {
        for (int passed = 0; ShadowDialog.getShownDialogs().size() == dialogsBefore && passed < 10000; passed += 10) {
            idle(10);
        }
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void popupOpensAfterItsDelayWithThePromoImageClosesItselfOrOpensTheQuizAndStaysAwayWhenOff() throws Exception {
        // The popup's image is loaded over HTTP through Picasso, so the server and the providers
        // are needed here.
        AdServer server = AppHost.server(AdServer.DEFAULT_CONFIG);
        try {
            AppHost.createProviders();
            Robolectric.buildActivity(MainActivity.class).setup();
            // At 2900 ms nothing has appeared yet, so the configured delay is longer than that.
            idle(2900);
            assertNull(ShadowDialog.getLatestDialog());
            Dialog popup = popupShown(0);
            // Later waits are measured from this moment rather than from activity creation.
            long shownAt = SystemClock.uptimeMillis();
            assertTrue(popup.isShowing());
            ImageView image = popup.findViewById(R.id.dailog_qureka);
            assertTrue(AppHost.runUntil(() -> image.getDrawable() != null, 5000));
            assertEquals(300, image.getDrawable().getIntrinsicWidth());
            // Brings the clock to 7900 ms after the popup appeared. The popup is still up then and
            // gone 300 ms later, so it closes itself somewhere between 7900 and 8200 ms.
            idle(shownAt + 7900 - SystemClock.uptimeMillis());
            assertTrue(popup.isShowing());
            idle(300);
            assertFalse(popup.isShowing());

            Robolectric.buildActivity(MainActivity.class).setup();
            // One dialog has already been shown, so the wait is for a second one.
            popup = popupShown(1);
            popup.findViewById(R.id.close).performClick();
            Intent tab = AppHost.nextStarted();
            assertEquals(Intent.ACTION_VIEW, tab.getAction());
            assertEquals("com.android.chrome", tab.getPackage());
            assertEquals(config.qureka_url, tab.getDataString());
            assertFalse(popup.isShowing());

            // A capitalised "Off" checks that the flag is compared without regard to case.
            config.check_qureka_popup = "Off";
            Robolectric.buildActivity(MainActivity.class).setup();
            // A full minute passes with no third dialog shown.
            idle(60000);
            assertEquals(2, ShadowDialog.getShownDialogs().size());
        } finally {
            server.stop();
        }
    }
}
