/*
 * Task that passes a name and its callback to a on q.a(frontend.j); when x.run skips the work or a
 * throws, b gives the callback null.
 */
package com.google.android.gms.internal.h;

final class t extends x {

    final am b;

    final String a;

    final ag c;

    t(ag frontend, String name, am callback) {
        super(frontend, true);
        this.c = frontend;
        this.a = name;
        this.b = callback;
    }

    @Override
    final void a() {
        com.google.android.gms.common.internal.q.a(this.c.j).a(this.a, this.b);
    }

    @Override
    protected final void b() {
        this.b.a(null);
    }
}
