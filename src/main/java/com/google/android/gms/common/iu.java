package com.google.android.gms.common;

final class iu {

    static final c_2[] a = {
            new iv(c_2.a("")),
            new iw(c_2.a("")),
    };
}
