/*
 * Task that forwards name, origin, params bundle, two flags and a timestamp to a on
 * q.a(frontend.j); it has no callback and no b override.
 */
package com.google.android.gms.internal.h;

import android.os.Bundle;

final class v extends x {

    final boolean e;

    final boolean f;

    final String b;

    final String c;

    final Bundle d;

    final ag g;

    final Long a;

    v(ag frontend, Long timestampOverride, String name, String origin, Bundle params, boolean flagOne, boolean flagTwo) {
        super(frontend, true);
        this.g = frontend;
        this.a = timestampOverride;
        this.b = name;
        this.c = origin;
        this.d = params;
        this.e = flagOne;
        this.f = flagTwo;
    }

    @Override
    final void a() {
        long timestamp;
        // A null override falls back to h, read when the task was built rather than when it runs;
        // an override of 1000 is sent as 1000.
        if (this.a == null) {
            timestamp = super.h;
        } else {
            timestamp = this.a;
        }
        com.google.android.gms.common.internal.q.a(this.g.j).a(this.b, this.c, this.d, this.e, this.f, timestamp);
    }
}
