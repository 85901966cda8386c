package com.google.android.gms.common;

final class iv extends fd {
    iv(byte[] payload) {
        super(payload);
    }

    @Override
    protected byte[] b() {
        return c_2.a("");
    }
}
