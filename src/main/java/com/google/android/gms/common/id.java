package com.google.android.gms.common;

final class id extends fd {

    id(byte[] b) {
        super(b);
    }

    @Override
    protected final byte[] b() {
        return c_2.a("");
    }
}
