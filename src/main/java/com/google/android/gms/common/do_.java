/*
 * Builds a package-visible static array of two StringCodec objects once, at class initialization.
 */
package com.google.android.gms.common;

final class do_
{
    static final StringCodec[] certificates;

    static
    {
        // Each element, including a dp, gets bytes converted from a literal by StringCodec.
        certificates = new StringCodec[]
                {
                        new dp(StringCodec.toBytes("")),
                        new dq(StringCodec.toBytes(""))
                };
    }
}
