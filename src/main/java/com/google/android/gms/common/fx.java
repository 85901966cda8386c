package com.google.android.gms.common;

final class fx
{

    static final c_2[] a;

    static
    {
        c_2 entries[] = new c_2[3];
        entries[0] = new fy(c_2.a(""));
        entries[1] = new fz(c_2.a(""));
        entries[2] = new ga(c_2.a(""));
        a = entries;
    }
}
