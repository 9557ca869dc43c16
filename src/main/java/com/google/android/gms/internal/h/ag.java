/*
 * Queues every call as a task on one executor thread, so calls reach the service in the order they
 * were made and never overlap. The tasks share the service j, the clock a and the flag h. A
 * failing task reports back through access$2000, which may set h and queue a health report behind
 * the tasks already waiting. The constructor registers the lifecycle callbacks, so activity events
 * join the same queue.
 */
package com.google.android.gms.internal.h;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The measurement frontend: each call becomes a task that runs, in order, on the one
 * "ScionFrontendApi" thread and calls the service j there.
 */
public class ag {

    final ah a = new ah();

    final ap j;

    /**
     * Set by a fatal error; from then on every task is skipped and its callback gets null.
     */
    volatile boolean h;

    private final ExecutorService b = Executors.newSingleThreadExecutor(new s(this));

    /**
     * Without a service no task can run, which is fatal.
     */
    public ag(Context context, ap service) {
        this.j = service;
        this.h = service == null;
        ((Application) context.getApplicationContext()).registerActivityLifecycleCallbacks(new af(this));
    }

    final void d(x task) {
        // Returns at once; newSingleThreadExecutor keeps an unbounded FIFO queue, so no caller
        // blocks on the service.
        this.b.execute(task);
    }

    public final void a(am callback) {
        d(new n(this, callback));
    }

    public final void b(am callback) {
        d(new o(this, callback));
    }

    public final void c(am callback) {
        d(new l(this, callback));
    }

    public final void e(am callback) {
        d(new k(this, callback));
    }

    public final void f(am callback) {
        d(new m(this, callback));
    }

    public final void a(String origin, String name, boolean flag, am callback) {
        d(new p(this, origin, name, flag, callback));
    }

    public final void a(Bundle bundle, am callback) {
        d(new r(this, bundle, callback));
    }

    public final void a(String name, am callback) {
        d(new t(this, name, callback));
    }

    /**
     * Example from the tests: an override of 1000 reaches the service as the event call's last
     * argument, its timestamp.
     */
    public final void a(Long timestampOverride, String name, String origin, Bundle params, boolean flagOne, boolean flagTwo) {
        d(new v(this, timestampOverride, name, origin, params, flagOne, flagTwo));
    }

    public final void a(String origin, String name, Object value, boolean flag) {
        d(new w(this, origin, name, value, flag));
    }

    /**
     * Called by a task that failed: a fatal error stops all later tasks, and a reported one goes
     * to the service as a health report of type 5.
     */
    static void access$2000(ag frontend, Exception exception, boolean fatal, boolean report) {
        if (fatal) {
            frontend.h = true;
        }
        if (report) {
            // The report is a task like any other, so it reaches the service after the tasks
            // already queued.
            frontend.d(new q(frontend, false, 5, "Measurement task failed", exception, null, null));
        }
    }
}
