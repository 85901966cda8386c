package com.google.android.gms.common;

final class hx extends fd {

    hx(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] b() {
        return c_2.a("");
    }
}
