/* Stand-in for Google Mobile Ads (not served here): what the interstitial, rewarded and rewarded
 * interstitial ads share. A load answers on the main looper: a new ad for a unit id, an error for
 * an empty one. An ad shows once: shown, the reward (for the rewarded kinds), dismissed; a second
 * show fails to show. */
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.ads.rewarded.RewardItem;

public abstract class FullScreenAd {

    /** Set by a test: the viewer then closes the ad before the reward. */
    public static boolean closeBeforeReward = false;

    private FullScreenContentCallback callback = new FullScreenContentCallback() {
    };
    private boolean shown = false;

    /**
     * Only a null or empty unit id fails here, while the library's load can also fail for network
     * or fill reasons.
     */
    protected static <T extends FullScreenAd> void load(String adUnitId, final T ad, final AdLoadCallback<T> loadCallback) {
        Log.i("MobileAds", "load " + adUnitId);
        final boolean hasUnit = adUnitId != null && !adUnitId.isEmpty();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (hasUnit) {
                    loadCallback.onAdLoaded(ad);
                } else {
                    loadCallback.onAdFailedToLoad(new LoadAdError(1, "Invalid request: no ad unit id"));
                }
            }
        });
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    protected void show(final OnUserEarnedRewardListener rewardListener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (shown) {
                    callback.onAdFailedToShowFullScreenContent(new AdError(0, "The ad has already been shown."));
                    return;
                }
                shown = true;
                callback.onAdShowedFullScreenContent();
                if (rewardListener != null && !closeBeforeReward) {
                    // The reward is an empty RewardItem here, while the library's reward item
                    // gives an amount and a type.
                    rewardListener.onUserEarnedReward(new RewardItem() {
                    });
                }
                callback.onAdDismissedFullScreenContent();
            }
        });
    }
}
