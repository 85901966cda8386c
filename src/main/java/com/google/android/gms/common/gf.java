package com.google.android.gms.common;

final class gf extends fd {

    gf(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] b() {
        return c_2.a("");
    }

}
