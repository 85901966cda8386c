package com.google.android.gms.common;

final class hn extends fd {

    hn(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] b() {
        return c_2.a("");
    }
}
