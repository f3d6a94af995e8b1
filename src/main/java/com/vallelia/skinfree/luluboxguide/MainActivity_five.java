/*
 * Shows a fullscreen menu of seven guide buttons, twelve game buttons and five promo views, and
 * wires each one to a target. Its behaviour depends on the first entry of the shared list
 * MPL_Splace_Activity.freewifi_data. onCreate reads flags from that entry to decide which ad
 * formats load and whether the game and promo views are visible, and then sets the click
 * listeners. A guide tap puts the matching guide text under the extra key bb4 and opens
 * MainActivity_six. For guides 1 to 4 an interstitial may be shown first, and the field admob
 * carries the chosen guide to onAdClosed, which then does the deferred navigation. Game and promo
 * taps open the entry's qureka_url in a custom tab.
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
import androidx.browser.customtabs.CustomTabsIntent;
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

public class MainActivity_five extends AppCompatActivity {

    private LinearLayout adView;

    /**
     * Twelve buttons that all open the same qureka_url through fun_gamezope. onCreate shows or
     * hides them according to check_qureka_btn.
     */
    private ImageView btn_game1,btn_game2,btn_game3,btn_game4,btn_game5,btn_game6;
    private ImageView btn_game7,btn_game8,btn_game9,btn_game10,btn_game11,btn_game12;

    /**
     * The three image buttons and the two animated GIF views all call fun_qureka. They are shown
     * or hidden together with the game buttons, by the same check_qureka_btn flag.
     */
    private ImageView btn_qureka1,btn_qureka2,btn_qureka3;
    private GifImageView acion_qureka1,acion_qureka2;

    /**
     * btn_guideN opens guideN, for N from 1 to 7. Only the first four can be preceded by an
     * interstitial.
     */
    private ImageView btn_guide1,btn_guide2,btn_guide3,btn_guide4,btn_guide5,btn_guide6,btn_guide7;

    /**
     * Only admob_inter assigns this field, and onCreate calls admob_inter only when
     * check_ad_five_act_inter equals admob. The guide 1 to 4 listeners dereference it only after
     * repeating that same check, so it is non-null whenever they use it.
     */
    public InterstitialAd mInterstitialAd;
    /**
     * Tells onAdClosed which guide to open once the interstitial is dismissed. btn_guide1 to
     * btn_guide4 set it to 1 to 4. The initial 0 matches no case, so a close then only requests a
     * new ad.
     */
    public int admob;

    public int guideIndex;

    /**
     * Loads a native ad, not a banner. It initializes the Mobile Ads SDK with the configured app
     * id and requests one unified native ad with admob_nativeid. It reads freewifi_data.get(0)
     * without a check, so it must only be called after the non-empty guard in onCreate, which is
     * where it is called now.
     */
    public void loadBanner() {
        MobileAds.initialize(this, MPL_Splace_Activity.freewifi_data.get(0).admob_appid);
        AdLoader adLoader = new AdLoader.Builder(MainActivity_five.this, MPL_Splace_Activity.freewifi_data.get(0).admob_nativeid)
                .forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                    @Override
                    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                        // The template keeps its layout visibility until an ad arrives. No failure
                        // listener is attached, so a failed load changes nothing on screen.
                        findViewById(R.id.admobnativetemplate).setVisibility(View.VISIBLE);
                        NativeTemplateStyle styles = new NativeTemplateStyle.Builder().build();
                        // The template is looked up again by the same id; it is then styled with
                        // default NativeTemplateStyle values and given the loaded ad to render.
                        TemplateView template = findViewById(R.id.admobnativetemplate);
                        template.setStyles(styles);
                        template.setNativeAd(unifiedNativeAd);
                    }
                }).build();
        // The load is asynchronous. The listener above runs later, and only when an ad is
        // delivered.
        adLoader.loadAd(new AdRequest.Builder().build());
    }
    /**
     * Body text for btn_guide1, sent under the key bb4 to MainActivity_six. onAdClosed also sends
     * it when admob is 1.
     */
    public String guide1="When we use Lulubox, we can have different problems that could impede its correct functioning. We review the possible existing solutions and the verifications to be made to avoid common failures.\n" +
            "\t\n\nLulubox is a game modification application that might present errors for different reasons. We will try to review some of the most common situations that cause problems for its users and try to find a possible solution.\n" +
            "\t\n\nIf you are having problems installing and opening Lulubox, the first thing you should check is that your operating system has the minimum version of Android required, Android 4.4. Otherwise, the application will not be able to run correctly. To do so, simply visit the information menu of your device.\n" +
            "\t\n\nAlso, check that you have enough storage space available. If you have all your storage full, it will be impossible to get the app installed.\n" +
            "\t\n\nYou have a couple of generic resources applied to the operating system that could also be useful to you. Locate the Lulubox icon in your app menu, tap and hold it for a few seconds until a pop-up menu appears. Tap on the i of information to access the Android section, where all the information on this app is collected.\n" +
            "\t\n\nTap on Clear Cache to clear the cache used up to that moment in the operation of Lulubox. Also, try clearing the data from the app by tapping Clear Data, which will leave it as if it were first installed.\n" +
            "\t\n\nIn the latter case, confirm the setting in the pop-up window.";
    /**
     * Body text for btn_guide2. onAdClosed also sends it when admob is 2.
     */
    public String guide2="The popularity of Lulubox makes many iPhone users interested in the app's features. Is it possible to install Lulubox in iOS? Here are all the answers, but let us tell you one thing first: get away from all the scam websites that offer this software for iOS.\n" +
            "\t\n\nNo, you can not download Lulubox for iPhone because this app is only in APK format for Android devices. If what you want is to trick games in an iOS, either iPhone or iPad, you are going to have to opt for other alternatives such as GameGem or Gameplayer, which work similarly to others app like SB Game Hacker or Lucky Patcher (replacing the internal values of the running processes) and not like Lulubox, which offers specific patches for each of the games it supports. Another alternative, though not identical to Lulubox, would be to choose to download Tweakbox. In this case, we will access a store where we can download already modified and patched apps instead of applying those patches ourselves. As you see, there is no exact equivalent to Lulubox on iPhone, but there are interesting alternatives.\n" +
            "\t\n\nIt is not surprising that this is a demanded application for iPhone, because as we said at the beginning, it contrasts with the rest of the tools for cheating in video games because of its simplicity. Here, you do not have to deal with a complicated interface to find the exact value you want to replace. With this tool, you simply look for the video game you want to modify from the list of those that are compatible and generate a patch by choosing the tricks you want to enjoy (more speed, more life, more money, and more). The app is in charge of executing the whole process so that when you start your game, you can use all the features selected.";
    /**
     * Body text for btn_guide3. onAdClosed also sends it when admob is 3.
     */
    public String guide3="Lulubox and Lucky Patcher are two apps with certain similarities, but also with important differences. We compare the operation and appearance of both so you can easily choose between them\n" +
            "\t\n\nIn the Android ecosystem, there are different apps capable of modifying games to give us a hand. Cheating is not ethical, but some people need extra help. Two of the most popular apps are Lulubox and Lucky Patcher, and although they have some basic points in common, there are more differences. We put face to face both apps to try to find a favorite.\n" +
            "\t\n\nThe first differences we see when opening both apps and putting them next to each other are in the graphic section. Lulubox is a sober app, it uses light colors and a distinctive and corporate violet color and only shows a couple of windows: one with the compatible games, and one that lists the patches that can be applied to each game. There is no greater complexity and that is also part of its appeal: anyone can move around the interface without previous knowledge.\n" +
            "\t\n\nInstead, Lucky Patcher starts from a different concept. It uses black as a background color and different colored typography that offers information about options and parameters. The interface is developed with a completely different set of features in mind compared to Lulubox. There are many more options and it is to be expected that everything is more convoluted, although, by removing the obsolete elements, it becomes an interface well adapted to its purpose and the numerous options offered\n" +
            "\t\n\nHere, you will also find important differences. Both applications are used for game modification, but in the case of Lucky Patcher, the options are wider.\n" +
            "\t\n\nLulubox is designed as a game, and although it lets you perform some additional operations, they are all quite basic. It is a really simple app, it has no more complication than moving some switches to get immediate results. If the games are already on the platform, there are specific patches for them. If they are not, but you have them installed, you can add them to get some basic and universal advantages that can be applied to any app, such as adblocking.\n" +
            "\t\n\nIn the case of Lucky Patcher, the range of options is much wider. The app lists all the processes running on our device and classifies them according to what is possible to do with each one: if there are possibilities to obtain their registration, if there are already mods created, if it is possible to remove the integrated ads, if they are apps that intervene in the system startup, or if they contain integrated purchases, and so on. Once this information is clear, you can do almost anything.\n" +
            "\t\n\nAn important difference between them is that Lulubox does not require you to be a root user, but Lucky Patcher does, and that is a determining factor. If you are willing to root the device, your options increase, but so do the risks. Otherwise, there are fewer options, but the operating system is not exposed in the same way.\n" +
            "\t\n\nBesides the considerations related to the access of both apps to Android's core, another determining factor is the list of games supported. Cheating is pursued and punished, especially when it comes to online games where the matches are played on a server controlled by the developers. If you are caught cheating, you will most likely be kicked out of the game, and possibly banned permanently from the game, thus losing any progress made. Think it twice before using Lulubox or Lucky Patcher for illegal purposes where you cause damage to the games and apps developers.";
    /**
     * Body text for btn_guide4. onAdClosed also sends it when admob is 4.
     */
    public String guide4="We put face to face two of the best apps for patching Android games, compare their features, and see what differences there are in their use and operation\n" +
            "\t\n\nLulubox and GameGuardian are two apps available for Android that serve the same purpose, modify games and their parameters and cheat to obtain unfair benefits. However, if we put them face to face, we can see important differences in appearance, and above all, in their operation.\n" +
            "\t\n\nOn a visual level, they are completely different. They are different apps, from different developers, and that makes them different from each other. Lulubox uses a violet tone as the main color and shows clearer and more attractive menus. This aspect responds to its greater simplicity, but the experience of use is much more intuitive in Lulubox.\n" +
            "\t\n\nOn GameGuardian, everything is more chaotic. The texts are displayed on a black background full of options, making it difficult to move around. This is because there is not so much emphasis on its aesthetic aspect since this tool is all about options, features, and possibilities.\n" +
            "\t\n\nWhen comparing the functionalities of both apps, we see the main differences between them. Lulubox is based on downloading patches developed specifically for a video game. As users, we have to access the application and search for the game to patch among those available in the catalog of supported games. Once we do it, we must download the patch to be installed on the game to modify its attributes. Just locate the patch in the list, download it, install it, and start using it.\n" +
            "\t\n\nGameGuardian works differently and is similar to other apps like Lucky Patcher. To make it work, we must run our game and keeping it in the background. Then, it is necessary to manually search the running processes of Android related to the video game. You have to manually find the values of the attributes you want to alter (life points, coins, scoreboards, and more) and replace them. It is more complex but with many more possibilities than Lulubox.\n" +
            "\t\n\nIf you wonder how many games are compatible with each app, and this is a determining factor in your choice, there is no doubt: GameGuardian is the way to go. Regarding Lulubox, it must be acknowledged that there are few games available. Of course, you can add as many games as you want to the platform, but if it has no specific patches designed for them, you will only be able to apply some standard changes for apps in general. You will not have specific patches for that game, and you might be only able to remove ads or improve the speed and performance of the app.\n" +
            "\t\n\nWith GameGuardian, the possibilities are greater. If its functions are used 100% with a rooted device, you will be able to access anything installed, including any game. Its ability to search for parameters through the running processes means almost total compatibility with the game you want to modify. Also, you should be more careful if you do not want to have problems.";
    /**
     * Body text for btn_guide5. Only the direct click path sends it, because onAdClosed has no
     * case for 5.
     */
    public String guide5="Cheating players must deal with one problem, banning. Let us explain the consequences that the use of applications such as Lulubox can have on your user account\n" +
            "\t\n\nYes, using Lulubox can be a reason to get banned from games. Any application used to cheat or encourage piracy is reason enough to lose your account and your achievements forever. Lulubox is a game patching app, and using it carries risks. In any case, it is important to differentiate between the use of Lulubox for games that take place in online mode through the servers of their developers or those offline games that do not require an Internet connection or user account.\n" +
            "\t\n\nThe risks of being banned are in the first type of games, online games. These games and the servers that support them are under the control of the developers and are continually checked for fraudulent behavior. Development companies have created their own cheat detection systems. So, if you use Lulubox or any other similar app, you can be detected and banned, thus you will not be able to play with that account anymore, you will lose all the progress and purchases you have made.\n" +
            "\t\n\nHowever, if you apply the patch to an app where the game is played offline, you should have no problem. Since there is no need to connect to any external server and modify values on the device, there is no greater danger than that of installing such an app. Finally, due to the nature of this tool, it is not possible to download it through official stores.";
    /**
     * Body text for btn_guide6. It is opened directly, with no interstitial.
     */
    public String guide6="To use Lulubox in all its splendor, you will need to have installed some of the games compatible with the app. But which games are they? Here is the list of compatible games\n" +
            "\t\n\nAlthough Lulubox started as an app that had very few compatible games, over time, the list of games has grown. Although they are still only a couple of dozen games. On the other hand, it is possible to add other games to the app, and while they will not have specific patches, the regular features provided by Lulubox can still be used on them.\n" +
            "\t\n\nMultiple Space\n" +
            "\t\nFree FIRE\n" +
            "\t\nCarrom Pool\n" +
            "\t\n8 Ball Pool\n" +
            "\t\nPUBG M\n" +
            "\t\nSubway Surfers\n" +
            "\t\nCandy Crush\n" +
            "\t\nClash of Clans\n" +
            "\t\nTemple Run 2\n" +
            "\t\nNeed for Speed No Limits\n" +
            "\t\nHill Climb Racing\n" +
            "\t\nCandy Crush Friends Saga\n" +
            "\t\nSubway Princess Runner\n" +
            "\t\nJohnny Trigger\n" +
            "\t\nCrazy Juice\n" +
            "\t\nCrowd City\n" +
            "\t\nRacing Fever: Moto\n" +
            "\t\nSniper 3D\n" +
            "\t\nWorms Zone Hunter Assassin\n" +
            "\t\nMini Militia\n\n" +
            "\t\n\nHowever, Lulubox has a feature that lets us add new games and other apps to the list. They may not have specific patches available, but they can use universal features provided by the app.\n" +
            "\t\n\nIn the main interface, look for the Add icon at the end of the window and tap on it.\n" +
            "\t\n\nA menu will open with all the apps and games installed on the device. Choose the one you want to add to the list.\n" +
            "\t\n\nFrom that moment, the chosen app or game will be available on the Lulubox menu. Tap on its icon.\n" +
            "\t\n\nNow, you can activate the functions that are supported, for example, speed up the app or block calls and ads.\n" +
            "\t\n\nAs you see, the list of games with specific patches is not extensive, but the basic functions of Lulubox can be applied to different games and apps.";
    /**
     * Body text for btn_guide7. It is opened directly, with no interstitial.
     */
    public String guide7="We show you how to download plugins and MODs for your favorite games through Lulubox, so you get privileges without having to pay for it.\n" +
            "\t\n\nTo install plugins or MODs to patch games with Lulubox, first, open the application and search among the available games for the one you want to patch. The list shows the games that are supported by default and have specific patches at that time (you can add other games installed but not supported, however, the features to be modified will be minimal). Tap on it.\n" +
            "\t\n\nA menu will then appear with the attributes of the game that you can modify. They can be such as increasing the speed of the game, an infinite number of lives, an increase in the number of coins, and more. Tap on the download arrow to get the plugin you want.\n" +
            "\t\n\nThe plugin will start to download and install, resulting in the modification of the game with those cheats selected.\n" +
            "\t\n\nAs we can see, Lulubox, although it serves the same purpose as other applications such as SB Game Hacker or Lucky Patcher, works differently and is more simple for the user, as you do not have to search manually for the values but just mark the attributes to be modified with patches created ad hoc for games. However, the user has to know that in many cases, applying these patches replace the privileges that can be obtained by buying from the store in the application. These purchases are the only way for developers to monetize their products, and therefore, make money from their work. We cannot encourage content piracy in any way.";



    /**
     * Back opens MainActivity_four as a new activity instead of the default back handling. super
     * is not called, so this activity is not finished here and stays on the back stack.
     */
    @Override
    public void onBackPressed() {
        Intent notifyig_intent=new Intent(MainActivity_five.this,MainActivity_four.class);
        startActivity(notifyig_intent);
    }
    /**
     * Starts an asynchronous load into mInterstitialAd. It dereferences the field, so admob_inter
     * must have created it first. Its callers are admob_inter and its own listener.
     */
    public void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder().addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID").build();
        mInterstitialAd.loadAd(adRequest);
    }
    /**
     * Creates the interstitial, gives it the configured unit id, attaches a listener that
     * navigates after the ad is closed, and starts the first load. Any exception during this setup
     * is caught and ignored.
     */
    public void admob_inter(){
        mInterstitialAd = new InterstitialAd(this);
        try {
            // An empty list makes get(0) throw here. The catch then leaves mInterstitialAd
            // non-null but with no unit id, no listener and no load started, so isLoaded stays
            // false and guide taps navigate directly.
            mInterstitialAd.setAdUnitId(MPL_Splace_Activity.freewifi_data.get(0).admob_interid);
            mInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                }
                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    // A failed load is only passed to the superclass; it is not retried. isLoaded
                    // then stays false, so guide taps fall back to direct navigation.
                    super.onAdFailedToLoad(loadAdError);
                }
                @Override
                public void onAdClosed() {
                    // For example, tapping btn_guide2 while an ad is loaded sets admob to 2 and
                    // calls show(). Closing the ad lands here and opens MainActivity_six with
                    // guide2.
                    if (admob==1){
                        Intent notificationtext_intent=new Intent(MainActivity_five.this,MainActivity_six.class);
                        notificationtext_intent.putExtra("bb4",guide1);
                        startActivity(notificationtext_intent);
                        requestNewInterstitial();

                    }
                    // Each case repeats the direct-navigation path of its guide button, so closing
                    // the ad leads to the same screen the tap would have opened without one.
                    if (admob==2){
                        Intent notificationtext_intent=new Intent(MainActivity_five.this,MainActivity_six.class);
                        notificationtext_intent.putExtra("bb4",guide2);
                        startActivity(notificationtext_intent);
                        requestNewInterstitial();

                    }
                    if (admob==3){
                        Intent notificationtext_intent=new Intent(MainActivity_five.this,MainActivity_six.class);
                        notificationtext_intent.putExtra("bb4",guide3);
                        startActivity(notificationtext_intent);
                        requestNewInterstitial();

                    }
                    if (admob==4){
                        Intent notificationtext_intent=new Intent(MainActivity_five.this,MainActivity_six.class);
                        notificationtext_intent.putExtra("bb4",guide4);
                        startActivity(notificationtext_intent);
                        requestNewInterstitial();
                    }
                    // Runs on every close, including when admob matches none of the cases, so a
                    // fresh ad is requested for the next guide tap.
                    requestNewInterstitial();
                }
            });
            // The first load. isLoaded stays false until it completes, so guide taps made before
            // then skip the ad and open the guide directly.
            requestNewInterstitial();
        } catch (Exception e) {
        }
    }


    // Opens the URL in a Chrome custom tab
    public void fun_gamezope(String url){
        // The intent is restricted to one browser package. If that package is not installed,
        // launching throws, for example ActivityNotFoundException. The catch only logs it, so the
        // tap has no visible effect.
        try {

            CustomTabsIntent.Builder tabBuilder = new CustomTabsIntent.Builder();
            // The custom tab toolbar takes the app's colorPrimary.
            tabBuilder.setToolbarColor(ContextCompat.getColor(this, R.color.colorPrimary));
            CustomTabsIntent tabIntent = tabBuilder.build();
            tabIntent.intent.setPackage("com.android.chrome");
            tabIntent.launchUrl(this, Uri.parse(url) );
        }
        catch (Exception e){
            e.printStackTrace();
        }
    }
    /**
     * Works like fun_gamezope but reads qureka_url itself, inside the try. An empty config list is
     * therefore caught and logged instead of crashing the click.
     */
    public void fun_qureka(){
        try {
            CustomTabsIntent.Builder tabBuilder = new CustomTabsIntent.Builder();
            tabBuilder.setToolbarColor(ContextCompat.getColor(this, R.color.colorPrimary));
            CustomTabsIntent tabIntent = tabBuilder.build();
            tabIntent.intent.setPackage("com.android.chrome");
            tabIntent.launchUrl(this, Uri.parse(MPL_Splace_Activity.freewifi_data.get(0).qureka_url) );
        }
        catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Builds a standard BANNER-size AdView in code with the configured banner unit id, starts its
     * load, and appends it to the l_adview container. If any step throws, for example get(0) on an
     * empty list, the exception is swallowed and no view is added.
     */
    public void admob_smartbanner(){
        try {
            AdView adView = new AdView(getApplicationContext());
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.setAdUnitId(MPL_Splace_Activity.freewifi_data.get(0).admob_bannerid);
            adView.setAdSize(AdSize.BANNER);
            // The load starts before the view is attached. The ad shows once both the load and the
            // attach have happened.
            adView.loadAd(adRequest);
            LinearLayout adContainer = findViewById(R.id.l_adview);
            adContainer.addView(adView);
        } catch (Exception e) {
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // requestWindowFeature must come before setContentView, because Android throws if a window
        // feature is requested after content is added. Together with the fullscreen flag, this
        // hides both the title bar and the status bar.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Every findViewById below depends on this layout. A missing id yields null, and the later
        // setVisibility or setOnClickListener call on it would throw.
        setContentView(R.layout.main_activity_five);

        btn_game1=findViewById(R.id.btn_game1);
        btn_game2=findViewById(R.id.btn_game2);
        btn_game3=findViewById(R.id.btn_game3);
        btn_game4=findViewById(R.id.btn_game4);
        btn_game5=findViewById(R.id.btn_game5);
        btn_game6=findViewById(R.id.btn_game6);
        btn_game7=findViewById(R.id.btn_game7);
        btn_game8=findViewById(R.id.btn_game8);
        btn_game9=findViewById(R.id.btn_game9);
        btn_game10=findViewById(R.id.btn_game10);
        btn_game11=findViewById(R.id.btn_game11);
        btn_game12=findViewById(R.id.btn_game12);

        btn_qureka1=findViewById(R.id.btn_qureka1);
        btn_qureka2=findViewById(R.id.btn_qureka2);
        btn_qureka3=findViewById(R.id.btn_qureka3);

        btn_guide1=findViewById(R.id.btn_guide1);
        btn_guide2=findViewById(R.id.btn_guide2);
        btn_guide3=findViewById(R.id.btn_guide3);
        btn_guide4=findViewById(R.id.btn_guide4);
        btn_guide5=findViewById(R.id.btn_guide5);
        btn_guide6=findViewById(R.id.btn_guide6);
        btn_guide7=findViewById(R.id.btn_guide7);

        acion_qureka1=findViewById(R.id.acion_qureka1);
        acion_qureka2=findViewById(R.id.acion_qureka2);


        // Ads and visibility are set up only when the config list exists and has an entry.
        // Otherwise no ads load, all buttons keep their layout visibility, and mInterstitialAd
        // stays null.
        if (MPL_Splace_Activity.freewifi_data !=null&& MPL_Splace_Activity.freewifi_data.size() >0) {
            // Exact, case-sensitive match. Any other value, including off, skips the native ad.
            if (MPL_Splace_Activity.freewifi_data.get(0).check_ad_native.equals("admob")) {
                loadBanner();
            }
            // Same exact match, deciding whether the banner is built and added to l_adview.
            if (MPL_Splace_Activity.freewifi_data.get(0).check_ad_banner.equals("admob")) {
                admob_smartbanner();
            }


            // Compared case-insensitively, so On or ON also match. A value that is neither on nor
            // off leaves the twelve game buttons at their layout visibility. GONE also removes
            // them from layout spacing, unlike INVISIBLE.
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

            // Applies the same flag and the same on/off rule to the five promo views, so they
            // always switch together with the game buttons.
            if (MPL_Splace_Activity.freewifi_data.get(0).check_qureka_btn.equalsIgnoreCase("on")) {
                btn_qureka1.setVisibility(View.VISIBLE);
                btn_qureka2.setVisibility(View.VISIBLE);
                btn_qureka3.setVisibility(View.VISIBLE);
                acion_qureka1.setVisibility(View.VISIBLE);
                acion_qureka2.setVisibility(View.VISIBLE);
            } else if (MPL_Splace_Activity.freewifi_data.get(0).check_qureka_btn.equalsIgnoreCase("off")) {
                btn_qureka1.setVisibility(View.GONE);
                btn_qureka2.setVisibility(View.GONE);
                btn_qureka3.setVisibility(View.GONE);
                acion_qureka1.setVisibility(View.GONE);
                acion_qureka2.setVisibility(View.GONE);
            }

            // Only this value creates mInterstitialAd. The guide 1 to 4 listeners repeat this
            // exact check before touching the field.
            if (MPL_Splace_Activity.freewifi_data.get(0).check_ad_five_act_inter.equals("admob")) {
                admob_inter();
            }

        }

        // Both animated views open qureka_url through fun_qureka, whose try also absorbs an empty
        // config list.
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

        //step 1
        btn_guide1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                guideIndex=1;
                // Must be set before show(). onAdClosed runs later and reads this field to pick
                // which guide to open.
                admob =1;
                if (MPL_Splace_Activity.freewifi_data !=null&& MPL_Splace_Activity.freewifi_data.size() >0) {
                    if (MPL_Splace_Activity.freewifi_data.get(0).check_ad_five_act_inter.equals("admob")) {
                        // If an ad is ready, navigation is deferred to onAdClosed. If it is not
                        // ready yet, or its load failed, the guide opens at once, so the tap is
                        // never lost.
                        if (mInterstitialAd.isLoaded()) {
                            mInterstitialAd.show();
                        } else {
                            Intent notificationtext_intent=new Intent(MainActivity_five.this,MainActivity_six.class);
                            notificationtext_intent.putExtra("bb4",guide1);
                            startActivity(notificationtext_intent);
                        }
                    }else if (MPL_Splace_Activity.freewifi_data.get(0).check_ad_five_act_inter.equals("off")){
                        Intent notificationtext_intent=new Intent(MainActivity_five.this,MainActivity_six.class);
                        notificationtext_intent.putExtra("bb4",guide1);
                        startActivity(notificationtext_intent);
                    }else {
                        Intent notificationtext_intent=new Intent(MainActivity_five.this,MainActivity_six.class);
                        notificationtext_intent.putExtra("bb4",guide1);
                        startActivity(notificationtext_intent);
                    }
                }else {
                    // No usable config means no ads, so the guide opens directly.
                    Intent notificationtext_intent=new Intent(MainActivity_five.this,MainActivity_six.class);
                    notificationtext_intent.putExtra("bb4",guide1);
                    startActivity(notificationtext_intent);
                }
            }
        });

        //step 2
        btn_guide2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                guideIndex=2;
                // Makes onAdClosed open guide2 if the interstitial is shown below.
                admob =2;
                if (MPL_Splace_Activity.freewifi_data !=null&& MPL_Splace_Activity.freewifi_data.size() >0) {
                    if (MPL_Splace_Activity.freewifi_data.get(0).check_ad_five_act_inter.equals("admob")) {
                        if (mInterstitialAd.isLoaded()) {
                            // Opening is left to onAdClosed, which sends guide2 because admob is
                            // now 2.
                            mInterstitialAd.show();
                        } else {
                            Intent notificationtext_intent=new Intent(MainActivity_five.this,MainActivity_six.class);
                            notificationtext_intent.putExtra("bb4",guide2);
                            startActivity(notificationtext_intent);
                        }

                    }else if (MPL_Splace_Activity.freewifi_data.get(0).check_ad_five_act_inter.equals("off")){
                        Intent notificationtext_intent=new Intent(MainActivity_five.this,MainActivity_six.class);
                        notificationtext_intent.putExtra("bb4",guide2);
                        startActivity(notificationtext_intent);
                    }else {
                        Intent notificationtext_intent=new Intent(MainActivity_five.this,MainActivity_six.class);
                        notificationtext_intent.putExtra("bb4",guide2);
                        startActivity(notificationtext_intent);
                    }
                }else {
                    // No usable config: guide2 opens directly.
                    Intent notificationtext_intent=new Intent(MainActivity_five.this,MainActivity_six.class);
                    notificationtext_intent.putExtra("bb4",guide2);
                    startActivity(notificationtext_intent);
                }
            }
        });

        //step 3
        btn_guide3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                guideIndex=3;
                // Makes onAdClosed open guide3 if the interstitial is shown below.
                admob =3;
                if (MPL_Splace_Activity.freewifi_data !=null&& MPL_Splace_Activity.freewifi_data.size() >0) {
                    if (MPL_Splace_Activity.freewifi_data.get(0).check_ad_five_act_inter.equals("admob")) {
                        if (mInterstitialAd.isLoaded()) {
                            // Opening is left to onAdClosed, which sends guide3 because admob is
                            // now 3.
                            mInterstitialAd.show();
                        } else {
                            Intent notificationtext_intent=new Intent(MainActivity_five.this,MainActivity_six.class);
                            notificationtext_intent.putExtra("bb4",guide3);
                            startActivity(notificationtext_intent);
                        }

                    }else if (MPL_Splace_Activity.freewifi_data.get(0).check_ad_five_act_inter.equals("off")){
                        Intent notificationtext_intent=new Intent(MainActivity_five.this,MainActivity_six.class);
                        notificationtext_intent.putExtra("bb4",guide3);
                        startActivity(notificationtext_intent);
                    }else {
                        Intent notificationtext_intent=new Intent(MainActivity_five.this,MainActivity_six.class);
                        notificationtext_intent.putExtra("bb4",guide3);
                        startActivity(notificationtext_intent);
                    }
                }else {
                    Intent notificationtext_intent=new Intent(MainActivity_five.this,MainActivity_six.class);
                    notificationtext_intent.putExtra("bb4",guide3);
                    startActivity(notificationtext_intent);
                }

            }
        });
        //step 4
        btn_guide4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                guideIndex=4;
                // Makes onAdClosed open guide4 if the interstitial is shown below.
                admob =4;
                if (MPL_Splace_Activity.freewifi_data !=null&& MPL_Splace_Activity.freewifi_data.size() >0) {
                    if (MPL_Splace_Activity.freewifi_data.get(0).check_ad_five_act_inter.equals("admob")) {
                        if (mInterstitialAd.isLoaded()) {
                            // Opening is left to onAdClosed, which sends guide4 because admob is
                            // now 4.
                            mInterstitialAd.show();
                        } else {
                            Intent notificationtext_intent=new Intent(MainActivity_five.this,MainActivity_six.class);
                            notificationtext_intent.putExtra("bb4",guide4);
                            startActivity(notificationtext_intent);
                        }

                    }else if (MPL_Splace_Activity.freewifi_data.get(0).check_ad_five_act_inter.equals("off")){
                        Intent notificationtext_intent=new Intent(MainActivity_five.this,MainActivity_six.class);
                        notificationtext_intent.putExtra("bb4",guide4);
                        startActivity(notificationtext_intent);
                    }else {
                        Intent notificationtext_intent=new Intent(MainActivity_five.this,MainActivity_six.class);
                        notificationtext_intent.putExtra("bb4",guide4);
                        startActivity(notificationtext_intent);
                    }
                }else {
                    Intent notificationtext_intent=new Intent(MainActivity_five.this,MainActivity_six.class);
                    notificationtext_intent.putExtra("bb4",guide4);
                    startActivity(notificationtext_intent);
                }
            }
        });
        //step 5
        btn_guide5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Guides 5 to 7 never show an interstitial and do not change admob. A pending
                // admob value from an earlier tap stays in place for the next ad close.
                Intent notificationtext_intent=new Intent(MainActivity_five.this,MainActivity_six.class);
                notificationtext_intent.putExtra("bb4",guide5);
                startActivity(notificationtext_intent);
            }
        });

        //step 6
        btn_guide6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent notificationtext_intent=new Intent(MainActivity_five.this,MainActivity_six.class);
                notificationtext_intent.putExtra("bb4",guide6);
                startActivity(notificationtext_intent);

            }
        });
        //step 7
        btn_guide7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent notificationtext_intent=new Intent(MainActivity_five.this,MainActivity_six.class);
                notificationtext_intent.putExtra("bb4",guide7);
                startActivity(notificationtext_intent);
            }
        });


        // The game buttons do nothing while the config list is empty: get(0) would throw outside
        // fun_gamezope's try, because the argument is evaluated before the call.
        btn_game1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (MPL_Splace_Activity.freewifi_data.isEmpty()) return;
                // Every game button opens the same qureka_url that the promo views use, but
                // through fun_gamezope, which takes the URL as an argument.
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


        // The three image buttons behave like the two animated views: each one opens qureka_url
        // through fun_qureka.
        btn_qureka1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fun_qureka();
            }
        });
        btn_qureka2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fun_qureka();
            }
        });
        btn_qureka3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fun_qureka();
            }
        });


    }
}
