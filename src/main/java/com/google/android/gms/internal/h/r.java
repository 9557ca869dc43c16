package com.google.android.gms.internal.h;

import android.os.Bundle;

final class r extends x {

	final am b;

	final Bundle a;

	final ag c;

	r(ag frontend, Bundle bundle, am callback) {
		super(frontend, true);
		this.c = frontend;
		this.a = bundle;
		this.b = callback;
	}

	@Override
	final void a() {
		com.google.android.gms.common.internal.q.a(this.c.j).a(this.a,
				this.b, super.h);
	}

	@Override
	protected final void b() {
		this.b.a(null);
	}
}
