/*
 * Builds a two-entry StringCodec array once, when the class loads, holding one fv and one fw
 * instance.
 */
package com.google.android.gms.common;

final class fu
{

    static final StringCodec[] certificates;

    static
    {
        certificates = new StringCodec[]
        {
                new fv(StringCodec.toBytes("")),
                new fw(StringCodec.toBytes(""))
        };
    }
}
