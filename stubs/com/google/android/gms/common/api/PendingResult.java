/* Stand-in for Google Play services base, not the real library: the class comment says what it does instead. */
package com.google.android.gms.common.api;

import java.util.concurrent.TimeUnit;

/**
 * Stand-in for Google Play services' PendingResult (not the real library): a call whose result
 * {@link #await(long, TimeUnit)} waits for, at most the given time. Must not be awaited on the
 * main thread.
 */
public abstract class PendingResult<R extends Result> {

    public abstract R await(long time, TimeUnit unit);
}
