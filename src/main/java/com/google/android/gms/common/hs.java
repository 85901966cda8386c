package com.google.android.gms.common;

final class hs {
    static final c_2[] a = new c_2[] {
        new ht(c_2.a("")),
        new hu(c_2.a(""))
    };
}
