package com.google.android.gms.common;

final class ia extends fd {

    ia(byte[] b) {
        super(b);
    }

    @Override
    protected byte[] b() {
        return c_2.a("");
    }
}
