/*
 * Drives AdMob ads for the game: initial starts the SDK and, once it reports ready, loads a
 * rewarded video, an interstitial and a rewarded interstitial, each kept in its own field. Each
 * show method installs a full-screen callback that reports to the caller's listener or through
 * MyAndroidJsbCall.reportEvent and starts a fresh load. When an ad is not loaded yet, the show
 * method starts a load and returns without waiting. The banner is built once at the bottom of the
 * activity's content and only toggled afterwards. Rewarded interstitial rewards come back through
 * AdmobActivity, which calls onUserEarnedReward here.
 */
package org.cocos2dx.javascript.gameSdk.ad;

import android.annotation.SuppressLint;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback;

import org.cocos2dx.javascript.gameSdk.base.BaseAd;
import org.cocos2dx.javascript.gameSdk.base.GameSdkActivity;
import org.cocos2dx.javascript.gameSdk.tool.MyAndroidJsbCall;
import org.cocos2dx.javascript.gameSdkConfig.GameSdkConfig;

public class AdmobAd implements BaseAd {

    private static final String TAG = "gamesdk_admob_";

    /**
     * Set by a successful load, set to null by a failed load or on dismissal; playVideoAd treats
     * null as not ready.
     */
    private RewardedAd mRewardedAd = null;
    /**
     * Null until the first showBanner builds the banner; after that it is never rebuilt.
     */
    private AdView adBannerView;
    /**
     * Set by each successful loadRewardedInterstitial; a failed load leaves the previous value in
     * place.
     */
    private RewardedInterstitialAd rewardedInterstitialAd;

    /**
     * Reset to false by each playVideoAd, set true by the reward callback, and read on dismissal
     * to choose onFinish or onExit.
     */
    private boolean videoIsFinish = false;

    private InterstitialAd mInterstitialAd;

    @Override
    public boolean isCanPlay() {
        // Always true here; whether an ad is actually ready is decided by the individual show
        // methods.
        return true;
    }

    @Override
    public void initial(GameSdkActivity activity) {
        // The three loads start only in the completion callback, so until it runs every ad field
        // is null and the show methods take their not-ready path.
        MobileAds.initialize(activity, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                Log.e(TAG, "admob初始化完成");
                loadRewardedAd();
                loadInterstitialAd();
                loadRewardedInterstitial();
            }
        });
    }

    /**
     * 视频奖励广告初始化
     */
    private void loadRewardedAd() {
        // Each call sends a new request with GameSdkActivity.getInstance() and GOOGLE_AD_VIDEO_ID;
        // success replaces mRewardedAd and failure clears it, so no earlier ad survives a failed
        // reload.
        AdRequest adRequest = new AdRequest.Builder().build();

        RewardedAd.load(GameSdkActivity.getInstance(),
                GameSdkConfig.GOOGLE_AD_VIDEO_ID, adRequest, new RewardedAdLoadCallback() {
                    @Override
                    public void onAdLoaded(RewardedAd rewardedAd) {
                        mRewardedAd = rewardedAd;

                        Log.d(TAG, "Ad was loaded.");
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Log.d(TAG, "loadAdError--" + loadAdError.getMessage() + "  code: " + loadAdError.getCode());
                        mRewardedAd = null;
                    }
                });
    }


    /**
     * The listener hears exactly one outcome per call path: onLoadErr when not ready or on a show
     * failure, otherwise onFinish or onExit on dismissal.
     */
    @Override
    public void playVideoAd(OnPlayVideoAdListener listener) {
        //开始播放视频
        if (mRewardedAd != null) {
            // Cleared first so a reward earned in an earlier showing cannot turn this showing's
            // dismissal into onFinish.
            videoIsFinish = false;
            // Installed before show so every event of this showing reaches this call's listener.
            mRewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdShowedFullScreenContent() {
                    // Ad showed fullscreen content.
                    Log.d(TAG, "Ad was shown.");
                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    // Ad failed to display.
                    Log.d(TAG, "Ad failed to show.");
                    listener.onLoadErr(adError.getCode(), adError.getMessage());

                    loadRewardedAd();
                }

                @Override
                public void onAdDismissedFullScreenContent() {
                    // Ad dismissed fullscreen content.
                    Log.d(TAG, "Ad was dismissed.");
                    // Cleared so a second playVideoAd made before the reload finishes reports not
                    // ready instead of reusing this ad.
                    mRewardedAd = null;
                    // Example: the user watches to the end, the reward callback sets the flag, so
                    // closing gives onFinish; closing before the reward gives onExit.
                    if (videoIsFinish) {
                        listener.onFinish();
                    } else {
                        listener.onExit();
                    }
                    loadRewardedAd();

                }
            });

            GameSdkActivity activity = GameSdkActivity.getInstance();
            // The reward listener only records the reward; the caller's listener is told later, on
            // dismissal.
            mRewardedAd.show(activity, new OnUserEarnedRewardListener() {
                @Override
                public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
                    // Handle the reward.
                    Log.d(TAG, "The user earned the reward.");
                    videoIsFinish = true;
                }

            });

        } else {
            Log.d(TAG, "The rewarded ad wasn't ready yet.");

            // The load only helps a later call; this caller gets error code -1 right away.
            loadRewardedAd();

            listener.onLoadErr(-1, "未准备好");
        }
    }

    @Override
    public void hideBanner() {
        // Only hides the layout; the AdView and its ad stay in place, and before the first
        // showBanner there is nothing to hide.
        if (bannerLayout != null) {
            bannerLayout.setVisibility(View.INVISIBLE);
        }
    }

    private LinearLayout bannerLayout = null;

    @SuppressLint("MissingPermission")
    @Override
    public void showBanner() {

        // First call only: build the vertical layout and the AdView with the standard banner size
        // and GOOGLE_AD_BANNER_ID.
        if (adBannerView == null) {
            bannerLayout = new LinearLayout(GameSdkActivity.getInstance());
            bannerLayout.setOrientation(LinearLayout.VERTICAL);
            adBannerView = new AdView(GameSdkActivity.getContext());
            adBannerView.setAdSize(AdSize.BANNER);
            adBannerView.setAdUnitId(GameSdkConfig.GOOGLE_AD_BANNER_ID);
            bannerLayout.addView(adBannerView);

            // Full width and wrap-content height, placed at the bottom of the activity's content
            // area.
            FrameLayout.LayoutParams ll = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT);
            ll.gravity = Gravity.BOTTOM;
            GameSdkActivity.getInstance().addContentView(bannerLayout, ll);
            bannerLayout.setVisibility(View.INVISIBLE);
            AdRequest adRequest = new AdRequest.Builder().build();
            // The request is sent once, when the banner is built; later calls only change
            // visibility.
            adBannerView.loadAd(adRequest);
        }
        bannerLayout.setVisibility(View.VISIBLE);
    }


    /**
     * 插屏广告初始化
     */
    private void loadInterstitialAd() {
        // The unit id is chosen from interstitialType at the moment of the call, so changing the
        // type only affects the next load.
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(GameSdkActivity.getContext(),
                getInterstitialId(), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        mInterstitialAd = interstitialAd;
                        Log.i(TAG, "onAdLoaded");
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        Log.i(TAG, loadAdError.getMessage());
                        mInterstitialAd = null;
                    }
                });
    }

    /**
     * Public selectors read by the id getters: "1" to "4" pick units 1 to 4 and any other text
     * falls back to unit 1, e.g. "3" gives the _3 unit and "9" the _1 unit. A null value makes the
     * String switch throw NullPointerException.
     */
    public String interstitialType = "1";
    public String rewardedInterstitialType = "1";

    private String getInterstitialId() {
        Log.e(TAG, "getInterstitialId  " + interstitialType);
        switch (interstitialType) {
            case "1":
                return "YOUR_INTERSTITIAL_AD_UNIT_ID_1";
            case "2":
                return "YOUR_INTERSTITIAL_AD_UNIT_ID_2";
            case "3":
                return "YOUR_INTERSTITIAL_AD_UNIT_ID_3";
            case "4":
                return "YOUR_INTERSTITIAL_AD_UNIT_ID_4";
        }

        return "YOUR_INTERSTITIAL_AD_UNIT_ID_1";
    }

    /**
     * Switches on its argument but logs the field; the only caller passes
     * rewardedInterstitialType, so both are the same value.
     */
    private String getRewardedInterstitialId(String type) {
        Log.e(TAG, "getRewardedInterstitialId " + rewardedInterstitialType);

        switch (type) {
            case "1":
                return "YOUR_REWARDED_INTERSTITIAL_AD_UNIT_ID_1";// 激励广告
            case "2":
                return "YOUR_REWARDED_INTERSTITIAL_AD_UNIT_ID_2";
            case "3":
                return "YOUR_REWARDED_INTERSTITIAL_AD_UNIT_ID_3";
            case "4":
                return "YOUR_REWARDED_INTERSTITIAL_AD_UNIT_ID_4";
        }

        return "YOUR_REWARDED_INTERSTITIAL_AD_UNIT_ID_1";// 激励广告
    }


    @Override
    public void showInterstitial(String type) {
        // The callback is installed only when an ad is loaded; the second check then shows it or
        // starts a load.
        if (mInterstitialAd != null) {
            mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdShowedFullScreenContent() {
                    // Cleared as soon as showing starts, and a reload begins while this ad is
                    // still on screen.
                    mInterstitialAd = null;
                    Log.d("TAG", "The ad was shown.");

                    MyAndroidJsbCall.reportEvent("other", "插屏展示", "广告展示 The ad was shown.");
                    loadInterstitialAd();
                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    Log.d("TAG", "The ad failed to show.");
                    MyAndroidJsbCall.reportEvent("other", "插屏展示", "广告未展示 The ad failed to show.");
                    loadInterstitialAd();
                }

                @Override
                public void onAdDismissedFullScreenContent() {
                    Log.d("TAG", "The ad was dismissed.");
                    MyAndroidJsbCall.reportEvent("other", "插屏展示", "广告被驳回了 The ad was dismissed.");
                    loadInterstitialAd();
                }
            });
        }


        if (mInterstitialAd != null) {
            mInterstitialAd.show(GameSdkActivity.getInstance());
        } else {
            Log.d("TAG", "The interstitial ad wasn't ready yet.");

            // Unlike playVideoAd, the caller is not told about the missing ad; only a load is
            // started.
            loadInterstitialAd();
        }
    }


    /**
     * 激励插屏
     */
    public void loadRewardedInterstitial() {
        // On failure only a log line is written, and rewardedInterstitialAd keeps whatever it
        // held.
        RewardedInterstitialAd.load(GameSdkActivity.getContext(), getRewardedInterstitialId(rewardedInterstitialType), new AdRequest.Builder().build(),
                new RewardedInterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(RewardedInterstitialAd ad) {
                        rewardedInterstitialAd = ad;

                        Log.e(TAG, "onAdLoaded");
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Log.e(TAG, "onAdFailedToLoad" + loadAdError.getMessage() + "----" + loadAdError.getCode());
                    }
                });
    }

    public void showRewardedInterstitialAd(String gameType, OnRewardedInterstitialAdListener listener) {
        Log.e(TAG, "showRewardedInterstitialAd>>>" + rewardedInterstitialType);

        // Stored before showing so onUserEarnedReward, reached through AdmobActivity, can find
        // this call's listener; each call replaces the previous one.
        this.rewardedInterstitialAdListener = listener;

        if (rewardedInterstitialAd != null) {
            rewardedInterstitialAd.setFullScreenContentCallback(
                    new FullScreenContentCallback() {
                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            Log.i(TAG, "onAdFailedToShowFullScreenContent");
                            listener.onLoadErr();
                            loadRewardedInterstitial();
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            Log.i(TAG, "onAdShowedFullScreenContent");
                        }

                        @Override
                        public void onAdDismissedFullScreenContent() {
                            Log.i(TAG, "onAdDismissedFullScreenContent");
                            // A watched ad can lead to both onFinish, via the reward, and onExit
                            // here, so listeners must handle both.
                            listener.onExit();
                            loadRewardedInterstitial();
                        }
                    });

            // The reward goes to the activity, which hands it to onUserEarnedReward below.
            GameSdkActivity activity = GameSdkActivity.getInstance();
            // Throws ClassCastException unless the running GameSdkActivity is an AdmobActivity.
            rewardedInterstitialAd.show(activity, (AdmobActivity) activity);
        } else {
            Log.d(TAG, "The rewarded interstitial ad wasn't ready yet.");

            loadRewardedInterstitial();

            // As with playVideoAd, the caller hears of it right away while a load starts.
            listener.onLoadErr();
        }

    }

    /**
     * Holds the listener of the latest showRewardedInterstitialAd call; null until the first call.
     */
    private OnRewardedInterstitialAdListener rewardedInterstitialAdListener;

    /**
     * Precondition: showRewardedInterstitialAd has run, or the field is null and this throws
     * NullPointerException.
     */
    public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
        rewardedInterstitialAdListener.onFinish();

    }

}
