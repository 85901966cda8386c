package com.google.android.gms.common;

final class dy extends fd {

    dy(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] b() {
        return c_2.a("");
    }
}
