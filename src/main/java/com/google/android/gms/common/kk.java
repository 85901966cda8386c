package com.google.android.gms.common;

final class kk {
    static final c_2[] a = new c_2[] {
            new kl(c_2.a("")),
            new km(c_2.a(""))
    };
}
