package com.google.android.gms.common;

final class gh {

    static final c_2[] a
            = new c_2[]{
            new gi(c_2.a("")),
            new gj(c_2.a(""))
    };

}
