package com.google.android.gms.common;

final class ka extends fd {

    ka(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] b() {
        return c_2.a("");
    }
}
