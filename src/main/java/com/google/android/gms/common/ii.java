package com.google.android.gms.common;

final class ii extends fd {

    ii(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] b() {
        return c_2.a("");
    }
}
