package com.google.android.gms.common;

final class dw extends fd {
    dw(byte[] signature) {
        super(signature);
    }

    @Override
    protected byte[] b() {
        return c_2.a("");
    }
}
