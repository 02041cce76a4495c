// Stand-in for Flurry analytics: it logs what it is asked to do.
package com.flurry.android;

import android.content.Context;
import android.util.Log;

public class FlurryAgent {
    /**
     * Only logs and ignores the API key, whereas the real FlurryAgent starts the analytics agent
     * with it.
     */
    public static void init(Context context, String apiKey) {
        Log.i("Flurry", "init");
    }

    public static void onStartSession(Context context) {
        Log.i("Flurry", "session started");
    }

    public static void onEndSession(Context context) {
        Log.i("Flurry", "session ended");
    }
}
