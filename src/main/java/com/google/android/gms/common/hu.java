package com.google.android.gms.common;

final class hu extends fd {

    hu(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] b() {
        return c_2.a("");
    }
}
