package com.google.android.gms.common;

final class kd extends fd {

    kd(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] b() {
        return c_2.a("");
    }
}
