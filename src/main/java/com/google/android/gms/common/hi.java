package com.google.android.gms.common;

final class hi extends fd {

    hi(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] b() {
        return c_2.a("");
    }
}
