/*
 * Settings shared across the game: isDebug switches the statistics to logging, and the ids name
 * the ad units that get loaded.
 */
package org.cocos2dx.javascript.gameSdkConfig;

public class GameSdkConfig {

    /**
     * In debug mode the statistics calls are logged; nothing is uploaded either way.
     */
    public static boolean isDebug = true;

    public static final String GOOGLE_AD_VIDEO_ID = "YOUR_REWARDED_AD_UNIT_ID";

    public static final String GOOGLE_AD_BANNER_ID = "YOUR_BANNER_AD_UNIT_ID";
}
