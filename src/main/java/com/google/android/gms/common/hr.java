package com.google.android.gms.common;

final class hr extends fd {

    hr(byte[] bs) {
        super(bs);
    }

    @Override
    protected byte[] b() {
        return c_2.a("");
    }
}
