package com.google.android.gms.common;

final class jy extends fd {
    jy(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] b() {
        return c_2.a("");
    }
}
