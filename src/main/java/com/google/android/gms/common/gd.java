package com.google.android.gms.common;

final class gd extends fd {

    gd(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] b() {
        return c_2.a("");
    }
}
