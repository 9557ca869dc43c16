package com.google.android.gms.internal.h;

import android.app.Activity;

final class z extends x {

    final Activity a;

    final af b;

    z(af owner, Activity activity) {
        super(owner.a, true);
        this.b = owner;
        this.a = activity;
    }

    /**
     * Passes i, read from frontend.a.b() when this task was created.
     */
    @Override
    final void a() {
        com.google.android.gms.common.internal.q.a(this.b.a.j).a(com.google.android.gms.b.b.a(this.a), super.i);
    }
}
