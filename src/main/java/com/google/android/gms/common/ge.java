package com.google.android.gms.common;

final class ge {
    static final c_2[] a = new c_2[]{
            new gf(c_2.a("")),
            new gg(c_2.a(""))
    };
}
