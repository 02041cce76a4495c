// Stand-in for the Unity Ads video network: it logs what it is asked to do.
package com.ad.libad;

import android.app.Activity;
import android.os.Handler;
import android.util.Log;

public class AdUnityAdNetWork {
    public boolean isShow;
    private boolean ready;
    private final Handler handler = new Handler();

    public AdUnityAdNetWork(Activity activity, String gameId) {
    }

    public void init(long delay) {
        handler.postDelayed(() -> {
            ready = true;
            Log.i("UnityAds", "loaded");
        }, delay);
    }

    public boolean isReady() {
        return ready;
    }

    public void ShowVideoUnityAd() {
        isShow = true;
        Log.i("UnityAds", "video shown");
    }

    public void onResume() {
        isShow = false;
        Log.i("UnityAds", "onResume");
    }

    public void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        Log.i("UnityAds", "onDestroy");
    }
}
