package com.google.android.gms.common;

final class at {

    static final c_2[] a = new c_2[] {
        new au(c_2.a("")),
        new av(c_2.a(""))
    };
}
