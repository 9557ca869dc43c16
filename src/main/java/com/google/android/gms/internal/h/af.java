/*
 * Turns two activity lifecycle events into frontend tasks, so they reach the measurement service
 * on the frontend's thread, in order with every other call; the other five events are ignored.
 */
package com.google.android.gms.internal.h;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Passes the activity lifecycle to the frontend: created queues y, resumed queues z.
 */
final class af implements Application.ActivityLifecycleCallbacks {

    final ag a;

    af(ag frontend) {
        this.a = frontend;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // The task gets the saved state as given, which is null on a first launch; the frontend
        // tests show that only one key of it reaches the service.
        this.a.d(new y(this, savedInstanceState, activity));
    }

    @Override
    public final void onActivityStarted(Activity activity) {
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        this.a.d(new z(this, activity));
    }

    @Override
    public final void onActivityPaused(Activity activity) {
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
    }
}
