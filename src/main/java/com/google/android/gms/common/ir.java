package com.google.android.gms.common;

final class ir {

    static final c_2[] a = {
            new is(c_2.a("")),
            new it(c_2.a("")),
    };
}
