// Stand-in for the ad library's engine (AdMob, MobileCore, StartApp): it logs what it is asked to do
// and shows a plain placeholder banner.
package com.ad.libad;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

public class GameSDKADV {
    private final Activity activity;
    private final AbsGameSDKADV settings;
    private final Handler handler = new Handler();

    public GameSDKADV(Activity activity, AbsGameSDKADV settings) {
        this.activity = activity;
        this.settings = settings;
    }

    private void log(String what) {
        Log.i("GameSDKADV", what);
    }

    private void later(long delay, String what) {
        handler.postDelayed(() -> log(what), delay);
    }

    public void startEngineSDK(long delay) {
        later(delay, "engine SDK started");
    }

    public void initMobileCoreAndStartApp(long delay) {
        later(delay, "MobileCore and StartApp started");
    }

    public void showBanner(long delay) {
        handler.postDelayed(() -> {
            View banner = new View(activity);
            banner.setBackgroundColor(Color.YELLOW);
            activity.addContentView(banner, new FrameLayout.LayoutParams(320, 50, settings.getGravity()));
            log("banner shown");
        }, delay);
    }

    public void showInteristitial(long delay) {
        later(delay, "AdMob interstitial shown");
    }

    public void showInteristitial(long delay, AdvInteristitialType type) {
        later(delay, type + " interstitial shown");
    }

    public void showMore() {
        log("more games shown");
    }

    public void onBackPress() {
        log("back pressed");
    }

    public void onStart() {
        log("onStart");
    }

    public void onStop() {
        log("onStop");
    }

    public void onPause() {
        log("onPause");
    }

    public void onResume() {
        log("onResume");
    }

    public void onDestroy() {
        log("onDestroy");
    }
}
