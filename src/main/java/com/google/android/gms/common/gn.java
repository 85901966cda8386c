package com.google.android.gms.common;

final class gn extends fd {
    gn(byte[] bytes) { super(bytes); }
    @Override protected byte[] b() { return c_2.a(""); }
}
