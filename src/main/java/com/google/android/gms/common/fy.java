package com.google.android.gms.common;

final class fy extends fd {

    fy(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] b() {
        return c_2.a("");
    }
}
