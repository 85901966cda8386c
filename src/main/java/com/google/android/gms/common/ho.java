package com.google.android.gms.common;

final class ho extends fd {

    ho(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] b() {
        return c_2.a("");
    }
}
