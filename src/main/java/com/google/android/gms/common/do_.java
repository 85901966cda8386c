package com.google.android.gms.common;

final class do_
{
    static final c_2[] a;

    static
    {
        a = new c_2[]
                {
                        new dp(c_2.a("")),
                        new dq(c_2.a(""))
                };
    }
}
