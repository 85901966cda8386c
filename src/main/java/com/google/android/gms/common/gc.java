package com.google.android.gms.common;

final class gc extends fd {

    gc(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] b() {
        return c_2.a("");
    }
}
