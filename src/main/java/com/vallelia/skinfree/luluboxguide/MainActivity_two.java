/*
 * Runs the second screen, driven by the first entry of MPL_Splace_Activity.freewifi_data. That
 * entry decides which ads load and whether the promo views show, and onCreate then wires every
 * button. The twelve game tiles and the four qureka views all open that entry's qureka_url in a
 * Custom Tab pinned to the com.android.chrome package. The start button always leads to
 * MainActivity_three, but it first goes through an interstitial when the config selects admob and
 * an ad has loaded; in that case the move happens in the ad's close callback. admob_inter must
 * assign mInterstitialAd before requestNewInterstitial or the start handler uses it.
 */
package com.vallelia.skinfree.luluboxguide;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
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

public class MainActivity_two extends AppCompatActivity {

    private ImageView btn_start;
    /**
     * Every handler for these twelve tiles passes the same qureka_url to fun_gamezope, so each
     * tile opens the same address.
     */
    private ImageView btn_game1, btn_game2, btn_game3, btn_game4, btn_game5,
            btn_game6, btn_game7, btn_game8, btn_game9,
            btn_game10, btn_game11, btn_game12;
    /**
     * Animated and static promo views: both pairs follow check_qureka_btn for visibility and call
     * fun_qureka on click.
     */
    private GifImageView acion_qureka1, acion_qureka2;
    private ImageView btn_qureka1, btn_qureka2;

    private LinearLayout adView;
    /**
     * Assigned only in admob_inter, which onCreate calls under the same admob check that guards
     * the start handler's use of this field.
     */
    public InterstitialAd mInterstitialAd;

    /**
     * Initializes the ads SDK with the config's app id, then requests one native ad. The template
     * is made visible only when an ad arrives, so a load that never succeeds leaves it in its
     * layout state. There is no try here, so it relies on onCreate's non-empty check before
     * get(0).
     */
    public void loadBanner() {
        MobileAds.initialize(this, MPL_Splace_Activity.freewifi_data.get(0).admob_appid);
        AdLoader adLoader = new AdLoader.Builder(this, MPL_Splace_Activity.freewifi_data.get(0).admob_nativeid)
                .forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                    @Override
                    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                        findViewById(R.id.admobnativetemplate).setVisibility(View.VISIBLE);
                        NativeTemplateStyle styles = new NativeTemplateStyle.Builder().build();
                        TemplateView template = findViewById(R.id.admobnativetemplate);
                        template.setStyles(styles);
                        template.setNativeAd(unifiedNativeAd);
                    }
                }).build();

        adLoader.loadAd(new AdRequest.Builder().build());

    }

    /**
     * Starts MainActivity without calling super, so this activity is not finished and stays below
     * the new one on the back stack.
     */
    @Override
    public void onBackPressed() {
        Intent i = new Intent(this, MainActivity.class);
        startActivity(i);
    }

    /**
     * Loads a fresh interstitial into mInterstitialAd, which must already exist, so call this only
     * after admob_inter has assigned it.
     */
    public void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID")
                .build();
        mInterstitialAd.loadAd(adRequest);
    }

    /**
     * Creates the interstitial, sets its unit id from the config, attaches the listener and starts
     * the first load. Any exception, including one from an empty config list, is swallowed.
     */
    public void admob_inter() {
        try {
            mInterstitialAd = new InterstitialAd(this);
            mInterstitialAd.setAdUnitId(MPL_Splace_Activity.freewifi_data.get(0).admob_interid);
            mInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    // When an ad was shown, navigation to MainActivity_three happens here rather
                    // than in the start handler. Reloading afterwards readies an ad for the next
                    // tap.
                    Intent i = new Intent(MainActivity_two.this, MainActivity_three.class);
                    startActivity(i);
                    requestNewInterstitial();
                }

                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    super.onAdFailedToLoad(loadAdError);

                }

                @Override
                public void onAdLoaded() {

                }
            });

            requestNewInterstitial();
        } catch (Exception err) {

        }
    }

    /**
     * Opens url in a Custom Tab. Any exception is printed and the click has no further effect.
     */
    public void fun_gamezope(String url) {
        try {

            Intent intent = new Intent(Intent.ACTION_VIEW);
            Bundle extras = new Bundle();
            // A SESSION key holding a null binder is what marks this intent as a Custom Tab
            // request, and the next extra gives its toolbar the colorPrimary color.
            extras.putBinder("android.support.customtabs.extra.SESSION", null);
            intent.putExtras(extras);
            intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", ContextCompat.getColor(MainActivity_two.this, R.color.colorPrimary));
            intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
            // The holder pairs the intent with the options bundle that is handed to
            // ContextCompat.startActivity below.
            TabIntentHolder tabLaunchArgs = new TabIntentHolder(intent, null);
            // Pins the intent to Chrome. If Chrome is missing, whatever ContextCompat.startActivity
            // does decides the outcome, and a thrown exception lands in the catch below.
            tabLaunchArgs.intent.setPackage("com.android.chrome");
            tabLaunchArgs.intent.setData(Uri.parse(url));
            ContextCompat.startActivity(MainActivity_two.this, tabLaunchArgs.intent, tabLaunchArgs.extras);

        } catch (Exception err) {
            err.printStackTrace();
        }
    }


    /**
     * Does the same launch as fun_gamezope but reads qureka_url itself. Because get(0) sits inside
     * the try, an empty config list ends in the catch instead of crashing the click.
     */
    public void fun_qureka() {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            Bundle extras = new Bundle();
            extras.putBinder("android.support.customtabs.extra.SESSION", null);
            intent.putExtras(extras);
            intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", ContextCompat.getColor(MainActivity_two.this, R.color.colorPrimary));
            intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
            TabIntentHolder tabLaunchArgs = new TabIntentHolder(intent, null);
            tabLaunchArgs.intent.setPackage("com.android.chrome");
            tabLaunchArgs.intent.setData(Uri.parse(MPL_Splace_Activity.freewifi_data.get(0).qureka_url));
            ContextCompat.startActivity(MainActivity_two.this, tabLaunchArgs.intent, tabLaunchArgs.extras);

        } catch (Exception err) {
            err.printStackTrace();
        }
    }

    /**
     * Builds a standard BANNER AdView with the config's banner id and appends it to l_adview right
     * away, before the load finishes. Any exception leaves the container without a banner.
     */
    public void admob_smartbanner() {
        try {
            AdView mAdView = new AdView(getApplicationContext());
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.setAdUnitId(MPL_Splace_Activity.freewifi_data.get(0).admob_bannerid);
            mAdView.setAdSize(AdSize.BANNER);
            mAdView.loadAd(adRequest);
            LinearLayout layout = findViewById(R.id.l_adview);
            layout.addView(mAdView);
        } catch (Exception err) {

        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-title request and the fullscreen flags come before setContentView, because window
        // features must be requested before content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.main_activity_two);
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

        // Everything driven by the config sits behind this check, so get(0) is never reached on a
        // null or empty list. In that case no ads load and every view keeps its layout visibility.
        if (MPL_Splace_Activity.freewifi_data != null && MPL_Splace_Activity.freewifi_data.size() > 0) {

            // The ad switches compare with case-sensitive equals, while check_qureka_btn uses
            // equalsIgnoreCase. So "Admob" loads nothing, but "ON" shows the buttons.
            if (MPL_Splace_Activity.freewifi_data.get(0).check_ad_native.equals("admob")) {
                loadBanner();
            }
            if (MPL_Splace_Activity.freewifi_data.get(0).check_ad_banner.equals("admob")) {
                admob_smartbanner();
            }

            // Only "on" or "off", in any case, changes visibility. Any other value, for example
            // "hidden", leaves the tiles as the layout set them.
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

            // Repeats the same test for the four qureka views, so they end in the same state as
            // the game tiles.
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
            // The start handler tests this same value before touching mInterstitialAd, which this
            // call creates.
            if (MPL_Splace_Activity.freewifi_data.get(0).check_ad_second_act_inter.equals("admob")) {
                admob_inter();
            }

        }

        // Both animated promo views and both static qureka buttons share fun_qureka.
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

        btn_start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every path ends in MainActivity_three. Only "admob" with a loaded ad detours
                // through the interstitial, whose close callback then does the navigation.
                // Example: the value "off", or "admob" while the ad is still loading, starts the
                // next screen at once.
                if (MPL_Splace_Activity.freewifi_data != null && MPL_Splace_Activity.freewifi_data.size() > 0) {
                    if (MPL_Splace_Activity.freewifi_data.get(0).check_ad_second_act_inter.equals("admob")) {
                        // isLoaded is false while the first request is still pending or after a
                        // failed load, and the else branch covers both cases.
                        if (mInterstitialAd.isLoaded()) {
                            mInterstitialAd.show();
                        } else {
                            Intent fb = new Intent(MainActivity_two.this, MainActivity_three.class);
                            startActivity(fb);
                        }

                    } else if (MPL_Splace_Activity.freewifi_data.get(0).check_ad_second_act_inter.equals("off")) {
                        Intent fb = new Intent(MainActivity_two.this, MainActivity_three.class);
                        startActivity(fb);
                    } else {
                        Intent fb = new Intent(MainActivity_two.this, MainActivity_three.class);
                        startActivity(fb);
                    }

                } else {
                    Intent fb = new Intent(MainActivity_two.this, MainActivity_three.class);
                    startActivity(fb);
                }
            }
        });


        // These game handlers do nothing while the config list is empty, as get(0) would throw
        // here, not inside fun_gamezope's try.
        btn_game1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (MPL_Splace_Activity.freewifi_data.isEmpty()) return;
                fun_gamezope(MPL_Splace_Activity.freewifi_data.get(0).qureka_url);
            }
        });

        btn_game2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (MPL_Splace_Activity.freewifi_data.isEmpty()) return;
                fun_gamezope(MPL_Splace_Activity.freewifi_data.get(0).qureka_url);
            }
        });

        btn_game3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (MPL_Splace_Activity.freewifi_data.isEmpty()) return;
                fun_gamezope(MPL_Splace_Activity.freewifi_data.get(0).qureka_url);
            }
        });

        btn_game4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (MPL_Splace_Activity.freewifi_data.isEmpty()) return;
                fun_gamezope(MPL_Splace_Activity.freewifi_data.get(0).qureka_url);
            }
        });

        btn_game5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (MPL_Splace_Activity.freewifi_data.isEmpty()) return;
                fun_gamezope(MPL_Splace_Activity.freewifi_data.get(0).qureka_url);
            }
        });

        btn_game6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (MPL_Splace_Activity.freewifi_data.isEmpty()) return;
                fun_gamezope(MPL_Splace_Activity.freewifi_data.get(0).qureka_url);
            }
        });

        btn_game7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (MPL_Splace_Activity.freewifi_data.isEmpty()) return;
                fun_gamezope(MPL_Splace_Activity.freewifi_data.get(0).qureka_url);
            }
        });

        btn_game8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (MPL_Splace_Activity.freewifi_data.isEmpty()) return;
                fun_gamezope(MPL_Splace_Activity.freewifi_data.get(0).qureka_url);
            }
        });

        btn_game9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (MPL_Splace_Activity.freewifi_data.isEmpty()) return;
                fun_gamezope(MPL_Splace_Activity.freewifi_data.get(0).qureka_url);
            }
        });

        btn_game10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (MPL_Splace_Activity.freewifi_data.isEmpty()) return;
                fun_gamezope(MPL_Splace_Activity.freewifi_data.get(0).qureka_url);
            }
        });

        btn_game11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (MPL_Splace_Activity.freewifi_data.isEmpty()) return;
                fun_gamezope(MPL_Splace_Activity.freewifi_data.get(0).qureka_url);
            }
        });

        btn_game12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (MPL_Splace_Activity.freewifi_data.isEmpty()) return;
                fun_gamezope(MPL_Splace_Activity.freewifi_data.get(0).qureka_url);
            }
        });

        // These are the static counterparts of the animated views above and use the same handler
        // and the same guarded lookup.
        btn_qureka2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fun_qureka();
            }
        });

        btn_qureka1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fun_qureka();
            }
        });

    }


}
