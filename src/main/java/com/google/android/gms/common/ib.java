/*
 * Holds one static array of two StringCodec entries, an ic and an id, filled once when ib is first
 * initialized.
 */
package com.google.android.gms.common;

final class ib {

    final static StringCodec[] certificates;

    static {
        certificates = new StringCodec[]{
                new ic(StringCodec.toBytes("")),
                new id(StringCodec.toBytes(""))
        };
    }
}
