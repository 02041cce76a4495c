// Stand-in for the game-menu engine: it keeps the callbacks for the game's side to call.
package com.gamemenu.engine;

import android.util.Log;

public class SDK {
    public static AbsSDK callbacks;

    public static void init(AbsSDK absSDK) {
        callbacks = absSDK;
        Log.i("SDK", "callbacks registered");
    }
}
