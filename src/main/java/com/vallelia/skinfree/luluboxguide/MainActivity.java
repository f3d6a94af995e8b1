/*
 * Builds a full-screen start page whose behaviour is driven by the first entry of the static
 * config list MPL_Splace_Activity.freewifi_data, so that list must be filled before onCreate runs.
 * In onCreate it may schedule the promo popup and may create and load an interstitial. The start
 * button then either shows that ad or opens the next screen directly. When the ad is shown, its
 * close callback opens the next screen and loads a fresh ad, so a later tap can show an ad again.
 */
package com.vallelia.skinfree.luluboxguide;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * The first main screen, opened by the splash. Start leads on to MainActivity_two, back to the
 * exit screen, and the promo popup opens after its delay. The config in the first entry of
 * MPL_Splace_Activity.freewifi_data is read only when that list is non-empty.
 */
public class MainActivity extends AppCompatActivity {

    private ImageView btn_start;
    /**
     * Stays null unless the config's first-screen interstitial flag is exactly "admob"; the tests
     * read it directly to check isLoaded.
     */
    public InterstitialAd mInterstitialAd;

    /**
     * Does not call super, so this activity is not finished and stays on the stack under
     * Main_Back_Activity.
     */
    @Override
    public void onBackPressed() {
        Intent i = new Intent(this, Main_Back_Activity.class);
        startActivity(i);
    }

    /**
     * Needs mInterstitialAd to be non-null; it is called once at setup and again after every
     * close, so one ad is always pending or loaded.
     */
    public void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID")
                .build();
        mInterstitialAd.loadAd(adRequest);
    }

    /**
     * Reads the ad unit id from config entry 0. Any exception raised while setting up is caught
     * and ignored, so onCreate still completes. If the ad never loads, isLoaded stays false and
     * the button takes its direct path.
     */
    public void admob_inter() {
        try {
            mInterstitialAd = new InterstitialAd(this);
            mInterstitialAd.setAdUnitId(MPL_Splace_Activity.freewifi_data.get(0).admob_interid);
            // This listener is the only place the ad path moves on to MainActivity_two, which is
            // why onClick starts nothing itself after show().
            mInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    Intent i = new Intent(MainActivity.this, MainActivity_two.class);
                    startActivity(i);
                    requestNewInterstitial();
                }
            });

            requestNewInterstitial();
        } catch (Exception err) {

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to come before setContentView, or the platform throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_main);
        btn_start = findViewById(R.id.btn_start);

        // Both checks are needed before get(0): a null or empty list skips the popup and the ad,
        // and mInterstitialAd stays null.
        if (MPL_Splace_Activity.freewifi_data != null && MPL_Splace_Activity.freewifi_data.size() > 0) {
            // The match ignores case, so "on", "ON" and "On" all enable the popup, while a value
            // such as "Off" leaves it disabled.
            if (MPL_Splace_Activity.freewifi_data.get(0).check_qureka_popup.equalsIgnoreCase("on")) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Functions.show(MainActivity.this);
                    }
                }, Long.parseLong(MPL_Splace_Activity.freewifi_data.get(0).set_open_popup_sec));
            }
            // Unlike the popup check, this comparison is case-sensitive.
            if (MPL_Splace_Activity.freewifi_data.get(0).check_ad_first_act_inter.equals("admob")) {
                admob_inter();
            }
        }

        btn_start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A loaded interstitial delays MainActivity_two until onAdClosed; every other
                // path starts it at once.
                if (MPL_Splace_Activity.freewifi_data != null && MPL_Splace_Activity.freewifi_data.size() > 0
                        && MPL_Splace_Activity.freewifi_data.get(0).check_ad_first_act_inter.equals("admob")
                        && mInterstitialAd.isLoaded()) {
                    // Nothing is started here; MainActivity_two opens from onAdClosed once the
                    // user dismisses the ad.
                    mInterstitialAd.show();
                } else {
                    Intent fb = new Intent(MainActivity.this, MainActivity_two.class);
                    startActivity(fb);
                }
            }
        });
    }
}
