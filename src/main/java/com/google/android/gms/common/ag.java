package com.google.android.gms.common;

final class ag extends fd {

    ag(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] b() {
        return c_2.a("");
    }
}
