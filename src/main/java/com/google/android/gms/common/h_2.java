package com.google.android.gms.common;

final class h_2 extends fd {

    h_2(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] b() {
        return c_2.a("");
    }
}
