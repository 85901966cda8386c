package com.google.android.gms.common;

final class eg {
    static final c_2[] a = {new eh(c_2.a("")), new ei(c_2.a(""))};
}
