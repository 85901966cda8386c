package com.google.android.gms.common;

final class gj extends fd {
    gj(byte[] bytes) { super(bytes); }
    @Override protected byte[] b() { return c_2.a(""); }
}
