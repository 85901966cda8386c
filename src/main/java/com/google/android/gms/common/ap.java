package com.google.android.gms.common;

final class ap extends fd {

    ap(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] b() {
        return c_2.a("");
    }
}
