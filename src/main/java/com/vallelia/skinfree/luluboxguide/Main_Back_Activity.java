/*
 * Shows an exit prompt: the no button returns to MainActivity, while the yes button moves the task
 * to the back and ends the process. When the config list from MPL_Splace_Activity has an entry,
 * its check_qureka_btn shows or hides two promo images, and its check_ad_native can request a
 * native ad into admobnativetemplate1. Each promo image opens the entry's qureka_url in a Custom
 * Tab pinned to com.android.chrome.
 */
package com.vallelia.skinfree.luluboxguide;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

public class Main_Back_Activity extends AppCompatActivity {

    Button noButton, yesButton;
    ImageView qurekaplaye, qurekaplaye1;
    private LinearLayout adView;

    /**
     * Requests one native ad and shows the template only once an ad arrives. Any exception while
     * building the request, including one from an empty config list, is swallowed, and the
     * template keeps its layout visibility.
     */
    private void admob_mediumnative() {
        try {
            AdLoader adLoader = new AdLoader.Builder(this, MPL_Splace_Activity.freewifi_data.get(0).admob_nativeid)
                    .forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                        @Override
                        public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                            // Show the ad.

                            TemplateView template = findViewById(R.id.admobnativetemplate1);
                            // Visibility is set before the ad is attached. Unlike the loader in
                            // MainActivity_two, no style is applied to the template.
                            template.setVisibility(View.VISIBLE);
                            template.setNativeAd(unifiedNativeAd);


                        }
                    }).build();
            adLoader.loadAd(new AdRequest.Builder().build());
        } catch (Exception err) {

        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.main_back_activity);

        qurekaplaye = findViewById(R.id.qurekaplaye);
        qurekaplaye1 = findViewById(R.id.qurekaplaye1);
        noButton = findViewById(R.id.no);
        yesButton = findViewById(R.id.yes);


        noButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Starts a new MainActivity. This prompt is not finished, so it stays below the
                // new screen on the back stack.
                Intent i = new Intent(Main_Back_Activity.this, MainActivity.class);
                startActivity(i);
            }
        });

        yesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Moves the whole task behind other apps first, then ends this app's process.
                moveTaskToBack(true);
                android.os.Process.killProcess(android.os.Process.myPid());
                System.exit(1);
                finishAffinity();
            }
        });

        // With no config, both promo images keep their layout visibility, and clicking them does
        // nothing.
        if (MPL_Splace_Activity.freewifi_data != null && MPL_Splace_Activity.freewifi_data.size() > 0) {
            // Only "on" or "off", in any case, changes the images. Any other value keeps the
            // layout's choice.
            if (MPL_Splace_Activity.freewifi_data.get(0).check_qureka_btn.equalsIgnoreCase("on")) {
                qurekaplaye.setVisibility(View.VISIBLE);
                qurekaplaye1.setVisibility(View.VISIBLE);
            } else if (MPL_Splace_Activity.freewifi_data.get(0).check_qureka_btn.equalsIgnoreCase("off")) {
                qurekaplaye.setVisibility(View.GONE);
                qurekaplaye1.setVisibility(View.GONE);
            }

            // This is a case-sensitive match, so only the exact string "admob" requests the native
            // ad.
            if (MPL_Splace_Activity.freewifi_data.get(0).check_ad_native.equals("admob")) {
                admob_mediumnative();
            }
        }

        qurekaplaye.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The guard keeps get(0) from throwing. No try surrounds this launch, so an
                // exception from startActivity is not caught in this handler.
                if (MPL_Splace_Activity.freewifi_data.isEmpty()) return;
                Intent intent = new Intent(Intent.ACTION_VIEW);
                Bundle extras = new Bundle();
                // A SESSION key holding a null binder marks the intent as a Custom Tab request,
                // and the toolbar takes colorPrimary.
                extras.putBinder("android.support.customtabs.extra.SESSION", null);
                intent.putExtras(extras);
                intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", ContextCompat.getColor(Main_Back_Activity.this, R.color.colorPrimary));
                intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                TabIntentHolder tabLaunchArgs = new TabIntentHolder(intent, null);
                tabLaunchArgs.intent.setPackage("com.android.chrome");
                tabLaunchArgs.intent.setData(Uri.parse(MPL_Splace_Activity.freewifi_data.get(0).qureka_url));
                ContextCompat.startActivity(Main_Back_Activity.this, tabLaunchArgs.intent, tabLaunchArgs.extras);

            }
        });


        qurekaplaye1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This is the same launch as the first image, so both images open the same
                // address.
                if (MPL_Splace_Activity.freewifi_data.isEmpty()) return;
                Intent intent = new Intent(Intent.ACTION_VIEW);
                Bundle extras = new Bundle();
                extras.putBinder("android.support.customtabs.extra.SESSION", null);
                intent.putExtras(extras);
                intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", ContextCompat.getColor(Main_Back_Activity.this, R.color.colorPrimary));
                intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                TabIntentHolder tabLaunchArgs = new TabIntentHolder(intent, null);
                tabLaunchArgs.intent.setPackage("com.android.chrome");
                tabLaunchArgs.intent.setData(Uri.parse(MPL_Splace_Activity.freewifi_data.get(0).qureka_url));
                ContextCompat.startActivity(Main_Back_Activity.this, tabLaunchArgs.intent, tabLaunchArgs.extras);

            }
        });

    }
}
