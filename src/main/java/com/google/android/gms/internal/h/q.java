/*
 * Task that calls a on q.a(frontend.j) with 5, the name, the value wrapped by b.b.a and two
 * wrapped nulls; it has no callback and no b override.
 */
package com.google.android.gms.internal.h;

final class q extends x {

	final String a;
	final Object b;

	final ag c;

	q(ag frontend, boolean flag, int type, String name, Object value, Object arg2,
			Object arg3) {
		super(frontend, false);
		this.c = frontend;
		this.a = name;
		this.b = value;
	}

	@Override
	final void a() {
		com.google.android.gms.common.internal.q.a(this.c.j).a(5, this.a,
				com.google.android.gms.b.b.a(this.b),
				com.google.android.gms.b.b.a((Object) null), com.google.android.gms.b.b.a((Object) null));
	}
}
