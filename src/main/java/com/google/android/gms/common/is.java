package com.google.android.gms.common;

final class is extends fd {

    is(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] b() {
        return c_2.a("");
    }
}
