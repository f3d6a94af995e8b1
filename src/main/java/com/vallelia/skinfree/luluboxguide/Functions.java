/*
 * Shows a popup that cannot be cancelled and that promotes a link taken from the first record in
 * MPL_Splace_Activity.freewifi_data, so that list must be filled before show is called. The popup
 * loads that record's image with Picasso and closes itself after the record's close delay. Each of
 * its three controls opens the record's URL in Chrome with Custom Tabs extras and then dismisses
 * the popup. The shared handler and the static dialog field tie the timed dismissal to whichever
 * popup is currently on screen.
 */
package com.vallelia.skinfree.luluboxguide;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.squareup.picasso.Picasso;

public class Functions {
    /**
     * Bound to the Looper of the thread that first loads this class; the auto-dismiss runnable is
     * posted through it.
     */
    static final Handler handler = new Handler();
    /**
     * Holds only the newest popup, since each call to show replaces it; the runnable and click
     * handlers below read this field when they run, not when they were created.
     */
    private static Dialog dialog;

    public static void show(final Activity activity) {
        dialog = new Dialog(activity, R.style.dialog);
        View view = activity.getLayoutInflater().inflate(R.layout.popup_dialog, null);
        dialog.setContentView(view);
        // Back presses and outside taps cannot close it, so only the timer or one of the controls
        // does.
        dialog.setCancelable(false);
        dialog.show();

        ImageView qureka_image = dialog.findViewById(R.id.dailog_qureka);
        TextView cancle = dialog.findViewById(R.id.cancle);
        TextView close = dialog.findViewById(R.id.close);

        // The isShowing check keeps a popup that a control has already closed from being dismissed
        // twice.
        final Runnable dismissRunnable = new Runnable() {
            @Override
            public void run() {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                    dialog.cancel();
                }
            }
        };
        // Removing the pending runnable when the popup closes early keeps it from firing later and
        // dismissing a popup opened by a later call to show.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                handler.removeCallbacks(dismissRunnable);
            }
        });
        // The delay string is parsed as milliseconds, so "5000" closes the popup after five
        // seconds; a non-numeric value makes parseLong throw NumberFormatException before the
        // image is loaded.
        handler.postDelayed(dismissRunnable, Long.parseLong(MPL_Splace_Activity.freewifi_data.get(0).set_close_popup_sec));

        if (MPL_Splace_Activity.freewifi_data != null && MPL_Splace_Activity.freewifi_data.size() > 0) {
            // An exception thrown while starting the load is only printed, and the popup stays up
            // without an image.
            try {
                Picasso.get().load(MPL_Splace_Activity.freewifi_data.get(0).qureka_image_url).into(qureka_image);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        qureka_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The session extra must be present, even as null, for Chrome to treat this view
                // intent as a Custom Tab; the toolbar takes the app's primary color.
                Intent intent = new Intent(Intent.ACTION_VIEW);
                Bundle extras = new Bundle();
                extras.putBinder("android.support.customtabs.extra.SESSION", null);
                intent.putExtras(extras);
                intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR",
                        ContextCompat.getColor(activity, R.color.colorPrimary));
                intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);

                // Null extras means startActivity gets no launch options, and setPackage limits
                // resolution to Chrome alone.
                TabIntentHolder intentHolder = new TabIntentHolder(intent, null);
                intentHolder.intent.setPackage("com.android.chrome");
                intentHolder.intent.setData(Uri.parse(MPL_Splace_Activity.freewifi_data.get(0).qureka_url));
                ContextCompat.startActivity(activity, intentHolder.intent, intentHolder.extras);
                // Dismissing here also fires the dismiss listener, which removes the pending
                // auto-close.
                dialog.dismiss();
            }
        });
        // Same steps as the image click: this control also opens the first record's URL before
        // closing the popup.
        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(Intent.ACTION_VIEW);
                Bundle extras = new Bundle();
                extras.putBinder("android.support.customtabs.extra.SESSION", null);
                intent.putExtras(extras);
                intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR",
                        ContextCompat.getColor(activity, R.color.colorPrimary));
                intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);

                TabIntentHolder intentHolder = new TabIntentHolder(intent, null);
                intentHolder.intent.setPackage("com.android.chrome");
                intentHolder.intent.setData(Uri.parse(MPL_Splace_Activity.freewifi_data.get(0).qureka_url));
                ContextCompat.startActivity(activity, intentHolder.intent, intentHolder.extras);
                dialog.dismiss();
            }
        });
        // Identical to the two handlers above, ending in the same URL and dismissal.
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                Bundle extras = new Bundle();
                extras.putBinder("android.support.customtabs.extra.SESSION", null);
                intent.putExtras(extras);
                intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR",
                        ContextCompat.getColor(activity, R.color.colorPrimary));
                intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);

                TabIntentHolder intentHolder = new TabIntentHolder(intent, null);
                intentHolder.intent.setPackage("com.android.chrome");
                intentHolder.intent.setData(Uri.parse(MPL_Splace_Activity.freewifi_data.get(0).qureka_url));
                ContextCompat.startActivity(activity, intentHolder.intent, intentHolder.extras);
                dialog.dismiss();
            }
        });

    }
}
