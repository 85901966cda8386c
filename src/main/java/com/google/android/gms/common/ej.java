/*
 * Holds two StringCodec entries, the first an ek, built once at class initialization.
 */
package com.google.android.gms.common;

final class ej {
    static final StringCodec[] certificates = {new ek(StringCodec.toBytes("")), new el(StringCodec.toBytes(""))};
}
