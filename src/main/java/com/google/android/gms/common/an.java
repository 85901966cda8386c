package com.google.android.gms.common;

final class an {

    static final c_2[] a = new c_2[] {
        new ao(c_2.a("")),
        new ap(c_2.a(""))
    };
}
