/*
 * Holds one static array of two StringCodec entries, an if_ and an ig, filled once when ie is
 * first initialized.
 */
package com.google.android.gms.common;

final class ie {

    final static StringCodec[] certificates;

    static {
        certificates = new StringCodec[]{
                new if_(StringCodec.toBytes("")),
                new ig(StringCodec.toBytes(""))
        };
    }
}
