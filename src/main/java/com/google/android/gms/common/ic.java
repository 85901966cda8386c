package com.google.android.gms.common;

final class ic extends fd {

    ic(byte[] b) {
        super(b);
    }

    @Override
    protected final byte[] b() {
        return c_2.a("");
    }
}
