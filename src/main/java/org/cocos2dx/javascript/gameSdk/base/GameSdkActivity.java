/*
 * Cocos2d-x activity that stores itself as a static singleton in onCreate and exposes the engine's
 * frame layout through a public field. It triggers AdManager initialization and forwards each
 * lifecycle callback, after the superclass call, to one optional listener. At the end of onCreate
 * it also uses reflection to set the mHiddenApiWarningShown field on the current ActivityThread to
 * true. Because getInstance() returns null until onCreate runs, callers reaching the activity that
 * way can only attach a listener after creation.
 */
package org.cocos2dx.javascript.gameSdk.base;

import android.os.Bundle;
import android.view.ViewGroup;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

import org.cocos2dx.javascript.gameSdk.manager.AdManager;
import org.cocos2dx.lib.Cocos2dxActivity;

public class GameSdkActivity extends Cocos2dxActivity {

    /**
     * Assigned in onCreate and never cleared, so it is null before the first onCreate and keeps
     * pointing at the most recently created activity even after onDestroy.
     */
    private static GameSdkActivity instance = null;

    /**
     * Copied from the inherited mFrameLayout right after super.onCreate, so it is null before
     * onCreate runs.
     */
    public ViewGroup mFrameLayout1 = null;

    /**
     * Single slot: setting a new listener replaces the previous one, and null turns forwarding
     * off.
     */
    private LifeCycleListener lifeCycleListener = null;

    public interface LifeCycleListener {
        void onCreate();

        void onStart();

        void onPause();

        void onResume();

        void onDestroy();
    }

    /**
     * Two independent reflection steps, each in its own try so that a failure in the first does
     * not skip the second; exceptions are only printed. The first step only looks up a private
     * String constructor and makes it accessible, without invoking it.
     */
    private void closeAndroidPDialog() {


        try {
            Class aClass = Class.forName("android.content.pm.PackageParser$Package");
            Constructor declaredConstructor = aClass.getDeclaredConstructor(String.class);
            declaredConstructor.setAccessible(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            Class cls = Class.forName("android.app.ActivityThread");
            Method declaredMethod = cls.getDeclaredMethod("currentActivityThread");
            declaredMethod.setAccessible(true);
            // currentActivityThread is static, so it is invoked with a null receiver; the returned
            // object is the target whose field is set below.
            Object activityThread = declaredMethod.invoke(null);
            Field mHiddenApiWarningShown = cls.getDeclaredField("mHiddenApiWarningShown");
            mHiddenApiWarningShown.setAccessible(true);
            mHiddenApiWarningShown.setBoolean(activityThread, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns null until some GameSdkActivity has run onCreate.
     */
    public static GameSdkActivity getInstance() {
        return instance;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Published after super.onCreate, so the engine is set up before static helpers can reach
        // this activity.
        instance = this;
        mFrameLayout1 = mFrameLayout;
        //初始化广告工厂
        AdManager.getInstance();
        if (lifeCycleListener != null) {
            lifeCycleListener.onCreate();
        }

        // Runs last, after the listener's onCreate.
        closeAndroidPDialog();
    }


    @Override
    protected void onDestroy() {
        // Each lifecycle override calls super first and then the listener, if one is set.
        super.onDestroy();
        if (lifeCycleListener != null) {
            lifeCycleListener.onDestroy();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (lifeCycleListener != null) {
            lifeCycleListener.onPause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (lifeCycleListener != null) {
            lifeCycleListener.onResume();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (lifeCycleListener != null) {
            lifeCycleListener.onStart();
        }
    }

    /**
     * A listener set after onCreate has returned never receives onCreate, only the later
     * callbacks.
     */
    public void setLifeCycleListener(LifeCycleListener lifeCycleListener) {
        this.lifeCycleListener = lifeCycleListener;
    }
}
