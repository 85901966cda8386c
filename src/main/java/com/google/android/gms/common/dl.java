package com.google.android.gms.common;

final class dl
{
    static final c_2[] a;

    static
    {
        a = new c_2[]
                {
                        new dm(c_2.a("")),
                        new dn(c_2.a(""))
                };
    }
}
