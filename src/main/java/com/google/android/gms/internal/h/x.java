/*
 * Base for frontend tasks: the constructor snapshots frontend.a.a() as h and frontend.a.b() as i;
 * run skips to b when frontend.h is set, else runs a, reporting any Exception via ag.access$2000
 * before calling b.
 */
package com.google.android.gms.internal.h;

abstract class x implements Runnable {

    final long i;

    final boolean j;

    final ag k;

    final long h;

    x(ag frontend, boolean report) {
        this.k = frontend;
        this.h = frontend.a.a();
        this.i = frontend.a.b();
        this.j = report;
    }

    abstract void a();

    protected void b() {
    }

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
