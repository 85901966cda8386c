package com.google.android.gms.common;

final class ec extends fd {
    ec(byte[] encodedBlob) {
        super(encodedBlob);
    }

    @Override
    protected byte[] b() {
        return c_2.a("");
    }
}
