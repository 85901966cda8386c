package com.google.android.gms.common;

final class dj extends fd {

    dj(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] b() {
        return c_2.a("");
    }
}
