package com.google.android.gms.common;

final class kb extends fd {

    kb(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] b() {
        return c_2.a("");
    }
}
