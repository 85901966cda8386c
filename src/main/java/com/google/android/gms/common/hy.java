package com.google.android.gms.common;

final class hy {
    static final c_2[] a = new c_2[] {
        new hz(c_2.a("")),
        new ia(c_2.a(""))
    };
}
