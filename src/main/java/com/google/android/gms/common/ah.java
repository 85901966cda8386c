package com.google.android.gms.common;

final class ah {

    static final c_2[] a = new c_2[] {
        new ai(c_2.a("")),
        new aj(c_2.a(""))
    };
}
