package com.google.android.gms.common;

final class hv {
    static final c_2[] a = new c_2[] {
        new hw(c_2.a("")),
        new hx(c_2.a(""))
    };
}
