/*
 * Task, built from an af owner whose a serves as frontend, that passes the wrapped activity, a
 * trimmed bundle copy and the creation-time i to a on q.a.
 */
package com.google.android.gms.internal.h;

import android.app.Activity;
import android.os.Bundle;

final class y extends x {

    final Activity b;

    final Bundle a;

    final af c;

    y(af owner, Bundle bundle, Activity activity) {
        super(owner.a, true);
        this.c = owner;
        this.a = bundle;
        this.b = activity;
    }

    @Override
    final void a() {
        Bundle bundle;
        // Only a Bundle stored under the screen_service key is copied; other keys are dropped, so
        // a bundle lacking it becomes empty while a null one stays null.
        if (this.a != null) {
            bundle = new Bundle();
            if (this.a.containsKey("com.google.app_measurement.screen_service")) {
                Object obj = this.a.get("com.google.app_measurement.screen_service");
                if (obj instanceof Bundle) {
                    bundle.putBundle("com.google.app_measurement.screen_service", (Bundle) obj);
                }
            }
        } else {
            bundle = null;
        }
        com.google.android.gms.common.internal.q.a(this.c.a.j).a(com.google.android.gms.b.b.a(this.b), bundle, super.i);
    }
}
