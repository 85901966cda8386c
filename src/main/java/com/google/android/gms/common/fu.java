package com.google.android.gms.common;

final class fu
{

    static final c_2[] a;

    static
    {
        c_2 entries[] = new c_2[2];
        entries[0] = new fv(c_2.a(""));
        entries[1] = new fw(c_2.a(""));
        a = entries;
    }
}
