package com.google.android.gms.common;

final class km extends fd {

    km(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] b() {
        return c_2.a("");
    }
}
