/*
 * Builds a three-entry StringCodec array once, in the static initializer when the class loads,
 * from fy, fz and ga instances, each given StringCodec-decoded bytes.
 */
package com.google.android.gms.common;

final class fx
{

    static final StringCodec[] certificates;

    static
    {
        certificates = new StringCodec[]
        {
                new fy(StringCodec.toBytes("")),
                new fz(StringCodec.toBytes("")),
                new ga(StringCodec.toBytes(""))
        };
    }
}
