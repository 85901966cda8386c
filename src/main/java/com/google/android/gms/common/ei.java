package com.google.android.gms.common;

final class ei extends fd {

    ei(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] b() {
        return c_2.a("");
    }
}
