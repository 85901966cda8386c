package com.google.android.gms.common;

final class ar extends fd {

    ar(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] b() {
        return c_2.a("");
    }
}
