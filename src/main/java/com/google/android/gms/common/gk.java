package com.google.android.gms.common;

final class gk {
    static final c_2[] a = {
        new gl(c_2.a("")),
    };
}
