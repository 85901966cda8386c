package com.google.android.gms.common;

final class n extends fd {
    n(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected final byte[] b() {
        return c_2.a("");
    }
}
