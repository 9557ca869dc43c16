/*
 * Stand-in for the Cocos2d-x engine's activity (the engine is not part of this project): a plain
 * Activity whose content is mFrameLayout, with the static context and the GL-thread hand-off that
 * the game's code calls. Here the "GL thread" is the UI thread.
 */
package org.cocos2dx.lib;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.widget.FrameLayout;

public class Cocos2dxActivity extends Activity {

    private static Context sContext = null;

    protected FrameLayout mFrameLayout = null;

    public static Context getContext() {
        return sContext;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sContext = this;
        mFrameLayout = new FrameLayout(this);
        // Only the empty layout is shown; the engine's activity also places its GL surface view in
        // mFrameLayout.
        setContentView(mFrameLayout);
    }

    public void runOnGLThread(Runnable runnable) {
        runOnUiThread(runnable);
    }
}
