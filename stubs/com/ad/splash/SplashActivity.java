// Stand-in for the ad library's splash: after a short delay it opens the app's MainActivity and finishes.
package com.ad.splash;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

public class SplashActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new Handler().postDelayed(() -> {
            Log.i("Splash", "opening MainActivity");
            startActivity(new Intent().setClassName(this, getPackageName() + ".MainActivity"));
            finish();
        }, 2000);
    }
}
