package com.google.android.gms.common;

final class ej {
    static final c_2[] a = {new ek(c_2.a("")), new el(c_2.a(""))};
}
