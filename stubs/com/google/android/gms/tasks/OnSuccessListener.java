/* Stand-in for Play services' tasks (not served here): hears a task's result. */
package com.google.android.gms.tasks;

public interface OnSuccessListener<T> {
    void onSuccess(T result);
}
