/*
 * Drives the app from its launcher activity through each screen it opens, under Robolectric with a
 * local AdServer answering the config requests. The loop ends once runUntil gives up, which
 * happens after ten seconds in which no activity start was queued and the printed description
 * stayed the same. screen() renders the current activity, or the dialog over it, into indented
 * text. That text is both printed and kept in shown to detect the next change. The activity field
 * is reassigned on every start, so screen() always describes the newest one.
 */
package com.vallelia.skinfree.luluboxguide;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import adserver.AdServer;

/**
 * The app's start, in its host Robolectric, as a phone would run it: brings up the config-server
 * stand-in, opens the launcher activity, allows the storage permissions when asked, and prints
 * each screen that it reaches, until nothing changes for ten seconds.
 * Run it with: mvn -q test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    /**
     * The newest activity opened, which screen() describes; the previous activity is not destroyed
     * when this changes.
     */
    private Activity activity;
    /**
     * The last printed description, compared against a fresh screen() to notice dialogs or view
     * changes that start no activity.
     */
    private String shown;

    @Test
    public void start() throws Exception {
        // The server must be up before launch so the splash's config request gets an answer;
        // finally stops it even when a step throws.
        AdServer server = AppHost.server(AdServer.DEFAULT_CONFIG);
        try {
            // Providers are created before any activity so Picasso.get() has a context when a
            // screen loads an image.
            AppHost.createProviders();
            activity = AppHost.launch();
            System.out.println(shown = screen());
            // An effectively final copy for the lambdas below, since activity is reassigned later.
            Activity splash = activity;
            // Waits up to 10 s; if the splash never asks for a permission, the block below is
            // skipped.
            AppHost.runUntil(() -> shadowOf(splash).getLastRequestedPermission() != null, 10000);
            if (shadowOf(splash).getLastRequestedPermission() != null) {
                // The user allows what the splash asks for, in the system's permission screen.
                AppHost.nextStarted();
                // Grants come before the callback so any permission check the splash makes while
                // handling the result already sees them granted.
                shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE);
                // The request code is taken from the recorded request so the splash recognises the
                // answer as its own.
                splash.onRequestPermissionsResult(shadowOf(splash).getLastRequestedPermission().requestCode,
                        new String[]{READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE},
                        new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
            }
            // A one-slot array lets the lambda hand back the intent it took from the queue,
            // because polling removes it.
            Intent[] next = new Intent[1];
            // The condition is true on either a queued start or a changed description, so a popup
            // dialog over the same activity still gets printed.
            while (AppHost.runUntil(() -> (next[0] = AppHost.nextStarted()) != null || !screen().equals(shown), 10000)) {
                if (next[0] != null) {
                    activity = AppHost.start(next[0]);
                }
                System.out.println(shown = screen());
            }
        } finally {
            server.stop();
        }
    }

    /** The activity, or the dialog over it, with its shown views, their ids and texts. */
    private String screen() {
        // The latest dialog may already be dismissed, so only a showing one replaces the activity
        // as the root.
        Dialog dialog = ShadowDialog.getLatestDialog();
        boolean overlaid = dialog != null && dialog.isShowing();
        StringBuilder out = new StringBuilder("== " + activity.getClass().getSimpleName() + (overlaid ? ", with a dialog" : ""));
        View root = overlaid ? dialog.findViewById(android.R.id.content) : activity.findViewById(android.R.id.content);
        for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
            describe(((ViewGroup) root).getChildAt(i), "\n  ", out);
        }
        return out.toString();
    }

    /**
     * Appends one line per view, depth first, indented two more spaces per level. A view that is
     * not VISIBLE is skipped together with its whole subtree. For example, a visible TextView with
     * id title and text Hi, one level down, adds a newline followed by two spaces and: title
     * TextView "Hi".
     */
    private static void describe(View view, String indent, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        out.append(indent);
        if (view.getId() != View.NO_ID) {
            out.append(view.getResources().getResourceEntryName(view.getId())).append(' ');
        }
        out.append(view.getClass().getSimpleName());
        if (view instanceof TextView) {
            out.append(" \"").append(((TextView) view).getText()).append('"');
        }
        Drawable image = view instanceof ImageView ? ((ImageView) view).getDrawable() : null;
        // Drawables without an intrinsic size, such as plain colours that report -1, are left out
        // so only real images get a size.
        if (image != null && image.getIntrinsicWidth() > 0) {
            out.append(" [image ").append(image.getIntrinsicWidth()).append('x').append(image.getIntrinsicHeight()).append(']');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                describe(((ViewGroup) view).getChildAt(i), indent + "  ", out);
            }
        }
    }
}
