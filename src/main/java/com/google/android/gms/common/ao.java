package com.google.android.gms.common;

final class ao extends fd {

    ao(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] b() {
        return c_2.a("");
    }
}
