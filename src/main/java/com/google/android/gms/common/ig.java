package com.google.android.gms.common;

final class ig extends fd {
    ig(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] b() {
        return c_2.a("");
    }
}
