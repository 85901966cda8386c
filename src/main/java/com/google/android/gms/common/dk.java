package com.google.android.gms.common;

final class dk extends fd {

    dk(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] b() {
        return c_2.a("");
    }
}
