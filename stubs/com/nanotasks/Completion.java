/* Stand-in for nanotasks, not the real library: the class comment says what it does instead. */
package com.nanotasks;

import android.content.Context;

/**
 * Stand-in for nanotasks' Completion (not the real library): gets, on the main thread, the result
 * of a {@link BackgroundWork} or the exception it threw.
 */
public interface Completion<T> {

    void onSuccess(Context context, T result);

    void onError(Context context, Exception e);
}
