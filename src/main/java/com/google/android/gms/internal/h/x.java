package com.google.android.gms.internal.h;

abstract class x implements Runnable {

    final long i;

    final boolean j;

    final ag k;

    final long h;

    x(ag service, boolean j) {
        this.k = service;
        this.h = service.a.a();
        this.i = service.a.b();
        this.j = j;
    }

    abstract void a();

    protected void b() {
    }

    /**
     * If k.h is set, a() is skipped; an exception is reported with j, then b() still runs.
     */
    @Override
    public final void run() {
        if (this.k.h) {
            b();
        } else {
            try {
                a();
            } catch (Exception exception) {
                ag.access$2000(this.k, exception, false, this.j);
                b();
            }
        }
    }
}
