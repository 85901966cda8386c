package com.google.android.gms.common;

final class iq extends fd {

    iq(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] b() {
        return c_2.a("");
    }
}
