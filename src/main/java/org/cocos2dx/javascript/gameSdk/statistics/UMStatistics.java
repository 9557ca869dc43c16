/*
 * BaseStatistics implementation in which every method only writes a log line, under the tag
 * "sdkdebug", when GameSdkConfig.isDebug is true; outside debug mode it does nothing at all. No
 * data is sent in either mode.
 */
package org.cocos2dx.javascript.gameSdk.statistics;

import android.util.Log;

import org.cocos2dx.javascript.gameSdk.base.BaseStatistics;
import org.cocos2dx.javascript.gameSdk.base.GameSdkActivity;
import org.cocos2dx.javascript.gameSdkConfig.GameSdkConfig;

public class UMStatistics implements BaseStatistics {

    @Override
    public void init(GameSdkActivity appActivity) {
        // Reads the debug flag into a local variable and returns without storing or using it.
        boolean isDebug = GameSdkConfig.isDebug;
    }

    @Override
    public void reportEvent(String eventId, String eventName, String eventInfo) {
        // The message states that test mode performs no reporting.
        if (GameSdkConfig.isDebug) {
            Log.e("sdkdebug", "测试模式 不进行数据上报  eventId:" + eventId + "--- eventName:" + eventName + "--- eventInfo:" + eventInfo);
        }

    }

    @Override
    public void onPageStart(String name) {
        if (GameSdkConfig.isDebug) {
            Log.e("sdkdebug", "测试模式 不进行数据上报 页面开始 pageName:" + name);
        }

    }

    @Override
    public void onPageEnd(String name) {
        if (GameSdkConfig.isDebug) {
            Log.e("sdkdebug", "测试模式 不进行数据上报  页面结束  pageName:" + name);
        }
    }
}
