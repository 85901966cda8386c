/* Stand-in for nanotasks, not the real library: the class comment says what it does instead. */
package com.nanotasks;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for nanotasks' Tasks (not the real library): runs a {@link BackgroundWork} on a new
 * background thread and hands its result, or the exception it threw, to the {@link Completion} on
 * the main thread, with the given context. With a null completion the outcome goes nowhere.
 */
public final class Tasks {

    private Tasks() {
    }

    public static <T> void executeInBackground(final Context context, final BackgroundWork<T> work,
            final Completion<T> completion) {
        final Handler mainThread = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    final T result = work.doInBackground();
                    if (completion != null) {
                        mainThread.post(new Runnable() {
                            @Override
                            public void run() {
                                completion.onSuccess(context, result);
                            }
                        });
                    }
                } catch (final Exception e) {
                    if (completion != null) {
                        mainThread.post(new Runnable() {
                            @Override
                            public void run() {
                                completion.onError(context, e);
                            }
                        });
                    }
                }
            }
        }, "nanotasks").start();
    }
}
