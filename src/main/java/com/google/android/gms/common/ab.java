package com.google.android.gms.common;

final class ab {

    static final c_2[] a = new c_2[] {
        new ac(c_2.a("")),
        new ad(c_2.a(""))
    };
}
