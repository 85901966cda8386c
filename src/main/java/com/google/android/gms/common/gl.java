package com.google.android.gms.common;

final class gl extends fd {

    gl(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] b() {
        return c_2.a("");
    }
}
