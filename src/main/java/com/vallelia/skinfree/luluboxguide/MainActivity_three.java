/*
 * Builds a screen whose ads, link buttons and navigation are driven by the first entry of
 * MPL_Splace_Activity.freewifi_data. onCreate binds the views first. Only when that list is
 * non-null and non-empty does it pick which AdMob loaders to start and whether the twelve game
 * buttons and the two qureka buttons and GIFs are shown. Every game and qureka click opens the
 * configured qureka_url in Chrome through an ACTION_VIEW intent carrying custom-tab extras.
 * btn_start leads to MainActivity_four, going through the interstitial first when one is loaded,
 * and Back starts MainActivity_two.
 */
package com.vallelia.skinfree.luluboxguide;

import android.content.Intent;
import android.net.Uri;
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

public class MainActivity_three extends AppCompatActivity {


    /**
     * View references bound in onCreate right after setContentView; they stay null until then, so
     * no other method here may touch them earlier.
     */
    private ImageView btn_game1, btn_game2,btn_game3,btn_game4,btn_game5,btn_game6,btn_game7,btn_game8,
        btn_game9,btn_game10,btn_game11,btn_game12,btn_qureka1, btn_qureka2,btn_start;
    private LinearLayout adView;
/**
 * Null until admob_inter runs, which onCreate only does when check_ad_third_act_inter is "admob";
 * btn_start reads it only under that same condition.
 */
public InterstitialAd mInterstitialAd;
    private GifImageView acion_qureka1, acion_qureka2;

    /**
     * Loads a native ad, not a banner, into the admobnativetemplate TemplateView. It reads
     * freewifi_data.get(0) outside any try, so the caller must already have checked the list is
     * non-empty, as onCreate does.
     */
    public void loadBanner() {

        MobileAds.initialize(MainActivity_three.this, MPL_Splace_Activity.freewifi_data.get(0).admob_appid);
        AdLoader adLoader = new AdLoader.Builder(MainActivity_three.this, MPL_Splace_Activity.freewifi_data.get(0).admob_nativeid)
            .forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                @Override
                public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                    // The template is revealed only once an ad has arrived, so a failed load
                    // leaves whatever visibility the layout gives it.
                    findViewById(R.id.admobnativetemplate).setVisibility(View.VISIBLE);
                    NativeTemplateStyle styles = new
                        NativeTemplateStyle.Builder().build();
                    TemplateView template = findViewById(R.id.admobnativetemplate);
                    template.setStyles(styles);
                    template.setNativeAd(unifiedNativeAd);
                }
            }).build();

            // Loading is asynchronous; the listener above runs later, when the SDK delivers an ad.
            adLoader.loadAd(new AdRequest.Builder().build());
    }

    /**
     * super is not called, so this activity is not finished: each Back press starts another
     * MainActivity_two on top of the stack.
     */
    @Override
    public void onBackPressed() {
        this.startActivity(new Intent(this,MainActivity_two.class));

    }

    /**
     * Requests a fresh interstitial into mInterstitialAd, so admob_inter must have created it
     * first. It is called once at setup and again after each close, so a later btn_start tap can
     * find an ad ready.
     */
    public void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder()
            .addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID")
            .build();

        mInterstitialAd.loadAd(adRequest);
    }
    /**
     * Creates a new InterstitialAd on each call and assigns it before the try. Any exception while
     * reading the unit id from the config or wiring the listener is swallowed silently.
     */
    public void admob_inter() {
        mInterstitialAd = new InterstitialAd(MainActivity_three.this);
        try {

            mInterstitialAd.setAdUnitId(MPL_Splace_Activity.freewifi_data.get(0).admob_interid);

            mInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                }

                @Override
                public void onAdClosed() {

                        startActivity(new Intent(MainActivity_three.this, MainActivity_four.class));

                    // Preloads the next interstitial so a return visit can show one again.
                    requestNewInterstitial();
                }

                @Override
                public void onAdFailedToLoad(LoadAdError adError) {
                    super.onAdFailedToLoad(adError);
                }
            });
            requestNewInterstitial();
        } catch (Exception e) {
        }
    }
    // Opens the given URL in a Chrome custom tab.
    public void fun_gamezope(String url){
        try
        {
            String packageName="com.android.chrome";
            Intent customTabsIntent = new Intent(Intent.ACTION_VIEW);
            Bundle extras = new Bundle();
            // A SESSION extra with a null binder marks the intent as a Custom Tabs launch even
            // without a bound session, so Chrome opens a tab instead of its full browser.
            extras.putBinder("android.support.customtabs.extra.SESSION", null);
            customTabsIntent.putExtras(extras);
            customTabsIntent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", ContextCompat.getColor(this, R.color.colorPrimary));
            customTabsIntent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
            // TabIntentHolder is built with null extras, so ContextCompat.startActivity receives no
            // start options.
            final TabIntentHolder intentHolder = new TabIntentHolder(customTabsIntent,null);
            // Pinning the package means no chooser appears. If Chrome is missing, startActivity
            // throws ActivityNotFoundException, which the catch below prints and otherwise
            // ignores.
            intentHolder.intent.setPackage(packageName);
            intentHolder.intent.setData(Uri.parse(url));
            ContextCompat.startActivity(this, intentHolder.intent, intentHolder.extras);

        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

    }
    /**
     * Same custom-tab launch as fun_gamezope, but the URL comes from the config's qureka_url.
     */
    public void fun_qureka(){
        try
        {
            String packageName="com.android.chrome";
            Intent customTabsIntent = new Intent(Intent.ACTION_VIEW);
            Bundle extras = new Bundle();
            extras.putBinder("android.support.customtabs.extra.SESSION", null);
            customTabsIntent.putExtras(extras);
            customTabsIntent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", ContextCompat.getColor(this, R.color.colorPrimary));
            customTabsIntent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
            final TabIntentHolder intentHolder = new TabIntentHolder(customTabsIntent,null);
            intentHolder.intent.setPackage(packageName);
            // get(0) sits inside the try, so an empty config list throws IndexOutOfBoundsException
            // here, is printed, and nothing opens.
            intentHolder.intent.setData(Uri.parse(MPL_Splace_Activity.freewifi_data.get(0).qureka_url));
            ContextCompat.startActivity(this, intentHolder.intent, intentHolder.extras);

        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

    }
    /**
     * Adds a standard 320x50 dp BANNER AdView, built with the application context, to the l_adview
     * container. Each call appends one more view, and any exception is swallowed.
     */
    public void admob_smartbanner(){
        try {
            AdView adVieww = new AdView(getApplicationContext());
            AdRequest adRequest = new AdRequest.Builder().build();
            adVieww.setAdUnitId(MPL_Splace_Activity.freewifi_data.get(0).admob_bannerid);
            adVieww.setAdSize(AdSize.BANNER);
            adVieww.loadAd(adRequest);
            LinearLayout adContainer = findViewById(R.id.l_adview);
            adContainer.addView(adVieww);
        } catch (Exception e) {
        }
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before the findViewById calls, which return null without an inflated layout.
        setContentView(R.layout.activity_main_three);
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

        // The whole config block is skipped when the list is null or empty, leaving ads unloaded
        // and every button at the visibility the layout declares.
        if (MPL_Splace_Activity.freewifi_data != null && MPL_Splace_Activity.freewifi_data.size() > 0) {

            // The ad-type checks use case-sensitive equals, while the check_qureka_btn checks
            // below ignore case. So "AdMob" here loads nothing, but "ON" there still counts.
            if (MPL_Splace_Activity.freewifi_data.get(0).check_ad_native.equals("admob")) {
                loadBanner();
            }

            if (MPL_Splace_Activity.freewifi_data.get(0).check_ad_banner.equals("admob")) {
                admob_smartbanner();
            }

            // Only "on" and "off" change visibility; any other value, for example "hide", leaves
            // all twelve game buttons as the layout set them.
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
            // Same switch as above, applied to the two qureka buttons and their GIF views, so one
            // flag toggles all sixteen views together.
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

            // The interstitial is prepared here, before any click, so it has time to load before
            // btn_start is tapped.
            if(MPL_Splace_Activity.freewifi_data.get(0).check_ad_third_act_inter.equals("admob")) {
                admob_inter();
            }
        }

        // Both GIFs and both qureka buttons share fun_qureka, so they all open the same configured
        // URL.
        acion_qureka1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fun_qureka();
            }
        });
        acion_qureka2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fun_qureka();
            }
        });
        // Only "admob" with a loaded ad diverts to show(); then onAdClosed performs the move to
        // MainActivity_four. Every other case, such as "admob" with the ad still loading, "off",
        // any other value, or an empty config, starts MainActivity_four at once.
        btn_start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(MPL_Splace_Activity.freewifi_data!=null && MPL_Splace_Activity.freewifi_data.size()>0)
                {
                    if(MPL_Splace_Activity.freewifi_data.get(0).check_ad_third_act_inter.equals("admob"))
                    {
                        // isLoaded is false while the request is still in flight or after it
                        // failed, which sends the tap down the direct-navigation branch.
                        if (mInterstitialAd.isLoaded()) {
                            mInterstitialAd.show();
                        } else {
                            startActivity(new Intent(MainActivity_three.this,MainActivity_four.class));
                        }
                    }
                    else if(MPL_Splace_Activity.freewifi_data.get(0).check_ad_third_act_inter.equals("off"))
                    {
                        startActivity(new Intent(MainActivity_three.this,MainActivity_four.class));
                    }
                    else
                    {
                        startActivity(new Intent(MainActivity_three.this,MainActivity_four.class));
                    }
                }
                else {
                    startActivity(new Intent(MainActivity_three.this,MainActivity_four.class));
                }




            }
        });

        btn_game1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads config at click time, and does nothing while it is empty. The buttons are
                // expected to be visible only after the config has loaded.
                if (MPL_Splace_Activity.freewifi_data.isEmpty()) return;
                fun_gamezope(MPL_Splace_Activity.freewifi_data.get(0).qureka_url);
            }
        });
        // Same handler as btn_game1: each of the twelve game buttons opens the single configured
        // qureka_url, so they differ only in their layout position.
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
        // btn_qureka1 and btn_qureka2 behave the same as the GIF views, going through fun_qureka,
        // which reads the URL itself inside its try.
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
