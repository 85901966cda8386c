package com.google.android.gms.common;

final class kh extends fd {
    kh(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] b() {
        return c_2.a("");
    }
}
