/*
 * Makes the ad platform on first use and initialises it with the current GameSdkActivity, so that
 * activity must exist first; the public ad field can later be swapped, as the tests do.
 */
package org.cocos2dx.javascript.gameSdk.manager;

import org.cocos2dx.javascript.gameSdk.ad.AdmobAd;
import org.cocos2dx.javascript.gameSdk.base.BaseAd;
import org.cocos2dx.javascript.gameSdk.base.GameSdkActivity;

/**
 * Holds the one ad platform of the game. It is made on first use, which GameSdkActivity.onCreate
 * does, and initialised with the activity.
 */
public class AdManager {

    private static AdManager instance = null;

    public BaseAd ad;

    private AdManager() {
        ad = new AdmobAd();
        ad.initial(GameSdkActivity.getInstance());
    }

    public static AdManager getInstance() {
        if (instance == null) {
            instance = new AdManager();
        }
        return instance;
    }
}
