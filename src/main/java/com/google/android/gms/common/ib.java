package com.google.android.gms.common;

final class ib {

    final static c_2[] a;

    static {
        a = new c_2[]{
                new ic(c_2.a("")),
                new id(c_2.a(""))
        };
    }
}
