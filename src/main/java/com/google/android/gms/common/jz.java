package com.google.android.gms.common;

final class jz {
    static final c_2[] a = new c_2[] {
            new ka(c_2.a("")),
            new kb(c_2.a(""))
    };
}
