package com.google.android.gms.internal.h;

import android.app.Activity;

final class z extends x {

    final Activity a;

    final af b_3;

    z(af owner, Activity activity) {
        super(owner.a, true);
        this.b_3 = owner;
        this.a = activity;
    }

    /**
     * Passes i, read from service.a.b() when this task was created.
     */
    @Override
    final void a() {
        ((ap) com.google.android.gms.common.internal.q.a(this.b_3.a.j)).a(com.google.android.gms.b.b.a(this.a), super.i);
    }
}
