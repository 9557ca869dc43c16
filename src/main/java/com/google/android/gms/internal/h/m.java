package com.google.android.gms.internal.h;

final class m extends x {

    final am a;

    final ag b;

    m(ag service, am callback) {
        super(service, true);
        this.b = service;
        this.a = callback;
    }

    @Override
    final void a() {
        ((ap) com.google.android.gms.common.internal.q.a(this.b.j)).f(this.a);
    }

    /**
     * Called on skip or failure so callback a is always answered, with null.
     */
    @Override
    protected final void b() {
        this.a.a(null);
    }
}
