/* Stand-in for Google Play services base, not the real library: the class comment says what it does instead. */
package com.google.android.gms.common.data;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Google Play services' DataBuffer (an interface in the real library, a class here;
 * not the real library): a list of results until {@link #release()} empties it.
 */
public abstract class DataBuffer<T> {

    private final List<T> items;

    protected DataBuffer(List<T> items) {
        this.items = new ArrayList<>(items);
    }

    public int getCount() {
        return items.size();
    }

    public T get(int position) {
        return items.get(position);
    }

    public void release() {
        items.clear();
    }
}
