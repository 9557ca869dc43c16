/*
 * Reports native outcomes to the script: each request or ad result becomes one JavaScript call
 * that runs later on the GL thread, so the calling thread never waits on the engine.
 */
package org.cocos2dx.javascript.gameSdk.tool;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.json.JSONObject;

/**
 * Calls back into the script: each method evaluates the script function of its own name,
 * GameSdkJsCallback.callX(args), on the engine's GL thread. Strings are quoted as JSON, so quotes
 * and new lines stay inside one string.
 */
public class GameSdkJsCallback {

    public static void callHttpRequestSuccess(Cocos2dxActivity activity, String response) {
        // Example: the response {"a":1} becomes
        // GameSdkJsCallback.callHttpRequestSuccess("{\"a\":1}").
        call(activity, "callHttpRequestSuccess", JSONObject.quote(response));
    }

    public static void callHttpRequestError(Cocos2dxActivity activity, String errorMsg) {
        call(activity, "callHttpRequestError", JSONObject.quote(errorMsg));
    }

    public static void callVideoAdSuccess(Cocos2dxActivity activity) {
        call(activity, "callVideoAdSuccess", "");
    }

    public static void callVideoAdFail(Cocos2dxActivity activity) {
        call(activity, "callVideoAdFail", "");
    }

    public static void callVideoAdLoadError(Cocos2dxActivity activity, int errorCode, String errorMsg) {
        // Example: code -1 and message m give callVideoAdLoadError(-1,"m"), the number unquoted
        // before the quoted message.
        call(activity, "callVideoAdLoadError", errorCode + "," + JSONObject.quote(errorMsg));
    }

    public static void callIntVideoAdSuccess(Cocos2dxActivity activity) {
        call(activity, "callIntVideoAdSuccess", "");
    }

    public static void callIntVideoAdFail(Cocos2dxActivity activity) {
        call(activity, "callIntVideoAdFail", "");
    }

    public static void callIntVideoAdLoadError(Cocos2dxActivity activity) {
        call(activity, "callIntVideoAdLoadError", "");
    }

    private static void call(Cocos2dxActivity activity, String method, String args) {
        // The script is built before posting, so the Runnable holds only the finished string; an
        // empty args gives callX().
        final String script = "GameSdkJsCallback." + method + "(" + args + ")";
        activity.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                // Posted calls run in the order they were posted, so the script sees callbacks in
                // the order they were sent.
                Cocos2dxJavascriptJavaBridge.evalString(script);
            }
        });
    }
}
