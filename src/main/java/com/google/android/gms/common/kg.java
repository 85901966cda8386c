package com.google.android.gms.common;

final class kg extends fd {
    kg(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] b() {
        return c_2.a("");
    }
}
