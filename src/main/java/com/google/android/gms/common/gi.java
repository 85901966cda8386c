package com.google.android.gms.common;

final class gi extends fd {
    gi(byte[] bytes) { super(bytes); }
    @Override protected byte[] b() { return c_2.a(""); }
}
