package com.google.android.gms.common;

final class fz extends fd {

    fz(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] b() {
        return c_2.a("");
    }
}
