package com.google.android.gms.common;

final class kf {
    static final c_2[] a = new c_2[] {
            new kg(c_2.a("")),
            new kh(c_2.a(""))
    };
}
