/*
 * Task that passes origin, name, a boolean flag and its callback to a on q.a(frontend.j); when
 * x.run skips the work or a throws, b gives the callback null instead.
 */
package com.google.android.gms.internal.h;

final class p extends x {

    final am d;

    final boolean c;

    final String b;

    final String a;

    final ag e;

    p(ag frontend, String origin, String name, boolean flag, am callback) {
        super(frontend, true);
        this.e = frontend;
        this.a = origin;
        this.b = name;
        this.c = flag;
        this.d = callback;
    }

    @Override
    final void a() {
        com.google.android.gms.common.internal.q.a(this.e.j).a(this.a, this.b, this.c, this.d);
    }

    @Override
    protected final void b() {
        this.d.a(null);
    }
}
