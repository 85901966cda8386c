package com.google.android.gms.common;

final class dz extends fd {

    dz(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] b() {
        return c_2.a("");
    }
}
