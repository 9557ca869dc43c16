/*
 * Activity that doubles as the reward listener for rewarded interstitials, forwarding each reward
 * to AdManager's current ad; that ad must be an AdmobAd or the cast throws ClassCastException.
 */
package org.cocos2dx.javascript.gameSdk.ad;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

import org.cocos2dx.javascript.gameSdk.base.GameSdkActivity;
import org.cocos2dx.javascript.gameSdk.manager.AdManager;

public class AdmobActivity extends GameSdkActivity implements OnUserEarnedRewardListener {
    @Override
    public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
        AdmobAd admobAd = (AdmobAd) AdManager.getInstance().ad;
        admobAd.onUserEarnedReward(rewardItem);
    }

}
