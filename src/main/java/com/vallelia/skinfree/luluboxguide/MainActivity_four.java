/*
 * Shows a screen of game and quiz image buttons whose ads, button visibility and onward navigation
 * all come from the first entry of the shared MPL_Splace_Activity.freewifi_data list. onCreate
 * binds the views first. Only when that list is non-null and non-empty does it read the entry's
 * flags, which load a native ad, a banner and an interstitial and show or hide the buttons. Every
 * game and quiz button opens a URL from that same entry in Chrome through a hand-built Custom Tabs
 * intent. btn_start moves on to MainActivity_five, but when the interstitial flag is set and an ad
 * is ready it shows the ad first and lets the ad's close callback do the navigation.
 */
package com.vallelia.skinfree.luluboxguide;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

import pl.droidsonroids.gif.GifImageView;

/**
 * View fields are filled from activity_main_four in onCreate and are only usable after
 * setContentView has run.
 */
public class MainActivity_four extends AppCompatActivity {

    private LinearLayout adView;
    /**
     * Created in admob_inter only when check_ad_four_act_inter is "admob", otherwise it stays
     * null; btn_start reads it only under that same "admob" check.
     */
    public InterstitialAd mInterstitialAd;
    private ImageView btn_game1, btn_game2, btn_game3, btn_game4, btn_game5, btn_game6,
            btn_game7, btn_game8, btn_game9, btn_game10, btn_game11, btn_game12;
    private ImageView btn_qureka1, btn_qureka2;
    private ImageView btn_start;

    /**
     * GIF icons that are shown, hidden and wired exactly like the two quiz buttons.
     */
    private GifImageView acion_qureka1, acion_qureka2;

    /**
     * Initializes Mobile Ads with the configured app id, then asks for one native ad from
     * admob_nativeid and binds it into the admobnativetemplate view with a default style. get(0)
     * here is outside any try, so it relies on onCreate having checked that the list is non-empty.
     */
    public void loadBanner() {
        MobileAds.initialize(this, MPL_Splace_Activity.freewifi_data.get(0).admob_appid);
        AdLoader.Builder builder = new AdLoader.Builder(this, MPL_Splace_Activity.freewifi_data.get(0).admob_nativeid);
        builder.forUnifiedNativeAd(
                new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {

                    @Override
                    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {

                        // The template is unhidden only once an ad arrives, so if no ad loads the
                        // view keeps whatever visibility the layout gives it.
                        findViewById(R.id.admobnativetemplate).setVisibility(View.VISIBLE);
                        NativeTemplateStyle styles = new NativeTemplateStyle.Builder().build();
                        TemplateView template = findViewById(R.id.admobnativetemplate);
                        template.setStyles(styles);
                        template.setNativeAd(unifiedNativeAd);
                    }
                });
        AdLoader adLoader = builder.build();
        // Loading is asynchronous: this returns at once, and the listener above runs later, if at
        // all.
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    @Override
    public void onBackPressed() {
        startActivity(new Intent(this, MainActivity_three.class));
    }

    /**
     * Loads a fresh ad into the existing interstitial. It is called once at setup and again after
     * each close, because a shown ad must be reloaded before the next btn_start tap can show one.
     */
    public void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID")
                .build();

        mInterstitialAd.loadAd(adRequest);
    }

    public void admob_inter(){

        // Built before the try so that the field is non-null even if reading the config throws,
        // which lets btn_start call isLoaded() on it safely.
        mInterstitialAd = new InterstitialAd(this);
        try {
            // get(0) throws on an empty list. The empty catch swallows that, and any other setup
            // error, leaving an interstitial that never loads, so btn_start navigates directly.
            mInterstitialAd.setAdUnitId(MPL_Splace_Activity.freewifi_data.get(0).admob_interid);

            mInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    // Code to be executed when an ad finishes loading.
                }

                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    super.onAdFailedToLoad(loadAdError);
                }

                @Override
                public void onAdClosed() {
                    // btn_start shows the ad instead of starting MainActivity_five, so this
                    // callback is what moves the user on after the ad is dismissed.
                    startActivity(new Intent(MainActivity_four.this, MainActivity_five.class));
                    // Code to be executed when when the interstitial ad is closed.
                    requestNewInterstitial();
                }
            });

            // First load; show() is only reached after this finishes and isLoaded() turns true.
            requestNewInterstitial();
        }catch (Exception e){

        }
    }
    /**
     * Opens the given URL in Chrome as a custom tab by hand-building the intent the Custom Tabs
     * protocol expects, instead of using a helper library. Any failure is caught and printed, so a
     * tap simply has no visible effect. One case is ActivityNotFoundException when Chrome is not
     * installed.
     */
    public void fun_gamezope(String data) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            Bundle bundle = new Bundle();
            // Bundle.putBinder exists only from API 18 (JELLY_BEAN_MR2), hence the version guard.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                // Chrome treats an intent carrying the session extra, even with a null binder, as
                // a custom tab request; without it the URL opens as a normal browser page.
                bundle.putBinder("android.support.customtabs.extra.SESSION", null);
            }
            intent.putExtras(bundle);
            intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", ContextCompat.getColor(MainActivity_four.this, R.color.colorPrimary));
            intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
            // The holder is built with null extras, and its extras are passed as the start options
            // below.
            TabIntentHolder customTabsRequest = new TabIntentHolder(intent, null);
            // Pinning the package keeps other browsers from handling the intent.
            customTabsRequest.intent.setPackage("com.android.chrome");
            customTabsRequest.intent.setData(Uri.parse(data));
            ContextCompat.startActivity(MainActivity_four.this, customTabsRequest.intent, customTabsRequest.extras);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Same custom tab launch as fun_gamezope, but it reads qureka_url itself inside the try. That
     * way a null or empty config list is caught here instead of reaching the click handler.
     */
    public void fun_qureka(){
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            Bundle bundle = new Bundle();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                bundle.putBinder("android.support.customtabs.extra.SESSION", null);
            }
            intent.putExtras(bundle);
            intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", ContextCompat.getColor(MainActivity_four.this, R.color.colorPrimary));
            intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
            TabIntentHolder customTabsRequest = new TabIntentHolder(intent, null);
            customTabsRequest.intent.setPackage("com.android.chrome");
            customTabsRequest.intent.setData(Uri.parse(MPL_Splace_Activity.freewifi_data.get(0).qureka_url));
            ContextCompat.startActivity(MainActivity_four.this, customTabsRequest.intent, customTabsRequest.extras);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Builds a standard BANNER-size AdView for admob_bannerid and appends it to the l_adview
     * container. The empty catch hides any failure, for example an empty config list, and leaves
     * the container unchanged. Each call adds another banner, and onCreate calls it once.
     */
    public void admob_smartbanner(){
        try {
            // Uses the application context rather than the activity for the ad view.
            AdView mAdView = new AdView(getApplicationContext());
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.setAdUnitId(MPL_Splace_Activity.freewifi_data.get(0).admob_bannerid);
            mAdView.setAdSize(AdSize.BANNER);
            mAdView.loadAd(adRequest);
            LinearLayout layout = findViewById(R.id.l_adview);
            layout.addView(mAdView);
        }catch (Exception e){

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before the findViewById calls below, which return null until the layout is
        // inflated.
        setContentView(R.layout.activity_main_four);


        btn_start = findViewById(R.id.btn_start);
        btn_game1 = findViewById(R.id.btn_game1);
        btn_game2 = findViewById(R.id.btn_game2);
        btn_game3 = findViewById(R.id.btn_game3);
        btn_game4 = findViewById(R.id.btn_game4);
        btn_game5 = findViewById(R.id.btn_game5);
        btn_game6 = findViewById(R.id.btn_game6);
        btn_game7 = findViewById(R.id.btn_game7);
        btn_game8 = findViewById(R.id.btn_game8);
        btn_game9 = findViewById(R.id.btn_game9);
        btn_game10 = findViewById(R.id.btn_game10);
        btn_game11 = findViewById(R.id.btn_game11);
        btn_game12 = findViewById(R.id.btn_game12);
        btn_qureka1 = findViewById(R.id.btn_qureka1);
        btn_qureka2 = findViewById(R.id.btn_qureka2);
        acion_qureka1 = findViewById(R.id.acion_qureka1);
        acion_qureka2 = findViewById(R.id.acion_qureka2);

        // Every flag read below needs the first entry. With a null or empty list, no ad is set up
        // and all buttons keep their layout visibility.
        if (MPL_Splace_Activity.freewifi_data != null && MPL_Splace_Activity.freewifi_data.size() > 0) {
            // equals is case-sensitive and is called on the field, so the field must be non-null.
            // "admob" loads the native ad, while "AdMob" or "off" does not.
            if (MPL_Splace_Activity.freewifi_data.get(0).check_ad_native.equals("admob")) {
                loadBanner();
            }
            if (MPL_Splace_Activity.freewifi_data.get(0).check_ad_banner.equals("admob")) {
                admob_smartbanner();
            }
            // equalsIgnoreCase, so "ON" or "On" shows the buttons. Any value other than on or off
            // changes nothing and leaves the layout's own visibility.
            if (MPL_Splace_Activity.freewifi_data.get(0).check_qureka_btn.equalsIgnoreCase("on")) {
                btn_game1.setVisibility(View.VISIBLE);
                btn_game2.setVisibility(View.VISIBLE);
                btn_game3.setVisibility(View.VISIBLE);
                btn_game4.setVisibility(View.VISIBLE);
                btn_game5.setVisibility(View.VISIBLE);
                btn_game6.setVisibility(View.VISIBLE);
                btn_game7.setVisibility(View.VISIBLE);
                btn_game8.setVisibility(View.VISIBLE);
                btn_game9.setVisibility(View.VISIBLE);
                btn_game10.setVisibility(View.VISIBLE);
                btn_game11.setVisibility(View.VISIBLE);
                btn_game12.setVisibility(View.VISIBLE);
            } else if (MPL_Splace_Activity.freewifi_data.get(0).check_qureka_btn.equalsIgnoreCase("off")) {
                btn_game1.setVisibility(View.GONE);
                btn_game2.setVisibility(View.GONE);
                btn_game3.setVisibility(View.GONE);
                btn_game4.setVisibility(View.GONE);
                btn_game5.setVisibility(View.GONE);
                btn_game6.setVisibility(View.GONE);
                btn_game7.setVisibility(View.GONE);
                btn_game8.setVisibility(View.GONE);
                btn_game9.setVisibility(View.GONE);
                btn_game10.setVisibility(View.GONE);
                btn_game11.setVisibility(View.GONE);
                btn_game12.setVisibility(View.GONE);
            }

            // The same flag, checked again, controls the quiz buttons and their GIF icons, so they
            // always switch together with the game buttons.
            if (MPL_Splace_Activity.freewifi_data.get(0).check_qureka_btn.equalsIgnoreCase("on")) {
                btn_qureka1.setVisibility(View.VISIBLE);


                btn_qureka2.setVisibility(View.VISIBLE);
                acion_qureka1.setVisibility(View.VISIBLE);
                acion_qureka2.setVisibility(View.VISIBLE);
            } else if (MPL_Splace_Activity.freewifi_data.get(0).check_qureka_btn.equalsIgnoreCase("off")) {
                btn_qureka1.setVisibility(View.GONE);

                btn_qureka2.setVisibility(View.GONE);
                acion_qureka1.setVisibility(View.GONE);
                acion_qureka2.setVisibility(View.GONE);
            }

            // The interstitial is set up only for exactly "admob"; mInterstitialAd stays null
            // otherwise.
            if (MPL_Splace_Activity.freewifi_data.get(0).check_ad_four_act_inter.equals("admob")) {
                admob_inter();
            }
        }
        // The quiz handlers need no guard of their own: fun_qureka reads the config inside its own
        // try.
        acion_qureka1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fun_qureka();
            }
        });
        acion_qureka2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fun_qureka();
            }
        });
        // Decides between showing the interstitial and going straight to MainActivity_five.
        btn_start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (MPL_Splace_Activity.freewifi_data != null && MPL_Splace_Activity.freewifi_data.size() > 0) {
                    // Worked cases: "admob" with a loaded ad shows it, and onAdClosed then
                    // navigates. "admob" without a loaded ad, "off", any other value, or a null or
                    // empty list all start MainActivity_five directly.
                    if (MPL_Splace_Activity.freewifi_data.get(0).check_ad_four_act_inter.equals("admob")) {
                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                    } else {
                        startActivity(new Intent(MainActivity_four.this, MainActivity_five.class));
                    }
                } else if (MPL_Splace_Activity.freewifi_data.get(0).check_ad_four_act_inter.equals("off")) {
                    startActivity(new Intent(MainActivity_four.this, MainActivity_five.class));
                } else {
                    startActivity(new Intent(MainActivity_four.this, MainActivity_five.class));
                }
                } else {
                    startActivity(new Intent(MainActivity_four.this, MainActivity_five.class));
                }
            }
        });

        btn_game1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each game button opens qureka_url, not a per-game link. A tap does nothing while
                // the config list is empty, because get(0) runs before fun_gamezope's try
                // block.
                if (MPL_Splace_Activity.freewifi_data.isEmpty()) return;
                fun_gamezope(MPL_Splace_Activity.freewifi_data.get(0).qureka_url);
            }
        });
        btn_game2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (MPL_Splace_Activity.freewifi_data.isEmpty()) return;
                fun_gamezope(MPL_Splace_Activity.freewifi_data.get(0).qureka_url);
            }
        });
        btn_game3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (MPL_Splace_Activity.freewifi_data.isEmpty()) return;
                fun_gamezope(MPL_Splace_Activity.freewifi_data.get(0).qureka_url);
            }
        });
        btn_game4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (MPL_Splace_Activity.freewifi_data.isEmpty()) return;
                fun_gamezope(MPL_Splace_Activity.freewifi_data.get(0).qureka_url);
            }
        });
        btn_game5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (MPL_Splace_Activity.freewifi_data.isEmpty()) return;
                fun_gamezope(MPL_Splace_Activity.freewifi_data.get(0).qureka_url);
            }
        });
        btn_game6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (MPL_Splace_Activity.freewifi_data.isEmpty()) return;
                fun_gamezope(MPL_Splace_Activity.freewifi_data.get(0).qureka_url);
            }
        });
        btn_game7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (MPL_Splace_Activity.freewifi_data.isEmpty()) return;
                fun_gamezope(MPL_Splace_Activity.freewifi_data.get(0).qureka_url);
            }
        });
        btn_game8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (MPL_Splace_Activity.freewifi_data.isEmpty()) return;
                fun_gamezope(MPL_Splace_Activity.freewifi_data.get(0).qureka_url);
            }
        });
        btn_game9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (MPL_Splace_Activity.freewifi_data.isEmpty()) return;
                fun_gamezope(MPL_Splace_Activity.freewifi_data.get(0).qureka_url);
            }
        });
        btn_game10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (MPL_Splace_Activity.freewifi_data.isEmpty()) return;
                fun_gamezope(MPL_Splace_Activity.freewifi_data.get(0).qureka_url);
            }
        });
        btn_game11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (MPL_Splace_Activity.freewifi_data.isEmpty()) return;
                fun_gamezope(MPL_Splace_Activity.freewifi_data.get(0).qureka_url);
            }
        });
        btn_game12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (MPL_Splace_Activity.freewifi_data.isEmpty()) return;
                fun_gamezope(MPL_Splace_Activity.freewifi_data.get(0).qureka_url);
            }
        });
        // Both quiz buttons open qureka_url through fun_qureka, the same as the GIF icons.
        btn_qureka2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fun_qureka();
            }
        });
        btn_qureka1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fun_qureka();

            }
        });
    }




}
