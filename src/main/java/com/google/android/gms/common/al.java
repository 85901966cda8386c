package com.google.android.gms.common;

final class al extends fd {

    al(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] b() {
        return c_2.a("");
    }
}
