package com.google.android.gms.common;

final class il extends fd {
    il(byte[] payload) {
        super(payload);
    }

    @Override
    protected byte[] b() {
        return c_2.a("");
    }
}
