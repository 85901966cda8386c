package com.google.android.gms.common;

final class hw extends fd {

    hw(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] b() {
        return c_2.a("");
    }
}
