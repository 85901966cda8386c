package com.google.android.gms.common;

final class kl extends fd {

    kl(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] b() {
        return c_2.a("");
    }
}
