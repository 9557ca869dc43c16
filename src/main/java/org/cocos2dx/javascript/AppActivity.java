package org.cocos2dx.javascript;

import org.cocos2dx.javascript.gameSdk.ad.AdmobActivity;

/**
 * The launcher activity. AdmobActivity makes it the reward listener of the rewarded interstitial.
 */
public class AppActivity extends AdmobActivity {
}
