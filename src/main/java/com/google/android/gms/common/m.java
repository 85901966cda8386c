package com.google.android.gms.common;

final class m {
    static final c_2[] a = {new n(c_2.a("")), new o(c_2.a(""))};
}
