package com.google.android.gms.common;

final class ik extends fd {
    ik(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] b() {
        return c_2.a("");
    }
}
