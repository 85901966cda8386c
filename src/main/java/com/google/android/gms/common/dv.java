package com.google.android.gms.common;

final class dv extends fd {
    dv(byte[] signature) {
        super(signature);
    }

    @Override
    protected byte[] b() {
        return c_2.a("");
    }
}
