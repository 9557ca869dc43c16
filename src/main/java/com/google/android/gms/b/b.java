/*
 * Holds one object, null included, so the measurement calls can pass activities and exceptions as
 * b values; unwrapping gives back the same reference.
 */
package com.google.android.gms.b;

/**
 * An object wrapped for the measurement service: a(Object) wraps, a(b) unwraps.
 */
public final class b {

    private final Object a;

    private b(Object object) {
        this.a = object;
    }

    public static b a(Object object) {
        return new b(object);
    }

    public static Object a(b wrapped) {
        return wrapped.a;
    }
}
