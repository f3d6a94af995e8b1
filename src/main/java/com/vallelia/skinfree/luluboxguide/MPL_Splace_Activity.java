/*
 * A splash screen that waits, checks storage permissions, then posts the app's package name to a
 * remote service and fills the static freewifi_data list with ad and promotion settings that other
 * screens read. A two-second Timer and the network callbacks race to open MainActivity: whichever
 * runs first moves on, and isTimerStarted tells the callbacks that the timer already did. When the
 * first record selects admob for the splash, the timer is cancelled and the interstitial's
 * listener decides when to move on instead. The first ad impression on a device also triggers a
 * second request that reports it to the server.
 */
package com.vallelia.skinfree.luluboxguide;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MPL_Splace_Activity extends AppCompatActivity {
    /**
     * Request code matched in onRequestPermissionsResult.
     */
    private static final int PERMISSION_REQUEST_CODE = 1;
    /**
     * Static and shared with Functions and other screens; each successful fetch clears and refills
     * it, and this file reads only index 0.
     */
    public static ArrayList<Snaptube_Model> freewifi_data = new ArrayList<Snaptube_Model>();
    /**
     * Set to true on the timer thread when the two-second timer fires and opens MainActivity; the
     * network callbacks check it so they do not open MainActivity a second time.
     */
    boolean isTimerStarted;
    private Context mContext;
    /**
     * Assigned by starttimer; the callbacks cancel it when they reach navigation first.
     */
    private Timer tm;
    /**
     * Overlay shown for two seconds before the interstitial appears.
     */
    private LinearLayout showingAd;
    private InterstitialAd mInterstitialAd;
    AsyncHttpClient client_snaptube = new AsyncHttpClient();
    /**
     * Success flag from the last config response; only the value 1 leads to parsing.
     */
    int success=0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash);
        mContext = MPL_Splace_Activity.this;
        isTimerStarted=false;
        showingAd=findViewById(R.id.showingAd);

        // Keeps the splash layout up for 4500 ms on the main thread before any permission check,
        // fetch or timer starts.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    // Only API levels above 21 run either branch; on 21 or lower nothing is
                    // fetched or scheduled here, and any exception inside is swallowed.
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
                        if (checkPermission()) {
                            getdata_Snaptube();
                            // The fetch and the timer start together, so the response has about
                            // two seconds to arrive before the timer opens MainActivity on its
                            // own.
                            starttimer();
                        } else {
                            requestPermission();
                        }
                    }
                } catch (Exception ignored) {
                }
            }

        }, 4500);
    }

    /**
     * Posts the package name as the only form parameter. The JSON reply carries an integer success
     * and a data array whose string fields are copied one for one into Snaptube_Model setters.
     */
    private void getdata_Snaptube() {
        RequestParams params = new RequestParams();
        params.put("packagename", getApplicationContext().getPackageName());
        client_snaptube.post("https://adserver.example/adservice/get_Montessa.php", params, new JsonHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                Log.e("Response_add", response.toString());
                try {
                    success = response.getInt("success");
                    // Any other success value leaves the list untouched and lets the timer
                    // navigate.
                    if (success == 1) {
                        JSONArray jsonArray = response.getJSONArray("data");
                        // Cleared first so a repeated fetch does not append to older records;
                        // getString throws JSONException on a missing key, which ends the loop and
                        // leaves only the records parsed so far.
                        freewifi_data.clear();
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject object = jsonArray.getJSONObject(i);
                            Log.i("ARRAY : ", "" + object);

                            String admob_appid = object.getString("admob_appid");
                            String admob_splash_interid = object.getString("admob_splash_interid");
                            String admob_interid  = object.getString("admob_interid");
                            String admob_nativeid = object.getString("admob_nativeid");
                            String admob_bannerid = object.getString("admob_bannerid");

                            String check_qureka_btn = object.getString("check_qureka_btn");

                            String qureka_url = object.getString("qureka_url");
                            String privacypolicy = object.getString("privacypolicy");

                            String check_ad_banner = object.getString("check_ad_banner");
                            String check_ad_native = object.getString("check_ad_native");
                            String check_ad_splash_inter = object.getString("check_ad_splash_inter");

                            String check_ad_first_act_inter = object.getString("check_ad_first_act_inter");
                            String check_ad_second_act_inter = object.getString("check_ad_second_act_inter");
                            String check_ad_third_act_inter = object.getString("check_ad_third_act_inter");
                            String check_ad_four_act_inter = object.getString("check_ad_four_act_inter");
                            String check_ad_five_act_inter = object.getString("check_ad_five_act_inter");
                            String check_ad_exit_inter = object.getString("check_ad_exit_inter");

                            String qureka_image_url = object.getString("qureka_image_url");
                            String check_qureka_popup = object.getString("check_qureka_popup");
                            String set_open_popup_sec = object.getString("set_open_popup_sec");
                            String set_close_popup_sec = object.getString("set_close_popup_sec");

                            Snaptube_Model model = new Snaptube_Model();

                            model.setAdmob_appid(admob_appid);
                            model.setAdmob_splash_interid(admob_splash_interid);
                            model.setAdmob_interid(admob_interid);
                            model.setAdmob_nativeid(admob_nativeid);
                            model.setAdmob_bannerid(admob_bannerid);

                            model.setCheck_ad_banner(check_ad_banner);
                            model.setCheck_ad_native(check_ad_native);
                            model.setPrivacypolicy(privacypolicy);

                            model.setCheck_qureka_btn(check_qureka_btn);
                            model.setQureka_url(qureka_url);

                            model.setCheck_ad_splash_inter(check_ad_splash_inter);
                            model.setCheck_ad_first_act_inter(check_ad_first_act_inter);
                            model.setCheck_ad_second_act_inter(check_ad_second_act_inter);
                            model.setCheck_ad_third_act_inter(check_ad_third_act_inter);
                            model.setCheck_ad_four_act_inter(check_ad_four_act_inter);
                            model.setCheck_ad_five_act_inter(check_ad_five_act_inter);
                            model.setCheck_ad_exit_inter(check_ad_exit_inter);
                            model.setQureka_image_url(qureka_image_url);
                            model.setCheck_qureka_popup(check_qureka_popup);
                            model.setSet_open_popup_sec(set_open_popup_sec);
                            model.setSet_close_popup_sec(set_close_popup_sec);

                            freewifi_data.add(model);
                        }
                        // Only the first record decides. For example, an admob reply arriving
                        // after one second cancels the pending timer and loads the interstitial;
                        // arriving after three seconds, the timer has already fired,
                        // isTimerStarted is true and nothing more happens.
                        if (freewifi_data.get(0).check_ad_splash_inter.equals("admob")) {
                            if (tm != null) {
                                tm.cancel();
                                tm.purge();
                            }
                            if (!isTimerStarted) {
                                Admob_callSplashAd();
                            }
                        } else if (!isTimerStarted) {
                            tm.cancel();
                            if (freewifi_data.get(0).check_ad_splash_inter.equalsIgnoreCase("off")) {
                                Intent intent = new Intent(MPL_Splace_Activity.this, MainActivity.class);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                startActivity(intent);
                                finish();
                            } else {
                                Intent intent = new Intent(MPL_Splace_Activity.this, MainActivity.class);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                startActivity(intent);
                                finish();
                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                // A failed request also cancels the timer and opens MainActivity immediately,
                // unless the timer has already done so.
                tm.cancel();
                if (isTimerStarted) return;
                Intent intent = new Intent(MPL_Splace_Activity.this, MainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                startActivity(intent);
                finish();
                Log.e("Response : ", responseString);
            }
            @Override
            public void onFinish() {
                super.onFinish();
            }
        });
    }
    /**
     * Because the timer was cancelled before this runs, the listener alone drives navigation. A
     * load failure, or the ad being closed, starts MainActivity and finishes this screen.
     */
    private void Admob_callSplashAd() {
        mInterstitialAd = new InterstitialAd(this);
        try {
            mInterstitialAd.setAdUnitId(freewifi_data.get(0).admob_splash_interid);
            mInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    // Shows the overlay for 2000 ms, then hides it and displays the loaded ad.
                    showingAd.setVisibility(View.VISIBLE);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            showingAd.setVisibility(View.GONE);
                            mInterstitialAd.show();
                        }
                    }, 2000);
                }
                @Override
                public void onAdFailedToLoad(int errorCode) {
                    // The toast shows the raw numeric error code.
                    Toast.makeText(mContext, "" + errorCode, Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent(MPL_Splace_Activity.this, MainActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                    startActivity(intent);
                    finish();
                }
                @Override
                public void onAdClosed() {
                    Intent intent = new Intent(MPL_Splace_Activity.this, MainActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                    startActivity(intent);
                    finish();
                }
                @Override
                public void onAdImpression() {
                    super.onAdImpression();
                    Log.e("ResponseImpression : ", "response.toString()");
                    // The adImpression preference makes the report fire once per install. The
                    // first impression calls updateImpression and stores true, and later
                    // impressions skip it.
                    SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(MPL_Splace_Activity.this);
                    boolean impression = preferences.getBoolean("adImpression", false);
                    if (!impression) {
                        updateImpression();
                        SharedPreferences.Editor editor = preferences.edit();
                        editor.putBoolean("adImpression", true);
                        editor.apply();
                    }
                }
            });
            requestNewInterstitial();
        } catch (Exception ignored) {

        }
    }

    private void requestNewInterstitial() {
        // The request carries a test-device entry and loads into mInterstitialAd; the result
        // arrives through the listener set in Admob_callSplashAd.
        AdRequest adRequest = new AdRequest.Builder().addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID").build();
        mInterstitialAd.loadAd(adRequest);
    }
    /**
     * One-shot timer: after 2000 ms its task runs on the Timer's own background thread, sets
     * isTimerStarted and starts MainActivity.
     */
    public void starttimer() {

        final TimerTask task = new TimerTask() {
            @Override
            public void run() {
                isTimerStarted = true;
                Intent intent = new Intent(MPL_Splace_Activity.this, MainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                startActivity(intent);
                finish();
            }
        };
        // Each call replaces tm, so the callbacks can cancel only the newest timer.
        tm = new Timer();
        tm.schedule(task, 2000);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clears the flag whenever the screen returns to the foreground, which also happens right
        // after onCreate.
        isTimerStarted = false;
    }
    /**
     * Both storage permissions must be granted; if either is missing, the flow goes to
     * requestPermission.
     */
    private boolean checkPermission() {
        int result = ContextCompat.checkSelfPermission(mContext, READ_EXTERNAL_STORAGE);
        int result1 = ContextCompat.checkSelfPermission(mContext, WRITE_EXTERNAL_STORAGE);
        return result == PackageManager.PERMISSION_GRANTED && result1 == PackageManager.PERMISSION_GRANTED;
    }

    private void requestPermission() {
        ActivityCompat.requestPermissions(MPL_Splace_Activity.this, new String[]{READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE}, PERMISSION_REQUEST_CODE);
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        switch (requestCode) {
            case PERMISSION_REQUEST_CODE:
                // Indexes 0 and 1 follow the READ-then-WRITE order used in requestPermission. An
                // empty result from an interrupted request, or any denial, closes the splash
                // without fetching.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    getdata_Snaptube();
                    starttimer();
                } else {
                    finish();
                }
                break;
        }
    }
    /**
     * Separate client and success flag for the impression report.
     */
    AsyncHttpClient client_updateImpression = new AsyncHttpClient();
    int success_impression=0;

    /**
     * Posts the package name to the impression endpoint and stores the reply's success value in
     * success_impression; failures are ignored.
     */
    public void updateImpression() {
        RequestParams params = new RequestParams();
        params.put("packagename", mContext.getPackageName());
        client_updateImpression.post("https://adserver.example/localadservice/updateimpression.php", params, new JsonHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                Log.e("ResponseImpression : ", response.toString());
                try {
                    success_impression = response.getInt("success");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {

            }
        });
    }

    @Override
    public void onBackPressed() {
        if (showingAd.getVisibility()==View.VISIBLE){
            showingAd.setVisibility(View.GONE);
        }
    }
}
