package com.google.android.gms.common;

final class ij {
    static final c_2[] a = new c_2[]{new ik(c_2.a("")), new il(c_2.a(""))};
}
