package com.google.android.gms.common;

final class hp {
    static final c_2[] a = new c_2[]{
            new hq(c_2.a("")),
            new hr(c_2.a(""))
    };
}
