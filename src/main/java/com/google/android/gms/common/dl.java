/*
 * Builds a package-visible static array of two StringCodec objects once, at class initialization.
 */
package com.google.android.gms.common;

final class dl
{
    static final StringCodec[] certificates;

    static
    {
        // Each element gets bytes converted from a literal through StringCodec.toBytes.
        certificates = new StringCodec[]
                {
                        new dm(StringCodec.toBytes("")),
                        new dn(StringCodec.toBytes(""))
                };
    }
}
