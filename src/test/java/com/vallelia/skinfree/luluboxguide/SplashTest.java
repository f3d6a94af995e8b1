/*
 * Launches the app's launcher activity and drives its storage permission request. It then checks
 * how config fetched from a local AdServer decides what follows. Server configs are the shipped
 * file, or copies changed by one text replacement, so each test varies a single setting. The
 * static config list is cleared before each test and any started server is stopped after it.
 * Timings rely on AppHost.runUntil, because the config and impression calls finish on other
 * threads.
 */
package com.vallelia.skinfree.luluboxguide;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import adserver.AdServer;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    /**
     * Holds each test's altered config copy and is deleted after the test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Stays null in deniedFinishesTheSplash, which starts no server; hence the check in
     * stopServer.
     */
    private AdServer server;

    @Before
    public void clearConfig() {
        MPL_Splace_Activity.freewifi_data.clear();
    }

    @After
    public void stopServer() {
        if (server != null) {
            server.stop();
        }
    }

    /** Opens the splash and, unless allowed before, answers its permission request after 4.5 s. */
    private Activity splash(Boolean allow) throws Exception {
        Activity splash = AppHost.launch();
        // 4.5 s of main-looper time lets the splash reach its permission request.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4500));
        if (allow == null) {
            return splash;
        }
        assertEquals(WRITE_EXTERNAL_STORAGE, shadowOf(splash).getLastRequestedPermission().requestedPermissions[1]);
        // Drops the intent that the permission request queued, so later reads see only screens the
        // app opens.
        AppHost.nextStarted();
        int answer = allow ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
        if (allow) {
            // Grants are made only when allowing, so the app's own permission checks agree with
            // the answer passed below.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE);
        }
        splash.onRequestPermissionsResult(shadowOf(splash).getLastRequestedPermission().requestCode,
                new String[]{READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE}, new int[]{answer, answer});
        return splash;
    }

    /**
     * newFile refuses an existing name, so this can be called at most once per test. If from is
     * not found, the copy is unchanged.
     */
    private File config(String from, String to) throws Exception {
        File file = folder.newFile("config.json");
        String text = new String(Files.readAllBytes(AdServer.DEFAULT_CONFIG.toPath()), "UTF-8");
        Files.write(file.toPath(), text.replace(from, to).getBytes("UTF-8"));
        return file;
    }

    /**
     * Polls until a start is queued or the time is up; null means nothing started within millis.
     */
    private static Intent nextStarted(long millis) throws InterruptedException {
        Intent[] next = new Intent[1];
        AppHost.runUntil(() -> (next[0] = AppHost.nextStarted()) != null, millis);
        return next[0];
    }

    @Test
    public void allowedWithAdmobShowsTheSplashAdThenMainActivityAndCountsOneImpressionAnInstall() throws Exception {
        server = AppHost.server(AdServer.DEFAULT_CONFIG);
        Activity splash = splash(true);
        View showingAd = splash.findViewById(R.id.showingAd);
        // After allowing, the splash's ad overlay becomes visible within 5 s.
        assertTrue(AppHost.runUntil(() -> showingAd.getVisibility() == View.VISIBLE, 5000));
        assertEquals("ca-app-pub-3940256099942544/1033173712", MPL_Splace_Activity.freewifi_data.get(0).admob_splash_interid);
        // No screen starts while the ad is showing.
        assertNull(AppHost.nextStarted());

        assertEquals(MainActivity.class.getName(), nextStarted(5000).getComponent().getClassName());
        assertEquals(View.GONE, showingAd.getVisibility());
        assertTrue(splash.isFinishing());
        // The server counts impressions per package; the first run must reach exactly one.
        assertTrue(AppHost.runUntil(() -> server.impressions(AppHost.PACKAGE) == 1, 5000));

        // A second start of the same install shows the ad again but counts no impression.
        splash(null);
        assertEquals(MainActivity.class.getName(), nextStarted(5000).getComponent().getClassName());
        // Gives any late impression call time to reach the server before the count is checked.
        Thread.sleep(500);
        assertEquals(1, server.impressions(AppHost.PACKAGE));
    }

    @Test
    public void allowedWithTheSplashAdOffGoesOnAtOnceAndOnlyOnce() throws Exception {
        // The search text must match the shipped file's formatting exactly, or the copy keeps the
        // ad on.
        server = AppHost.server(config("\"check_ad_splash_inter\": \"admob\"", "\"check_ad_splash_inter\": \"off\""));
        Activity splash = splash(true);
        Intent next = nextStarted(1000);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("off", MPL_Splace_Activity.freewifi_data.get(0).check_ad_splash_inter);
        assertTrue(splash.isFinishing());
        // A further 3 s pass with no second start, and no impression is counted without the ad.
        assertNull(nextStarted(3000));
        assertEquals(0, server.impressions(AppHost.PACKAGE));
    }

    @Test
    public void aConfigAfterTheTimerStartsNoSecondMainActivity() throws Exception {
        // Bound but not yet serving: the request waits in the backlog until the timer has fired.
        server = new AdServer(config("\"check_ad_splash_inter\": \"admob\"", "\"check_ad_splash_inter\": \"off\""));
        splash(true);
        // The timer alone starts MainActivity, without waiting for the config.
        assertEquals(MainActivity.class.getName(), nextStarted(2500).getComponent().getClassName());
        server.start();
        // The delayed config still arrives and fills the list, yet it must not start MainActivity
        // again.
        assertTrue(AppHost.runUntil(() -> !MPL_Splace_Activity.freewifi_data.isEmpty(), 3000));
        assertNull(nextStarted(1000));
    }

    @Test
    public void anUnknownPackageGetsNoConfigAndTheTimerGoesOn() throws Exception {
        // Renaming every occurrence of the package leaves no entry for this app in the served
        // config.
        server = AppHost.server(config(AppHost.PACKAGE, "com.example.other"));
        splash(true);
        // For the first second nothing starts, so the timer has not fired yet.
        Thread.sleep(1000);
        assertNull(AppHost.nextStarted());
        assertEquals(MainActivity.class.getName(), nextStarted(3000).getComponent().getClassName());
        // The list stays empty when the server has no entry for the package.
        assertTrue(MPL_Splace_Activity.freewifi_data.isEmpty());
    }

    @Test
    public void deniedFinishesTheSplash() throws Exception {
        // No server is started; a denied request must finish the splash without fetching config or
        // opening a screen.
        Activity splash = splash(false);
        assertTrue(splash.isFinishing());
        assertNull(nextStarted(3000));
        assertFalse(MPL_Splace_Activity.freewifi_data.size() > 0);
    }
}
