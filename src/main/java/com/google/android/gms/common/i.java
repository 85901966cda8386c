package com.google.android.gms.common;

final class i extends fd {

    i(byte[] bs) {
        super(bs);
    }

    @Override
    protected byte[] b() {
        return c_2.a("");
    }
}
