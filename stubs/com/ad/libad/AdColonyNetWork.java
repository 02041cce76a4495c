// Stand-in for the AdColony video network: it logs what it is asked to do.
package com.ad.libad;

import android.app.Activity;
import android.os.Handler;
import android.util.Log;

public class AdColonyNetWork {
    public boolean isShow;
    private boolean ready;
    private final Handler handler = new Handler();

    public AdColonyNetWork(Activity activity, String appId, String zoneId) {
    }

    public void init(long delay) {
        handler.postDelayed(() -> {
            ready = true;
            Log.i("AdColony", "loaded");
        }, delay);
    }

    public boolean isReady() {
        return ready;
    }

    public void show() {
        isShow = true;
        Log.i("AdColony", "video shown");
    }

    public void onPause() {
        Log.i("AdColony", "onPause");
    }

    public void onResume() {
        isShow = false;
        Log.i("AdColony", "onResume");
    }

    public void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        Log.i("AdColony", "onDestroy");
    }
}
