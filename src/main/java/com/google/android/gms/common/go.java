package com.google.android.gms.common;

final class go extends fd {

    go(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] b() {
        return c_2.a("");
    }
}
