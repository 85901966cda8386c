package com.google.android.gms.common;

final class ke extends fd {

    ke(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] b() {
        return c_2.a("");
    }
}
