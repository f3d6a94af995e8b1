/*
 * Shows a full-screen page with a text handed in by the launching intent, game and quiz buttons,
 * and optional ads, all configured from the first entry of MPL_Splace_Activity.freewifi_data.
 * onCreate sets the window flags, inflates the layout, shows the "bb4" extra, then reads that
 * entry's flags to load native and banner ads and show or hide the buttons. Every button opens a
 * URL from the same entry in Chrome through a hand-built Custom Tabs intent. Pressing back
 * launches MainActivity_five.
 */
package com.vallelia.skinfree.luluboxguide;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

import pl.droidsonroids.gif.GifImageView;

public class MainActivity_six extends AppCompatActivity {
    TextView textView;

    private LinearLayout adView;
    private int fb;
    private int admob;
    private GifImageView acion_qureka1, acion_qureka2;
    private ImageView btn_game1, btn_game2, btn_game3;
    private ImageView btn_qureka1;

    /**
     * Initializes Mobile Ads and requests one native ad from admob_nativeid, binding it into
     * admobnativetemplate when it arrives. It depends on onCreate's non-empty check because get(0)
     * is unguarded here.
     */
    public void loadBanner() {
        MobileAds.initialize(this, MPL_Splace_Activity.freewifi_data.get(0).admob_appid);
        AdLoader.Builder builder = new AdLoader.Builder(this, MPL_Splace_Activity.freewifi_data.get(0).admob_nativeid);
        builder.forUnifiedNativeAd(
                new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {

                    @Override
                    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {

                        // Unhidden only on success, so a failed load leaves the layout's
                        // visibility in place.
                        findViewById(R.id.admobnativetemplate).setVisibility(View.VISIBLE);
                        NativeTemplateStyle styles = new NativeTemplateStyle.Builder().build();
                        TemplateView template = findViewById(R.id.admobnativetemplate);
                        template.setStyles(styles);
                        template.setNativeAd(unifiedNativeAd);
                    }
                });
        AdLoader adLoader = builder.build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    @Override
    public void onBackPressed() {
        startActivity(new Intent(this, MainActivity_five.class));
    }

    /**
     * Opens the given URL in Chrome as a custom tab. Any failure, such as Chrome being absent, is
     * caught and printed, so a tap simply does nothing visible.
     */
    public void fun_gamezope(String data) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            Bundle bundle = new Bundle();
            // putBinder needs API 18; the session extra, even with a null binder, is what makes
            // Chrome open a custom tab instead of a plain page.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                bundle.putBinder("android.support.customtabs.extra.SESSION", null);
            }
            intent.putExtras(bundle);
            intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", ContextCompat.getColor(MainActivity_six.this, R.color.colorPrimary));
            intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
            TabIntentHolder customTabsRequest = new TabIntentHolder(intent, null);
            // Pinned to Chrome, and the holder's extras, built as null, become the start options.
            customTabsRequest.intent.setPackage("com.android.chrome");
            customTabsRequest.intent.setData(Uri.parse(data));
            ContextCompat.startActivity(MainActivity_six.this, customTabsRequest.intent, customTabsRequest.extras);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Like fun_gamezope, but it reads qureka_url inside the try, so a null or empty config list is
     * caught here.
     */
    public void fun_qureka(){
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            Bundle bundle = new Bundle();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                bundle.putBinder("android.support.customtabs.extra.SESSION", null);
            }
            intent.putExtras(bundle);
            intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", ContextCompat.getColor(MainActivity_six.this, R.color.colorPrimary));
            intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
            TabIntentHolder customTabsRequest = new TabIntentHolder(intent, null);
            customTabsRequest.intent.setPackage("com.android.chrome");
            customTabsRequest.intent.setData(Uri.parse(MPL_Splace_Activity.freewifi_data.get(0).qureka_url));
            ContextCompat.startActivity(MainActivity_six.this, customTabsRequest.intent, customTabsRequest.extras);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Appends one standard BANNER AdView for admob_bannerid to l_adview. Any error, such as an
     * empty list, is silently dropped and no banner is added.
     */
    public void admob_smartbanner(){
        try {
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
        // Window features must be requested before setContentView, otherwise Android throws;
        // FLAG_FULLSCREEN hides the status bar.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.main_activity_six);
        btn_game1 = findViewById(R.id.btn_game1);
        btn_game2 = findViewById(R.id.btn_game2);
        btn_game3 = findViewById(R.id.btn_game3);
        btn_qureka1 = findViewById(R.id.btn_qureka1);
        acion_qureka1 = findViewById(R.id.acion_qureka1);
        acion_qureka2 = findViewById(R.id.acion_qureka2);
        textView = findViewById(R.id.text);
        // Shows the launching intent's "bb4" string extra.
        textView.setText(getIntent().getStringExtra("bb4"));
        // When the config is null or empty, no ads load and every button keeps its layout
        // visibility. The click listeners below are still attached, and the game buttons' ones
        // then do nothing.
        if (MPL_Splace_Activity.freewifi_data != null && MPL_Splace_Activity.freewifi_data.size() > 0) {
            // Case-sensitive equals on a field that must be non-null: only exactly "admob" loads
            // each ad.
            if (MPL_Splace_Activity.freewifi_data.get(0).check_ad_native.equals("admob")) {
                loadBanner();
            }
            if (MPL_Splace_Activity.freewifi_data.get(0).check_ad_banner.equals("admob")) {
                admob_smartbanner();
            }
            // Case-insensitive: "ON" shows the three game buttons and both GIF icons, while values
            // other than on or off leave the layout's visibility alone.
            if (MPL_Splace_Activity.freewifi_data.get(0).check_qureka_btn.equalsIgnoreCase("on")) {
                btn_game1.setVisibility(View.VISIBLE);
                btn_game2.setVisibility(View.VISIBLE);
                btn_game3.setVisibility(View.VISIBLE);
                acion_qureka1.setVisibility(View.VISIBLE);
                acion_qureka2.setVisibility(View.VISIBLE);

            } else if (MPL_Splace_Activity.freewifi_data.get(0).check_qureka_btn.equalsIgnoreCase("off")) {
                btn_game1.setVisibility(View.GONE);
                btn_game2.setVisibility(View.GONE);
                btn_game3.setVisibility(View.GONE);
                acion_qureka1.setVisibility(View.GONE);
                acion_qureka2.setVisibility(View.GONE);
            }

            // The same flag drives btn_qureka1, so it always matches the game buttons.
            if (MPL_Splace_Activity.freewifi_data.get(0).check_qureka_btn.equalsIgnoreCase("on")) {

                btn_qureka1.setVisibility(View.VISIBLE);
            } else if (MPL_Splace_Activity.freewifi_data.get(0).check_qureka_btn.equalsIgnoreCase("off")) {

                btn_qureka1.setVisibility(View.GONE);
            }
        }
        // Quiz icons need no guard, since fun_qureka reads the config inside its try.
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
        btn_game1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // All three game buttons open the same qureka_url. get(0) runs outside
                // fun_gamezope's try block, so a click does nothing while the config is empty.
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
        // Opens qureka_url, the same as the GIF icons.
        btn_qureka1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fun_qureka();
            }
        });
    }
}
