package com.google.android.gms.common;

final class ed {
    static final c_2[] a = {new ee(c_2.a("")), new ef(c_2.a(""))};
}
