package com.google.android.gms.internal.h;

final class w extends x {

    final boolean d;

    final String b;

    final String a;

    final ag e;

    final Object c;

    w(ag frontend, String origin, String name, Object value, boolean flag) {
        super(frontend, true);
        this.e = frontend;
        this.a = origin;
        this.b = name;
        this.c = value;
        this.d = flag;
    }

    /**
     * Passes h, read from frontend.a.a() when this task was built, not when it runs.
     */
    @Override
    final void a() {
        com.google.android.gms.common.internal.q.a(this.e.j).a(this.a, this.b, com.google.android.gms.b.b.a(this.c), this.d, super.h);
    }
}
