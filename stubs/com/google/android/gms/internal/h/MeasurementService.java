/*
 * Stand-in for the measurement service of Google Play services, which the frontend ag calls: it
 * logs every call under the tag "MeasurementService", keeps the user properties it is given for
 * each origin and answers the user-properties query with them; other queries get an empty Bundle.
 */
package com.google.android.gms.internal.h;

import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.b.b;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class MeasurementService implements ap {

    private final Map<String, Bundle> properties = new HashMap<>();

    private static void log(Object... args) {
        Log.i("MeasurementService", Arrays.toString(args));
    }

    private static void answer(am callback, Object... args) {
        log(args);
        callback.a(new Bundle());
    }

    @Override
    public void a(am callback) {
        answer(callback, "a");
    }

    @Override
    public void b(am callback) {
        answer(callback, "b");
    }

    @Override
    public void c(am callback) {
        answer(callback, "c");
    }

    @Override
    public void e(am callback) {
        answer(callback, "e");
    }

    @Override
    public void f(am callback) {
        answer(callback, "f");
    }

    @Override
    public void a(Bundle bundle, am callback, long timestamp) {
        answer(callback, "bundle", bundle, timestamp);
    }

    @Override
    public void a(String name, am callback) {
        answer(callback, "name", name);
    }

    /** The user-properties query: the properties set for origin. */
    @Override
    public synchronized void a(String origin, String name, boolean flag, am callback) {
        log("user properties", origin, name, flag);
        Bundle set = properties.get(origin);
        callback.a(set == null ? new Bundle() : new Bundle(set));
    }

    /** Sets a user property of origin; a null value removes it. */
    @Override
    public synchronized void a(String origin, String name, b value, boolean flag, long timestamp) {
        Object object = b.a(value);
        log("user property", origin, name, object, flag, timestamp);
        Bundle set = properties.computeIfAbsent(origin, key -> new Bundle());
        if (object == null) {
            set.remove(name);
        } else if (object instanceof Long) {
            set.putLong(name, (Long) object);
        } else if (object instanceof Double) {
            set.putDouble(name, (Double) object);
        } else {
            set.putString(name, object.toString());
        }
    }

    @Override
    public void a(int type, String message, b value, b arg2, b arg3) {
        log("health", type, message, b.a(value), b.a(arg2), b.a(arg3));
    }

    @Override
    public void a(String name, String origin, Bundle params, boolean flagOne, boolean flagTwo, long timestamp) {
        log("event", name, origin, params, flagOne, flagTwo, timestamp);
    }

    @Override
    public void a(b activity, Bundle bundle, long elapsedTime) {
        log("activity created", b.a(activity), bundle, elapsedTime);
    }

    @Override
    public void a(b activity, long elapsedTime) {
        log("activity resumed", b.a(activity), elapsedTime);
    }
}
