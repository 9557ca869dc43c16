/*
 * Reports game events and screen time; a page is bracketed by onPageStart and onPageEnd with the
 * same name.
 */
package org.cocos2dx.javascript.gameSdk.base;

/**
 * A statistics platform: events and page times reported by the game.
 */
public interface BaseStatistics {

    void init(GameSdkActivity appActivity);

    void reportEvent(String eventId, String eventName, String eventInfo);

    void onPageStart(String name);

    void onPageEnd(String name);
}
