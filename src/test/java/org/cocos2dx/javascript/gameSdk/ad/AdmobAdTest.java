/*
 * Drives the script's ad calls against a launched AppActivity, reading what the script would get
 * from the bridge's log and the ad loads from the MobileAds log; FullScreenAd.closeBeforeReward
 * makes a shown ad close before it rewards.
 */
package org.cocos2dx.javascript.gameSdk.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenAd;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.gameSdk.manager.AdManager;
import org.cocos2dx.javascript.gameSdk.tool.MyAndroidJsbCall;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The ad calls of the script, through MyAndroidJsbCall on a launched AppActivity.
 */
@RunWith(RobolectricTestRunner.class)
public class AdmobAdTest {

    private AppActivity activity;

    @Before
    public void launch() {
        activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        // A fresh ad in each test, set up as AdManager sets up its own.
        AdmobAd ad = new AdmobAd();
        AdManager.getInstance().ad = ad;
        ad.initial(activity);
        // Lets the new ad's loads finish before the test starts.
        idle();
    }

    @After
    public void reset() {
        // The flag is static, so it is cleared for the next test.
        FullScreenAd.closeBeforeReward = false;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static List<String> logs(String tag) {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }

    private static List<String> scripts() {
        return logs("Cocos2dxJavascriptJavaBridge");
    }

    @Test
    public void rewardedAdReachesSuccessOrFail() {
        // The first play rewards, giving success; with the flag set the second closes first,
        // giving fail.
        MyAndroidJsbCall.playVideoAd("");
        idle();
        FullScreenAd.closeBeforeReward = true;
        MyAndroidJsbCall.playVideoAd("");
        idle();
        assertEquals(List.of("GameSdkJsCallback.callVideoAdSuccess()", "GameSdkJsCallback.callVideoAdFail()"), scripts());
    }

    @Test
    public void rewardedAdNotLoadedReachesLoadErrorAndLoadsOne() {
        // Never initialised, so nothing is loaded: the first play reports code -1 and starts a
        // load, and the second plays that ad.
        AdManager.getInstance().ad = new AdmobAd();
        MyAndroidJsbCall.playVideoAd("");
        idle();
        MyAndroidJsbCall.playVideoAd("");
        idle();
        assertEquals(List.of("GameSdkJsCallback.callVideoAdLoadError(-1,\"未准备好\")",
                "GameSdkJsCallback.callVideoAdSuccess()"), scripts());
    }

    @Test
    public void rewardedInterstitialNotLoadedReachesLoadErrorAndLoadsOne() {
        AdManager.getInstance().ad = new AdmobAd();
        // The same for the rewarded interstitial, except its load error has no code, and a played
        // ad reports success on reward and then fail on close.
        MyAndroidJsbCall.showRewardedInterstitialAd("home");
        idle();
        MyAndroidJsbCall.showRewardedInterstitialAd("home");
        idle();
        assertEquals(List.of("GameSdkJsCallback.callIntVideoAdLoadError()",
                "GameSdkJsCallback.callIntVideoAdSuccess()", "GameSdkJsCallback.callIntVideoAdFail()"), scripts());
    }

    @Test
    public void rewardedInterstitialRewardReachesSuccess() {
        MyAndroidJsbCall.showRewardedInterstitialAd("home");
        idle();
        // Only the first script is checked; the reward comes before the close.
        assertEquals("GameSdkJsCallback.callIntVideoAdSuccess()", scripts().get(0));
    }

    @Test
    public void rewardedInterstitialExitAndShowErrorReachTheScriptAndReload() {
        FullScreenAd.closeBeforeReward = true;
        // Type 2 picks the ad unit ending in _2 for the loads that follow.
        MyAndroidJsbCall.setRewardedInterstitialType("2");
        MyAndroidJsbCall.showRewardedInterstitialAd("home");
        // Queued without idling, so the first show has taken the loaded ad and the second finds
        // none, reporting a load error.
        MyAndroidJsbCall.showRewardedInterstitialAd("home");
        idle();
        MyAndroidJsbCall.showRewardedInterstitialAd("home");
        idle();
        assertEquals(List.of("GameSdkJsCallback.callIntVideoAdFail()", "GameSdkJsCallback.callIntVideoAdLoadError()",
                "GameSdkJsCallback.callIntVideoAdFail()"), scripts());
        // A new ad after each exit and after the failed show, from the unit that the type chose.
        assertEquals(3, Collections.frequency(logs("MobileAds"), "load YOUR_REWARDED_INTERSTITIAL_AD_UNIT_ID_2"));
    }

    @Test
    public void interstitialReportsItsEventsAndLoadsANewOne() {
        MyAndroidJsbCall.setInterstitialType("3");
        MyAndroidJsbCall.showInterstitial("home");
        idle();
        MyAndroidJsbCall.showInterstitial("home");
        idle();
        // Each interstitial event is logged as a debug-mode statistics event; shown then dismissed
        // for both shows means a fresh ad was loaded between them.
        String event = "测试模式 不进行数据上报  eventId:other--- eventName:插屏展示--- eventInfo:";
        String shown = event + "广告展示 The ad was shown.";
        String dismissed = event + "广告被驳回了 The ad was dismissed.";
        assertEquals(List.of(shown, dismissed, shown, dismissed), logs("sdkdebug"));
        assertTrue(logs("MobileAds").contains("load YOUR_INTERSTITIAL_AD_UNIT_ID_3"));
    }

    @Test
    public void bannerShowsAtTheBottomAndHides() {
        MyAndroidJsbCall.showBanner("");
        idle();
        ViewGroup content = activity.findViewById(android.R.id.content);
        // Child 1 is the container the banner adds after the existing content view.
        ViewGroup banner = (ViewGroup) content.getChildAt(1);
        assertTrue(banner.getChildAt(0) instanceof AdView);
        assertEquals(Gravity.BOTTOM, ((FrameLayout.LayoutParams) banner.getLayoutParams()).gravity);
        assertEquals(View.VISIBLE, banner.getVisibility());
        MyAndroidJsbCall.hideBanner("");
        idle();
        // Hiding leaves the container in place as INVISIBLE, so showing again reuses it and the
        // child count stays at two.
        assertEquals(View.INVISIBLE, banner.getVisibility());
        MyAndroidJsbCall.showBanner("");
        idle();
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertEquals(2, content.getChildCount());
    }

    @Test
    public void chuanShanJiaAdNeverPlays() {
        AdManager.getInstance().ad = new ChuanShanJiaAd();
        // This platform never plays, and a play request sends no script callback at all.
        assertFalse(MyAndroidJsbCall.isCanPlay(""));
        MyAndroidJsbCall.playVideoAd("");
        idle();
        assertTrue(scripts().isEmpty());
    }
}
