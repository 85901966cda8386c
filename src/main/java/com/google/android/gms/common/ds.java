package com.google.android.gms.common;

final class ds extends fd {

    ds(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] b() {
        return c_2.a("");
    }
}
