package com.google.android.gms.common;

final class ie {

    final static c_2[] a;

    static {
        a = new c_2[]{
                new if_(c_2.a("")),
                new ig(c_2.a(""))
        };
    }
}
