package com.google.android.gms.common;

final class ak {

    static final c_2[] a = new c_2[] {
        new al(c_2.a("")),
        new am(c_2.a(""))
    };
}
