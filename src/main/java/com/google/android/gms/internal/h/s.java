/*
 * Thread factory that lets the JDK default factory build each thread and then renames it
 * ScionFrontendApi, so every thread it makes shares that name.
 */
package com.google.android.gms.internal.h;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

final class s implements ThreadFactory {

    private final ThreadFactory a = Executors.defaultThreadFactory();

    s(ag frontend) {
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        Thread thread = this.a.newThread(runnable);
        thread.setName("ScionFrontendApi");
        return thread;
    }
}
