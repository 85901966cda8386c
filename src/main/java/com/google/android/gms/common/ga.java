package com.google.android.gms.common;

final class ga extends fd {

    ga(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] b() {
        return c_2.a("");
    }
}
