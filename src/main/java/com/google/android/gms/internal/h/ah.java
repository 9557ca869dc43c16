/*
 * Instance methods let the frontend read both clocks through one field, a, that it shares with its
 * tasks.
 */
package com.google.android.gms.internal.h;

import android.os.SystemClock;

/**
 * The frontend's clock: a() the wall time, b() the time since boot, both in milliseconds.
 */
class ah {

    long a() {
        return System.currentTimeMillis();
    }

    long b() {
        return SystemClock.elapsedRealtime();
    }
}
