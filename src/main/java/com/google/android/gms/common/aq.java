package com.google.android.gms.common;

final class aq {

    static final c_2[] a = new c_2[] {
        new ar(c_2.a("")),
        new as(c_2.a(""))
    };
}
