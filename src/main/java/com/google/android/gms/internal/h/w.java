package com.google.android.gms.internal.h;

final class w extends x {

    final boolean d;

    final String b;

    final String a;

    final ag e;

    final Object c;

    w(ag service, String origin, String name, Object value, boolean flag) {
        super(service, true);
        this.e = service;
        this.a = origin;
        this.b = name;
        this.c = value;
        this.d = flag;
    }

    /**
     * Passes h, read from service.a.a() when this task was built, not when it runs.
     */
    @Override
    final void a() {
        ((ap) com.google.android.gms.common.internal.q.a(this.e.j)).a(this.a, this.b, com.google.android.gms.b.b.a(this.c), this.d, super.h);
    }
}
