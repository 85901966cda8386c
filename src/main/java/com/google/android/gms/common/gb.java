package com.google.android.gms.common;

final class gb {

    static final c_2[] a = new c_2[]{
            new gc(c_2.a("")),
            new gd(c_2.a(""))
    };

}
