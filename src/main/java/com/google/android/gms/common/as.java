package com.google.android.gms.common;

final class as extends fd {

    as(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] b() {
        return c_2.a("");
    }
}
