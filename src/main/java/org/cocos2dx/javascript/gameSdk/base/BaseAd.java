/*
 * Any ad platform plugs in here and AdManager holds one; both listener types carry the end of a
 * video back, and only the video's load error has a code and message.
 */
package org.cocos2dx.javascript.gameSdk.base;

/**
 * An ad platform as the script sees it through MyAndroidJsbCall.
 */
public interface BaseAd {

    boolean isCanPlay();

    void initial(GameSdkActivity activity);

    void playVideoAd(OnPlayVideoAdListener listener);

    void showBanner();

    void hideBanner();

    void showInterstitial(String type);

    interface OnPlayVideoAdListener {
        void onExit();

        void onFinish();

        void onLoadErr(int errorCode, String errorMsg);
    }

    interface OnRewardedInterstitialAdListener {
        void onExit();

        void onFinish();

        void onLoadErr();
    }
}
