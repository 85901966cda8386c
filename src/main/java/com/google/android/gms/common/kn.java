package com.google.android.gms.common;

final class kn {
    static final c_2[] a = new c_2[] {
            new ko(c_2.a("")),
            new kp(c_2.a(""))
    };
}
