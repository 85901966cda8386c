package com.google.android.gms.common;

final class af extends fd {

    af(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] b() {
        return c_2.a("");
    }
}
