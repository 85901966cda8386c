package com.google.android.gms.common;

final class dh extends fd {

    dh(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] b() {
        return c_2.a("");
    }
}
