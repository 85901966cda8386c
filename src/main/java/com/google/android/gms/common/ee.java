package com.google.android.gms.common;

final class ee extends fd {

    ee(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] b() {
        return c_2.a("");
    }
}
