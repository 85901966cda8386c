package com.google.android.gms.common;

final class im {

    static final c_2[] a = {
            new in(c_2.a("")),
    };
}
