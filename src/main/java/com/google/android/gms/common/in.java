package com.google.android.gms.common;

final class in extends fd {
    in(byte[] payload) {
        super(payload);
    }

    @Override
    protected byte[] b() {
        return c_2.a("");
    }
}
