package com.google.android.gms.common;

final class av extends fd {

    av(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] b() {
        return c_2.a("");
    }
}
