/*
 * Robolectric tests that drive MainActivity through launch, its ad and menu calls and its
 * lifecycle. Each test then checks the log lines that the ad and analytics classes write. Time
 * moves only when run idles the main looper, so the seconds waited between calls decide which
 * delayed ad posts have fired. Logs are matched as ordered subsequences, so unrelated lines may
 * fall between the expected ones.
 */
package com.dravelia.wsniper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.gamemenu.engine.SDK;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private static void run(int seconds) {
        // Runs every task posted to fire within that many seconds of virtual time; nothing really
        // sleeps.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** Fails unless the stand-ins logged these "tag message" lines in this order. */
    private static void assertLogged(String... expected) {
        List<String> lines = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            lines.add(item.tag + " " + item.msg);
        }
        int from = 0;
        for (String line : expected) {
            // For example, with logs [A, X, A] and expected [A, A], A is found at 0, then
            // searching from 1 it is at offset 1, so from ends at 3.
            int at = lines.subList(from, lines.size()).indexOf(line);
            assertTrue(line + " not found from line " + from + " of " + lines, at >= 0);
            from += at + 1;
        }
    }

    @Test
    public void launchOpensMainActivityWhichSetsUpAdsAndAnalytics() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity splash = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        // Two seconds covers the splash's 2000 ms delay before it opens MainActivity and finishes.
        run(2);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, next).setup();
        // Thirty seconds lets every delayed ad setup post fire before the banner and log checks.
        run(30);
        assertSame(main.get(), SDK.callbacks);
        ViewGroup content = main.get().findViewById(android.R.id.content);
        View banner = content.getChildAt(0);
        assertEquals(0, banner.getLeft());
        assertEquals(content.getHeight(), banner.getBottom());
        // Stopping produces the Flurry session-ended line checked below.
        main.stop();
        // Each assertLogged call scans from the first log line, so ad lines and Flurry lines may
        // interleave freely.
        assertLogged("GameSDKADV banner shown", "GameSDKADV MobileCore and StartApp started",
                "GameSDKADV engine SDK started", "AdColony loaded", "UnityAds loaded");
        assertLogged("Flurry init", "Flurry session started", "Flurry session ended");
    }

    @Test
    public void interstitialRotationPrefersReadyVideosAndRestsThemAfterOne() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Whether each call shows a video depends on the seconds waited before it; the six
        // expected lines pair with the six calls in order.
        main.onShowInteristitial();
        run(29);
        main.showTapJoy();
        run(2);
        main.showChartboost();
        run(49);
        main.showTapJoy();
        run(1);
        main.showAdMobInterstitial();
        run(50);
        main.ShareOther();
        run(1);
        assertLogged("GameSDKADV AdMob interstitial shown", "GameSDKADV AdMob interstitial shown", "UnityAds video shown",
                "GameSDKADV AdMob interstitial shown", "AdColony video shown", "GameSDKADV AdMob interstitial shown");
    }

    @Test
    public void exitAdsPressBackThenShowMobileCoreInterstitial() {
        // Expected to press back, then post a MobileCore interstitial that is due within a second.
        Robolectric.buildActivity(MainActivity.class).setup().get().OpenExitAds();
        run(1);
        assertLogged("GameSDKADV back pressed", "GameSDKADV TYPE_MOBILDECORE interstitial shown");
    }

    @Test
    public void moreGamesShowsMoreThenAnInterstitial() {
        Robolectric.buildActivity(MainActivity.class).setup().get().ShowMoreGames();
        run(1);
        assertLogged("GameSDKADV more games shown", "GameSDKADV AdMob interstitial shown");
    }

    @Test
    public void lifecycleReachesTheAdsAndResumeOffersAPlayedVideoAgain() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        main.onShowInteristitial();
        run(31);
        main.onShowInteristitial();
        run(50);
        // Resuming runs the video networks' onResume, which clears isShow, so the next call is
        // expected to show UnityAds again at once.
        controller.pause().resume();
        main.onShowInteristitial();
        controller.pause().stop().destroy();
        assertLogged("UnityAds video shown", "GameSDKADV onPause", "AdColony onPause", "GameSDKADV onResume",
                "AdColony onResume", "UnityAds onResume", "UnityAds video shown", "GameSDKADV onDestroy",
                "AdColony onDestroy", "UnityAds onDestroy");
    }
}
