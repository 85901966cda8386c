package com.google.android.gms.common;

final class dn extends fd {

    dn(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] b() {
        return c_2.a("");
    }
}
