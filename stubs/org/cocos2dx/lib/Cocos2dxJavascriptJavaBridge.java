/*
 * Stand-in for the Cocos2d-x JavaScript bridge: there is no script engine here, so a script that
 * the Java side hands to it is logged under the tag "Cocos2dxJavascriptJavaBridge".
 */
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxJavascriptJavaBridge {

    public static void evalString(String value) {
        Log.i("Cocos2dxJavascriptJavaBridge", value);
    }
}
