package com.google.android.gms.common;

final class o extends fd {

    o(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] b() {
        return c_2.a("");
    }
}
