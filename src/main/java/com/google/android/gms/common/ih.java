/*
 * Holds a static one-element StringCodec array built from decoded string bytes.
 */
package com.google.android.gms.common;

final class ih {
    static final StringCodec[] certificates = new StringCodec[]{new ii(StringCodec.toBytes(""))};
}
