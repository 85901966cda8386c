/* Stand-in for Google Play services base, not the real library: the class comment says what it does instead. */
package com.google.android.gms.common.data;

import java.util.ArrayList;

/**
 * Stand-in for Google Play services' DataBufferUtils (not the real library). The stand-in
 * buffers hold immutable items, so freezing an item is keeping it.
 */
public final class DataBufferUtils {

    private DataBufferUtils() {
    }

    /** Copies the buffer's items into a list, then releases the buffer. */
    public static <T> ArrayList<T> freezeAndClose(DataBuffer<T> buffer) {
        ArrayList<T> items = new ArrayList<>(buffer.getCount());
        for (int i = 0; i < buffer.getCount(); i++) {
            items.add(buffer.get(i));
        }
        buffer.release();
        return items;
    }
}
