package com.google.android.gms.common;

final class io {

    static final c_2[] a = {
            new ip(c_2.a("")),
            new iq(c_2.a("")),
    };
}
