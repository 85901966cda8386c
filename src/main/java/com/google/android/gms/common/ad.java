package com.google.android.gms.common;

final class ad extends fd {

    ad(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] b() {
        return c_2.a("");
    }
}
