/*
 * Launches AppActivity under Robolectric to check what its start sets up: the shared activity
 * instance, the ad platform and the ad loads it requests, and how lifecycle events reach a
 * listener.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.cocos2dx.javascript.gameSdk.ad.AdmobAd;
import org.cocos2dx.javascript.gameSdk.base.GameSdkActivity;
import org.cocos2dx.javascript.gameSdk.manager.AdManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {

    @Test
    public void launchMakesTheInstanceAndLoadsTheAds() {
        AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        // Runs the main-thread work posted during launch, after which the ad initialisation and
        // loads have been logged.
        shadowOf(Looper.getMainLooper()).idle();
        // GameSdkActivity keeps the launched activity as its shared instance, which AdManager
        // reads.
        assertSame(activity, GameSdkActivity.getInstance());
        assertTrue(AdManager.getInstance().ad instanceof AdmobAd);
        List<String> loads = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("MobileAds")) {
            loads.add(item.msg);
        }
        // Initialisation first, then one load each for the rewarded, interstitial and rewarded
        // interstitial units.
        assertEquals(List.of("initialize", "load YOUR_REWARDED_AD_UNIT_ID", "load YOUR_INTERSTITIAL_AD_UNIT_ID_1",
                "load YOUR_REWARDED_INTERSTITIAL_AD_UNIT_ID_1"), loads);
    }

    @Test
    public void lifecycleReachesTheListener() {
        // Only created, so the listener set next misses onCreate.
        ActivityController<AppActivity> controller = Robolectric.buildActivity(AppActivity.class).create();
        List<String> heard = new ArrayList<>();
        controller.get().setLifeCycleListener(new GameSdkActivity.LifeCycleListener() {
            public void onCreate() {
                heard.add("create");
            }

            public void onStart() {
                heard.add("start");
            }

            public void onPause() {
                heard.add("pause");
            }

            public void onResume() {
                heard.add("resume");
            }

            public void onDestroy() {
                heard.add("destroy");
            }
        });
        controller.start().resume().pause().stop().destroy();
        // No create, because the listener came after it, and no stop, since the listener has no
        // onStop.
        assertEquals(List.of("start", "resume", "pause", "destroy"), heard);
    }
}
