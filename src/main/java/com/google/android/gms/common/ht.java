package com.google.android.gms.common;

final class ht extends fd {

    ht(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] b() {
        return c_2.a("");
    }
}
