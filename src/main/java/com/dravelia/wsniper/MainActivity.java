/*
 * Hosts the Unity game and runs several ad networks and Flurry analytics around it. onCreate
 * builds a GameSDKADV from the anonymous AbsGameSDKADV settings object, then creates AdColony and
 * Unity Ads wrappers. The Activity lifecycle methods forward to whichever of these exist. Most
 * public show methods lead into onShowInteristitial, which picks a video network or a plain
 * interstitial based on two flags that activeVideo toggles through a delayed Handler post.
 */
package com.dravelia.wsniper;

import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;

import com.ad.libad.AbsGameSDKADV;
import com.ad.libad.AdColonyNetWork;
import com.ad.libad.AdUnityAdNetWork;
import com.ad.libad.AdvInteristitialType;
import com.ad.libad.GameSDKADV;
import com.ad.libad.TypeAttachBanner;
import com.flurry.android.FlurryAgent;
import com.gamemenu.engine.AbsSDK;
import com.gamemenu.engine.SDK;
import com.google.android.gms.ads.AdSize;
import com.ironsource.mobilcore.MobileCore;
import com.unity3d.player.UnityPlayerActivity;

public class MainActivity extends UnityPlayerActivity implements AbsSDK {
    private GameSDKADV gameSDKADV;
    /**
     * Settings callbacks that GameSDKADV is constructed with; each getter returns a fixed value,
     * and both Startapp IDs are null.
     */
    private AbsGameSDKADV absGameSDKADV = new AbsGameSDKADV() {
        @Override
        public String getidDeviceTest() {
            return "YOUR_TEST_DEVICE_ID";
        }

        @Override
        public String getidAdmob() {
            return "YOUR_ADMOB_BANNER_UNIT_ID";
        }

        @Override
        public MobileCore.LOG_TYPE getLogTypeMobileCore() {
            return MobileCore.LOG_TYPE.PRODUCTION;
        }

        @Override
        public String getIdPopupAdomb() {
            return "YOUR_ADMOB_INTERSTITIAL_UNIT_ID";
        }

        @Override
        public String getIdDevStartapp() {
            return null;
        }

        @Override
        public String getIdAppStartapp() {
            return null;
        }

        @Override
        public String getDevHashMobileCore() {
            return "YOUR_MOBILECORE_DEV_HASH";
        }

        @Override
        public MobileCore.AD_UNITS getAdUnitsMobileCore() {
            return MobileCore.AD_UNITS.INTERSTITIAL;
        }

        @Override
        public AdSize getAdSizeAdmob() {
            return AdSize.BANNER;
        }

        @Override
        public TypeAttachBanner getTypeAttachBanner() {
            return TypeAttachBanner.TYPE_CONTENT_VIEW;
        }

        @Override
        public int getGravity() {
            // The two gravity flags are OR-ed into one value, combining bottom and left.
            return Gravity.BOTTOM | Gravity.LEFT;
        }

        @Override
        public String getChartBoostAppId() {
            return "";
        }

        @Override
        public String getChartBoostAppSignature() {
            return "";
        }

        @Override
        public String getCategory() {
            return "Action";
        }
    };

    @Override
    public void onStart() {
        super.onStart();
        // gameSDKADV is null until onCreate assigns it, and stays null if onCreate threw before
        // that point, so every lifecycle forward checks it first.
        if (gameSDKADV != null) {
            gameSDKADV.onStart();
        }

        // The Flurry session calls are wrapped so that an exception from analytics does not abort
        // the Activity start.
        try {
            FlurryAgent.onStartSession(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (gameSDKADV != null) gameSDKADV.onStop();

        try {
            FlurryAgent.onEndSession(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (gameSDKADV != null) gameSDKADV.onPause();
        if (adColonyNetWork != null) {
            adColonyNetWork.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (gameSDKADV != null) gameSDKADV.onResume();
        if (adColonyNetWork != null) {
            adColonyNetWork.onResume();
        }
        if (adUnityAdNetWork != null) adUnityAdNetWork.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (gameSDKADV != null) gameSDKADV.onDestroy();
        if (adColonyNetWork != null) {
            adColonyNetWork.onDestroy();
        }
        if (adUnityAdNetWork != null) adUnityAdNetWork.onDestroy();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A single try covers the whole setup, so an exception at any step skips the rest; for
        // example, a throw from the AdColony constructor leaves adColonyNetWork and
        // adUnityAdNetWork null and skips showBanner and the Flurry init.
        try {

            SDK.init(this);

            gameSDKADV = new GameSDKADV(this, absGameSDKADV);
            gameSDKADV.startEngineSDK(6000);
            gameSDKADV.initMobileCoreAndStartApp(4000);
            adColonyNetWork = new AdColonyNetWork(this, "YOUR_ADCOLONY_APP_ID", "YOUR_ADCOLONY_ZONE_ID");
            adColonyNetWork.init(10000);
            adUnityAdNetWork = new AdUnityAdNetWork(this, "YOUR_UNITY_ADS_GAME_ID");
            adUnityAdNetWork.init(20000);
            gameSDKADV.showBanner(3000);
            FlurryAgent.init(this, "YOUR_FLURRY_API_KEY");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * showChartboost, showTapJoy, showAdMobInterstitial and ShareOther all ignore their names and
     * run the same onShowInteristitial selection.
     */
    public void showChartboost() {
        onShowInteristitial();
    }

    public void showTapJoy() {
        onShowInteristitial();
    }

    public void showRateGame() {

    }

    public void showAdMobInterstitial() {
        onShowInteristitial();
    }

    public void ShareOther() {
        onShowInteristitial();
    }

    /**
     * Calls onBackPress on the ad SDK, then forces an interstitial of type TYPE_MOBILDECORE; each
     * call checks gameSDKADV for null again.
     */
    public void OpenExitAds() {
        if (gameSDKADV != null) gameSDKADV.onBackPress();
        if (gameSDKADV != null) {
            gameSDKADV.showInteristitial(0, AdvInteristitialType.TYPE_MOBILDECORE);
        }
    }

    public void ShowMoreGames() {
        if (gameSDKADV != null) gameSDKADV.showMore();
        if (gameSDKADV != null) {
            gameSDKADV.showInteristitial(0);
        }
    }

    public boolean addAdMob() {
        return true;
    }

    public String getSign() {
        return "YOUR_APP_SIGN";
    }

    /**
     * This callback and the later overridden ones, apart from onShowInteristitial, have empty
     * bodies, so those events are accepted and ignored.
     */
    @Override
    public void onExit() {

    }

    @Override
    public void onRate() {

    }

    @Override
    public void onShowMore() {

    }

    @Override
    public void onShare() {

    }

    @Override
    public void onGameOver() {

    }

    @Override
    public void onGamePause() {

    }

    @Override
    public void onGameResume() {

    }

    @Override
    public void onGameNextLevel() {

    }

    /**
     * Shows one ad per call: a Unity Ads video if it is ready and not already showing, otherwise
     * an AdColony video under the same conditions, otherwise a GameSDKADV interstitial; videos are
     * tried only while isActiveVideo is true.
     */
    @Override
    public void onShowInteristitial() {
        // On the very first call this starts the timer and clears isActiveVideo, so the first call
        // always falls through to the interstitial at the end, and videos become possible 30
        // seconds later.
        if (isActiveFirstVideo) {
            activeVideo();
        }
        if (isActiveVideo) {
            // A wrapper that is null or already showing is skipped, so a busy or absent Unity Ads
            // wrapper sends control to the AdColony branch below.
            if (adUnityAdNetWork != null && !adUnityAdNetWork.isShow) {
                if (adUnityAdNetWork.isReady()) {
                    // activeVideo runs before each video is shown, which closes the video window
                    // for 50 seconds, so calls made in that time get interstitials instead.
                    activeVideo();
                    adUnityAdNetWork.ShowVideoUnityAd();
                } else if (adColonyNetWork != null && !adColonyNetWork.isShow) {
                    if (adColonyNetWork.isReady()) {
                        activeVideo();
                        adColonyNetWork.show();
                    } else {
                        if (gameSDKADV != null) gameSDKADV.showInteristitial(0);
                    }
                } else {
                    if (gameSDKADV != null) gameSDKADV.showInteristitial(0);
                }
            } else {
                if (adColonyNetWork != null && !adColonyNetWork.isShow) {
                    if (adColonyNetWork.isReady()) {
                        activeVideo();
                        adColonyNetWork.show();
                    } else {
                        if (gameSDKADV != null) gameSDKADV.showInteristitial(0);
                    }
                } else {
                    if (gameSDKADV != null) gameSDKADV.showInteristitial(0);
                }

            }
        } else {
            if (gameSDKADV != null) gameSDKADV.showInteristitial(0);
        }

    }

    /**
     * Gates video ads: false until the first activeVideo delay ends, then cleared by each video
     * show and set back to true by that call's delayed Runnable.
     */
    boolean isActiveVideo = false;
    /**
     * True until the first activeVideo call, which uses the shorter 30000 delay and then clears
     * this flag.
     */
    boolean isActiveFirstVideo = true;

    // Blocks video ads and re-enables them after a delay (shorter the first time)
    private void activeVideo() {
        try {
            // Delay in milliseconds for postDelayed, 30000 on the first call and 50000 after that;
            // for example, a first call at t=0 enables videos at t=30s, and a video shown at t=40s
            // blocks them until t=90s.
            long timedelay = 50000;
            if (isActiveFirstVideo) {
                isActiveFirstVideo = false;
                timedelay = 30000;
            }
            isActiveVideo = false;
            // The Runnable runs on the Looper of the thread that created this Handler.
            new Handler().postDelayed(new Runnable() {

                @Override
                public void run() {
                    if (!isActiveVideo) {
                        isActiveVideo = true;
                    }
                }
            }, timedelay);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onShowBanner(int position) {

    }

    @Override
    public void onShowBanner() {

    }

    @Override
    public void onHideBanner() {

    }

    @Override
    public void onShowAd(String type) {

    }

    /**
     * Assigned in onCreate, and null before that or if construction failed; the lifecycle and
     * ad-selection null checks allow for this.
     */
    private AdColonyNetWork adColonyNetWork;
    private AdUnityAdNetWork adUnityAdNetWork;
}
