/*
 * Subclasses SplashActivity without adding or overriding anything, so all of its behavior is
 * inherited.
 */
package com.dravelia.wsniper;

import com.ad.splash.SplashActivity;

public class HsomeLauncher extends SplashActivity {
}
