package com.google.android.gms.common;

final class ai extends fd {

    ai(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] b() {
        return c_2.a("");
    }
}
