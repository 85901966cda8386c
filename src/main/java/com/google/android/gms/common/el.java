package com.google.android.gms.common;

final class el extends fd {

    el(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] b() {
        return c_2.a("");
    }
}
