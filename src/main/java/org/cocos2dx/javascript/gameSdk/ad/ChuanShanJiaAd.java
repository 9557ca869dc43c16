/*
 * BaseAd implementation in which every ad method has an empty body and isCanPlay always returns
 * false; playVideoAd never calls its listener, so nothing is shown and no result comes back.
 */
package org.cocos2dx.javascript.gameSdk.ad;

import android.content.Context;

import org.cocos2dx.javascript.gameSdk.base.BaseAd;
import org.cocos2dx.javascript.gameSdk.base.GameSdkActivity;

public class ChuanShanJiaAd implements BaseAd {

    private Context context;

    public static String CSJ_APP_ID = "YOUR_CSJ_APP_ID";

    @Override
    public boolean isCanPlay() {
        return false;
    }

    @Override
    public void initial(GameSdkActivity activity) {

    }


    @Override
    public void playVideoAd(OnPlayVideoAdListener listener) {

    }

    @Override
    public void showBanner() {

    }

    @Override
    public void hideBanner() {

    }

    @Override
    public void showInterstitial(String type) {

    }
}
