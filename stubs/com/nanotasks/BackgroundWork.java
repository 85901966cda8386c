/* Stand-in for nanotasks, not the real library: the class comment says what it does instead. */
package com.nanotasks;

/**
 * Stand-in for nanotasks' BackgroundWork (not the real library): work that
 * {@link Tasks#executeInBackground} runs off the main thread.
 */
public interface BackgroundWork<T> {

    T doInBackground() throws Exception;
}
