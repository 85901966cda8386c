package com.google.android.gms.common;

final class kj extends fd {

    kj(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] b() {
        return c_2.a("");
    }
}
