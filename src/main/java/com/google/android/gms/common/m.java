/*
 * Holds one shared static array of two StringCodec entries, created once when the class is
 * initialized.
 */
package com.google.android.gms.common;

final class m {
    /**
     * Each entry is constructed from bytes produced by StringCodec.toBytes.
     */
    static final StringCodec[] certificates = {new n(StringCodec.toBytes("")), new o(StringCodec.toBytes(""))};
}
