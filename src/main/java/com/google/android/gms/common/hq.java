package com.google.android.gms.common;

final class hq extends fd {

    hq(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] b() {
        return c_2.a("");
    }
}
