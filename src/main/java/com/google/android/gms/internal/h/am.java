/*
 * Carries the service's answer back to whoever queued a query; the service may call a(Bundle)
 * directly or, as a Binder, through a transaction.
 */
package com.google.android.gms.internal.h;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

/**
 * Receives the service's answer, a Bundle, or null when the task was skipped or failed. As a
 * Binder it takes the Bundle from a transaction.
 */
public abstract class am extends u {

    public am() {
        super("com.google.android.gms.internal.h.am");
    }

    public abstract void a(Bundle bundle);

    @Override
    protected boolean a(int code, Parcel data, Parcel reply, int flags) {
        // Only FIRST_CALL_TRANSACTION carries an answer; any other code is not handled here and
        // returns false.
        if (code != IBinder.FIRST_CALL_TRANSACTION) {
            return false;
        }
        // am's class loader is used to unparcel the Bundle's values.
        a(data.readBundle(am.class.getClassLoader()));
        return true;
    }
}
