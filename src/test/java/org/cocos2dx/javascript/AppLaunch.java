/*
 * A bare launch with no assertions; it passes unless the start or the ad setup throws.
 */
package org.cocos2dx.javascript;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: launches AppActivity as Android does and lets the ad SDK initialise and load.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLaunch {

    @Test
    public void launch() {
        Robolectric.buildActivity(AppActivity.class).setup();
        // Idling runs the posted ad initialisation and loads.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
