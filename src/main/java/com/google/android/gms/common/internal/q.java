/*
 * Null check helper; because a returns its argument, the check can sit inline where the value is
 * used.
 */
package com.google.android.gms.common.internal;

import java.util.Objects;

public final class q {

    /**
     * Returns reference, or throws NullPointerException when it is null.
     */
    public static <T> T a(T reference) {
        return Objects.requireNonNull(reference);
    }
}
