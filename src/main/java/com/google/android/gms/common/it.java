package com.google.android.gms.common;

final class it extends fd {

    it(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] b() {
        return c_2.a("");
    }
}
