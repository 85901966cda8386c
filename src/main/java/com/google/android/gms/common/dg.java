package com.google.android.gms.common;

final class dg extends fd {

    dg(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] b() {
        return c_2.a("");
    }
}
