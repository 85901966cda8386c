package com.google.android.gms.common;

final class ac extends fd {

    ac(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] b() {
        return c_2.a("");
    }
}
