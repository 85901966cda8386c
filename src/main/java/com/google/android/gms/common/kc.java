package com.google.android.gms.common;

final class kc {
    static final c_2[] a = new c_2[] {
            new kd(c_2.a("")),
            new ke(c_2.a(""))
    };
}
