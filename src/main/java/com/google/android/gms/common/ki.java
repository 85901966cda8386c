package com.google.android.gms.common;

final class ki {
    static final c_2[] a = new c_2[] {
            new kj(c_2.a(""))
    };
}
