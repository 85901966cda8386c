package com.google.android.gms.common;

final class dm extends fd {

    dm(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] b() {
        return c_2.a("");
    }
}
