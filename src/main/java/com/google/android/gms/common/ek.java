package com.google.android.gms.common;

final class ek extends fd {
    ek(byte[] encodedBlob) {
        super(encodedBlob);
    }

    @Override
    protected byte[] b() {
        return c_2.a("");
    }
}
