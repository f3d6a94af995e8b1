package com.vallelia.skinfree.luluboxguide;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

import com.squareup.picasso.PicassoProvider;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Iterator;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import adserver.AdServer;

/** The host's part, which a phone does and Robolectric does not, shared by the start and the tests. */
final class AppHost {

    static final String PACKAGE = "com.vallelia.skinfree.luluboxguide";

    private AppHost() {
    }

    /** Creates the manifest's PicassoProvider, which gives Picasso.get() its context. */
    static void createProviders() {
        // The authority must match the manifest's entry, which is the package name plus
        // ".com.squareup.picasso".
        Robolectric.setupContentProvider(PicassoProvider.class, PACKAGE + ".com.squareup.picasso");
    }

    /** Starts the activity that the manifest's MAIN/LAUNCHER intent resolves to. */
    static Activity launch() throws ClassNotFoundException {
        PackageManager packageManager = RuntimeEnvironment.getApplication().getPackageManager();
        Intent intent = packageManager.getLaunchIntentForPackage(PACKAGE);
        return start(intent);
    }

    /** Creates, starts and resumes the activity that an intent names. */
    static Activity start(Intent intent) throws ClassNotFoundException {
        // If the launch intent has no component this throws NullPointerException, and asSubclass
        // throws if the class is not an Activity.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() runs create, start, postCreate and resume, and makes the window visible.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The next activity that the app has asked to start, or null. */
    static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * Lets time pass on the main looper, in steps that keep up with the clock of the threads that
     * answer HTTP calls and run timers, until the condition holds or the time is up.
     */
    static boolean runUntil(BooleanSupplier condition, long millis) throws InterruptedException {
        // Each step is 50 ms, so a limit of 10000 runs at most 200 steps.
        for (long passed = 0; passed < millis; passed += 50) {
            // idleFor moves only the looper's fake clock.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) {
                return true;
            }
            // The real sleep lets the server and timer threads keep pace with the fake clock.
            Thread.sleep(50);
        }
        return condition.getAsBoolean();
    }

    /** Sets the config as the splash does, from this app's entry in the stand-in's shipped config. */
    static Snaptube_Model useShippedConfig() throws Exception {
        // The shipped config is one JSON object keyed by package name.
        JSONObject entry = new JSONObject(new String(Files.readAllBytes(AdServer.DEFAULT_CONFIG.toPath()), "UTF-8"))
                .getJSONObject(PACKAGE);
        Snaptube_Model model = new Snaptube_Model();
        for (Iterator<String> names = entry.keys(); names.hasNext(); ) {
            String name = names.next();
            // Every key must name a public field of Snaptube_Model, or getField throws.
            Snaptube_Model.class.getField(name).set(model, entry.getString(name));
        }
        // freewifi_data is static and outlives a test, so it is cleared first and get(0) then
        // reads this entry.
        MPL_Splace_Activity.freewifi_data.clear();
        MPL_Splace_Activity.freewifi_data.add(model);
        return model;
    }

    static AdServer server(File config) throws Exception {
        AdServer server = new AdServer(config);
        server.start();
        return server;
    }
}
