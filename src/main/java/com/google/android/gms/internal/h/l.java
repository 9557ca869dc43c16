/*
 * Task that passes its callback to c on q.a(frontend.j); when x.run skips the work or a throws, b
 * gives the callback null.
 */
package com.google.android.gms.internal.h;

final class l extends x {

    final am a;

    final ag b;

    l(ag frontend, am callback) {
        super(frontend, true);
        this.b = frontend;
        this.a = callback;
    }

    @Override
    final void a() {
        com.google.android.gms.common.internal.q.a(this.b.j).c(this.a);
    }

    @Override
    protected final void b() {
        this.a.a(null);
    }
}
