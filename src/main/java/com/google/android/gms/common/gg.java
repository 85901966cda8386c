package com.google.android.gms.common;

final class gg extends fd {

    gg(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] b() {
        return c_2.a("");
    }
}
