package com.google.android.gms.common;

final class ip extends fd {

    ip(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] b() {
        return c_2.a("");
    }
}
