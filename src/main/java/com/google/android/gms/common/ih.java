package com.google.android.gms.common;

final class ih {
    static final c_2[] a = new c_2[]{new ii(c_2.a(""))};
}
