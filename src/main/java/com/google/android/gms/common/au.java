package com.google.android.gms.common;

final class au extends fd {

    au(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] b() {
        return c_2.a("");
    }
}
