package com.google.android.gms.common;

final class ae {

    static final c_2[] a = new c_2[] {
        new af(c_2.a("")),
        new ag(c_2.a(""))
    };
}
