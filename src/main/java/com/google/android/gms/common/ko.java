package com.google.android.gms.common;

final class ko extends fd {
    ko(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected final byte[] b() {
        return c_2.a("");
    }
}
