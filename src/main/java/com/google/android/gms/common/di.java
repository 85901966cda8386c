package com.google.android.gms.common;

final class di
{
    static final c_2[] a;

    static
    {
        a = new c_2[]
                {
                        new dj(c_2.a("")),
                        new dk(c_2.a(""))
                };
    }
}
