package com.google.android.gms.common;

final class kp extends fd {
    kp(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected final byte[] b() {
        return c_2.a("");
    }
}
