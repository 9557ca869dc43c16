/*
 * Task that passes its callback to a on q.a(frontend.j); when x.run skips the work or a throws, b
 * gives the callback null.
 */
package com.google.android.gms.internal.h;

final class n extends x {

    final am a;

    final ag b;

    n(ag frontend, am callback) {
        super(frontend, true);
        this.b = frontend;
        this.a = callback;
    }

    @Override
    final void a() {
        com.google.android.gms.common.internal.q.a(this.b.j).a(this.a);
    }

    @Override
    protected final void b() {
        this.a.a(null);
    }
}
