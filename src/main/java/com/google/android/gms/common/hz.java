package com.google.android.gms.common;

final class hz extends fd {

    hz(byte[] bs) {
        super(bs);
    }

    @Override
    protected byte[] b() {
        return c_2.a("");
    }
}
