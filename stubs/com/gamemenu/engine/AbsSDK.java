// Stand-in for the game-menu engine's callback interface, which the game calls.
package com.gamemenu.engine;

public interface AbsSDK {
    void onExit();

    void onRate();

    void onShowMore();

    void onShare();

    void onGameOver();

    void onGamePause();

    void onGameResume();

    void onGameNextLevel();

    void onShowInteristitial();

    void onShowBanner(int position);

    void onShowBanner();

    void onHideBanner();

    void onShowAd(String type);
}
