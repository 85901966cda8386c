package com.google.android.gms.common;

final class g_2 {
    static final c_2[] a = new c_2[]{
            new h_2(c_2.a("")),
            new i(c_2.a("")),
    };
}
