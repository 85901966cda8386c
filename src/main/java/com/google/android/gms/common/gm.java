package com.google.android.gms.common;

final class gm {
    static final c_2[] a = {
        new gn(c_2.a("")),
        new go(c_2.a("")),
    };
}
