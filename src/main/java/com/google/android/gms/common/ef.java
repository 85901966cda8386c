package com.google.android.gms.common;

final class ef extends fd {

    ef(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] b() {
        return c_2.a("");
    }
}
