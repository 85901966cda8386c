package com.google.android.gms.common;

final class dt extends fd {

    dt(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] b() {
        return c_2.a("");
    }
}
