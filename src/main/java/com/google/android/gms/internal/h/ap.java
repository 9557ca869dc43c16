/*
 * Every method either answers through an am callback or takes a timestamp from the frontend's
 * clock; activities, exceptions and other values cross as b wrappers.
 */
package com.google.android.gms.internal.h;

import android.os.Bundle;

import com.google.android.gms.b.b;

/**
 * The measurement service that the frontend's tasks call, each from the frontend's thread.
 */
public interface ap {

    void a(am callback);

    void b(am callback);

    void c(am callback);

    void e(am callback);

    void f(am callback);

    void a(String origin, String name, boolean flag, am callback);

    /**
     * The frontend's failure report arrives here as type 5, with the exception wrapped in value
     * and a wrapped null in arg2.
     */
    void a(int type, String message, b value, b arg2, b arg3);

    void a(Bundle bundle, am callback, long timestamp);

    void a(String name, am callback);

    void a(String name, String origin, Bundle params, boolean flagOne, boolean flagTwo, long timestamp);

    void a(String origin, String name, b value, boolean flag, long timestamp);

    void a(b activity, Bundle bundle, long elapsedTime);

    void a(b activity, long elapsedTime);
}
