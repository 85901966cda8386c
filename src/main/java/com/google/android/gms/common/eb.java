package com.google.android.gms.common;

final class eb extends fd {
    eb(byte[] encodedBlob) {
        super(encodedBlob);
    }

    @Override
    protected byte[] b() {
        return c_2.a("");
    }
}
