package com.google.android.gms.common;

final class iw extends fd {

    iw(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] b() {
        return c_2.a("");
    }
}
