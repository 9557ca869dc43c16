/*
 * Static bridge methods called from the game's script side. Every method reaches the running
 * activity through GameSdkActivity.getInstance(), so all of them require onCreate to have run
 * first. Ad, banner and share calls are posted to the UI thread with runOnUiThread. Vibration,
 * Play Games calls and the date conversion run on the caller's thread. Ad outcomes are reported
 * back through GameSdkJsCallback. Several methods take a String parameter they ignore. Numbers
 * arrive as strings and are parsed with Long.valueOf or Integer.valueOf, which throw
 * NumberFormatException on non-numeric input.
 */
package org.cocos2dx.javascript.gameSdk.tool;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Vibrator;
import android.util.Log;
import android.widget.Toast;

import com.yuechu.spaceWarfare.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Map;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.gameSdk.ad.AdmobAd;
import org.cocos2dx.javascript.gameSdk.base.BaseAd;
import org.cocos2dx.javascript.gameSdk.base.GameSdkActivity;
import org.cocos2dx.javascript.gameSdk.manager.AdManager;
import org.cocos2dx.javascript.gameSdkConfig.GameSdkConfig;
import org.cocos2dx.javascript.google.PlayServerUtils;
import org.cocos2dx.javascript.utils.HttpUtils;

public class MyAndroidJsbCall {
    public static void log(String string) {
        // Always logs under the tag "androidUtils", whatever the debug setting.
        Log.e("androidUtils", string);
    }

    public static void vibrate(String duration) {
        Vibrator vibrator = (Vibrator) GameSdkActivity.getInstance().getSystemService(GameSdkActivity.VIBRATOR_SERVICE);
        // The duration string is parsed as milliseconds, so "200" vibrates for 200 ms; "abc" or
        // null throws before the vibrator is used.
        vibrator.vibrate(Long.valueOf(duration));
    }

    /**
     * @param pattern 震动时长的数组，第一个元素代表等待时间，第二个元素代表震动时间，以此类推
     * @param isLoop  是否循环,index = 1 循环 -1 不循环
     */
    public static void Vibrate(long[] pattern, boolean isLoop) {
        Vibrator vibrator = (Vibrator) GameSdkActivity.getInstance().getSystemService(GameSdkActivity.VIBRATOR_SERVICE);
        // The Android repeat index 1 restarts at pattern[1]. For example, {0,100,50,100} with
        // isLoop true waits 0, vibrates 100, pauses 50, vibrates 100, then repeats from the first
        // 100 until cancelled; -1 plays the pattern once.
        vibrator.vibrate(pattern, isLoop ? 1 : -1);
    }

    /**
     * 页面开始
     *
     * @param pageName
     */
    public static void onPageStart(String pageName) {
        // Only logs, and only in debug mode; this matches UMStatistics.onPageStart.
        if (GameSdkConfig.isDebug) {
            Log.e("sdkdebug", "测试模式 不进行数据上报 页面开始 pageName:" + pageName);
        }
    }


    /**
     * 页面结束
     *
     * @param pageName
     */
    public static void onPageEnd(String pageName) {
        if (GameSdkConfig.isDebug) {
            Log.e("sdkdebug", "测试模式 不进行数据上报  页面结束  pageName:" + pageName);
        }
    }

    /**
     * 事件上报
     *
     * @param eventId
     * @param eventName
     * @param eventInfo
     */
    public static void reportEvent(String eventId, String eventName, String eventInfo) {
        if (GameSdkConfig.isDebug) {
            Log.e("sdkdebug", "测试模式 不进行数据上报  eventId:" + eventId + "--- eventName:" + eventName + "--- eventInfo:" + eventInfo);
        } else {
            // Outside debug mode, only eventInfo is placed, under the key "info", in a local map;
            // eventId and eventName are not added to it.
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("info", eventInfo);
        }
    }

    /**
     * http请求
     *
     * @param url
     */
    public static void requestHttp(String url) {
        // The response is trimmed before it is passed to the script side, so " ok\n" arrives as
        // "ok". On error, only the exception message is forwarded.
        HttpUtils.requestHttp(url, new HttpUtils.HttpRequestCallback() {
            @Override
            public void onSuccess(String response) {
                Log.e("sdkdebug", "onSuccess" + response);
                GameSdkJsCallback.callHttpRequestSuccess(GameSdkActivity.getInstance(), response.trim());
            }

            @Override
            public void onError(HttpUtils.HttpRequestException e) {
                GameSdkJsCallback.callHttpRequestError(GameSdkActivity.getInstance(), e.getMessage());
            }
        });
    }

    /**
     * 初始化
     */
    public static void init() {
        Log.e("test", "init");
        // Repeats on the UI thread the same AdManager.getInstance() call that
        // GameSdkActivity.onCreate already makes.
        GameSdkActivity.getInstance().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                //初始化广告工厂
                AdManager.getInstance();
            }
        });
    }

    /**
     * 看写时间戳转日期
     *
     * @param stampTime 时间戳毫秒
     * @return
     */
    public static String timeStamp2Date(Long stampTime) {
        @SuppressLint("SimpleDateFormat") SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            // Formats the milliseconds, parses the text back and formats it again, so the result
            // is the first formatted string. With the default zone set to UTC, 0 gives "1970-01-01
            // 00:00:00". A ParseException yields "".
            return sdf.format(sdf.parse(sdf.format(stampTime)));
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * 是否有广告能播放
     *
     * @param ignore
     * @return
     */
    public static boolean isCanPlay(String ignore) {
        // Runs on the caller's thread and is not posted to the UI thread, unlike playVideoAd.
        return AdManager.getInstance().ad.isCanPlay();
    }

    /**
     * 打开视频广告
     *
     * @param data 忽略
     */
    public static void playVideoAd(String data) {
        Log.e("test", "播放视频");
        GameSdkActivity.getInstance().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Maps the listener to callbacks: onExit reports failure, onFinish reports
                // success, and onLoadErr forwards the error code and message.
                AdManager.getInstance().ad.playVideoAd(new BaseAd.OnPlayVideoAdListener() {
                    @Override
                    public void onExit() {
                        GameSdkJsCallback.callVideoAdFail(GameSdkActivity.getInstance());
                    }

                    @Override
                    public void onFinish() {
                        GameSdkJsCallback.callVideoAdSuccess(GameSdkActivity.getInstance());
                    }

                    @Override
                    public void onLoadErr(int errorCode, String errorMsg) {
                        GameSdkJsCallback.callVideoAdLoadError(GameSdkActivity.getInstance(), errorCode, errorMsg);
                    }
                });
            }
        });
    }

    /**
     * 设置超级插屏广告位id 不设置则使用平台默认，暂定
     */
    public static void setRewardedInterstitialType(String type) {
        ((AdmobAd) AdManager.getInstance().ad).rewardedInterstitialType = type;
    }

    /**
     * 打开超级插屏广告,整个游戏设置一个输入就可以，就算有新需求可以重新设置。
     *
     * @param placement 广告位
     */
    public static void showRewardedInterstitialAd(String placement) {
        Log.e("test", "展示插屏");
        // The ad object is cast to AdmobAd, so a different BaseAd implementation in AdManager
        // would throw ClassCastException inside the UI-thread runnable. Exit maps to fail and
        // finish maps to success. A load error is reported with no code or message.
        GameSdkActivity.getInstance().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ((AdmobAd) AdManager.getInstance().ad).showRewardedInterstitialAd(placement, new BaseAd.OnRewardedInterstitialAdListener() {
                    @Override
                    public void onExit() {
                        GameSdkJsCallback.callIntVideoAdFail(GameSdkActivity.getInstance());
                    }

                    @Override
                    public void onFinish() {
                        GameSdkJsCallback.callIntVideoAdSuccess(GameSdkActivity.getInstance());
                    }

                    @Override
                    public void onLoadErr() {
                        GameSdkJsCallback.callIntVideoAdLoadError(GameSdkActivity.getInstance());
                    }
                });
            }
        });

    }


    /**
     * 设置插屏广告位id 不设置则使用平台默认，暂定
     */
    public static void setInterstitialType(String type) {
        ((AdmobAd) AdManager.getInstance().ad).interstitialType = type;
    }

    /**
     * 打开插屏广告,整个游戏设置一个输入就可以，就算有新需求可以重新设置。
     *
     * @param placement 广告位
     */
    public static void showInterstitial(String placement) {
        Log.e("test", "展示插屏");
        GameSdkActivity.getInstance().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // No listener is passed, so the script side receives no result for interstitials.
                AdManager.getInstance().ad.showInterstitial(placement);
            }
        });

    }

    /**
     * 显示banner
     *
     * @param ignore
     */
    public static void showBanner(String ignore) {
        Log.e("test", "显示banner");
        GameSdkActivity.getInstance().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The argument is ignored; the banner call is posted to the UI thread.
                AdManager.getInstance().ad.showBanner();
            }
        });

    }

//隐藏Banner
    public static void hideBanner(String ignore) {
        Log.e("test", "隐藏banner");
        GameSdkActivity.getInstance().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Mirrors showBanner, calling hideBanner on the UI thread.
                AdManager.getInstance().ad.hideBanner();
            }
        });
    }


    private static void share(String text) {
        // Builds a plain-text ACTION_SEND intent whose subject is "share" and whose body is the
        // given text. It is wrapped in a system chooser titled "share" and started from the
        // singleton activity.
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "share");
        shareIntent.putExtra(Intent.EXTRA_TEXT, text);
        Intent chooserIntent = Intent.createChooser(shareIntent, "share");
        GameSdkActivity.getInstance().startActivity(chooserIntent);
    }

    public static void showShare(String text) {

        GameSdkActivity.getInstance().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Shows a short "share" toast using AppActivity's context, then opens the chooser,
                // all on the UI thread.
                Toast.makeText(AppActivity.getContext(), "share", Toast.LENGTH_SHORT).show();
                share(text);
            }

        });
    }

    /**
     * 展示google成就页面
     *
     * @param ignore
     */
    public static void showAchievements(String ignore) {
        // The argument is ignored; the current activity is handed to PlayServerUtils.
        PlayServerUtils.getIns().showAchievements(GameSdkActivity.getInstance());
    }

    /**
     * 展示google排行版
     */
    public static void showLeaderboard(String key) {
        // Only the keys "score" and "level" map to leaderboard ids taken from string resources;
        // any other key does nothing, and a null key throws NullPointerException from the string
        // switch.
        switch (key) {
            case "score":
                PlayServerUtils.getIns().showLeaderboard(GameSdkActivity.getInstance(), GameSdkActivity.getInstance().getString(R.string.leaderboard_score_ranking));
                break;
            case "level":
                PlayServerUtils.getIns().showLeaderboard(GameSdkActivity.getInstance(), GameSdkActivity.getInstance().getString(R.string.leaderboard_level_ranking));
                break;
        }
    }

    /**
     * 提交google排行版分数
     *
     * @param key
     * @param score
     */
    public static void submitScore(String key, String score) {
        switch (key) {
            case "score":
                // The score string is parsed as a long, so "1500" is submitted as 1500.
                PlayServerUtils.getIns().submitScore(GameSdkActivity.getInstance(), GameSdkActivity.getInstance().getString(R.string.leaderboard_score_ranking), Long.valueOf(score));
                break;
            case "level":
                PlayServerUtils.getIns().submitScore(GameSdkActivity.getInstance(), GameSdkActivity.getInstance().getString(R.string.leaderboard_level_ranking), Long.valueOf(score));
                break;
        }
    }

    /**
     * 解锁成就
     *
     * @param achievementId
     */
    public static void unlockAchievements(String achievementId, String data) {
        // Each known id selects an achievement string resource; unknown ids do nothing. The kill
        // count ids pass data parsed with Integer.valueOf as the third argument.
        switch (achievementId) {
            case "kill_100":
                PlayServerUtils.getIns().unlock(GameSdkActivity.getInstance(), GameSdkActivity.getInstance().getString(R.string.achievement_100_kills), Integer.valueOf(data));
                break;
            case "kill_1000":
                PlayServerUtils.getIns().unlock(GameSdkActivity.getInstance(), GameSdkActivity.getInstance().getString(R.string.achievement_1000_kills), Integer.valueOf(data));
                break;
            case "kill_10000":
                PlayServerUtils.getIns().unlock(GameSdkActivity.getInstance(), GameSdkActivity.getInstance().getString(R.string.achievement_10000_kills), Integer.valueOf(data));
                break;
            case "kill_boss1":
                // The boss ids ignore data and pass -1 as the third argument, so data may be
                // anything for them.
                PlayServerUtils.getIns().unlock(GameSdkActivity.getInstance(), GameSdkActivity.getInstance().getString(R.string.achievement_triumphantly), -1);
                break;
            case "kill_boss2":
                PlayServerUtils.getIns().unlock(GameSdkActivity.getInstance(), GameSdkActivity.getInstance().getString(R.string.achievement_sharpedged), -1);
                break;
            case "kill_boss3":
                PlayServerUtils.getIns().unlock(GameSdkActivity.getInstance(), GameSdkActivity.getInstance().getString(R.string.achievement_dragon_hunter), -1);
                break;
            case "kill_boss4":
                PlayServerUtils.getIns().unlock(GameSdkActivity.getInstance(), GameSdkActivity.getInstance().getString(R.string.achievement_dragon_knight), -1);
                break;
            case "kill_boss5":
                PlayServerUtils.getIns().unlock(GameSdkActivity.getInstance(), GameSdkActivity.getInstance().getString(R.string.achievement_war_of_the_century), -1);
                break;
            case "kill_boss6":
                PlayServerUtils.getIns().unlock(GameSdkActivity.getInstance(), GameSdkActivity.getInstance().getString(R.string.achievement_terminator), -1);
                break;
        }
    }
}
