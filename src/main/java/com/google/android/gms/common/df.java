package com.google.android.gms.common;

final class df
{
    static final c_2[] a;

    static
    {
        a = new c_2[]
                {
                        new dg(c_2.a("")),
                        new dh(c_2.a(""))
                };
    }
}
