package com.google.android.gms.common;

final class am extends fd {

    am(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] b() {
        return c_2.a("");
    }
}
