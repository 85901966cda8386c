package com.google.android.gms.common;

final class dq extends fd {
    dq(byte[] signature) {
        super(signature);
    }

    @Override
    protected byte[] b() {
        return c_2.a("");
    }
}
