package com.google.android.gms.common;

final class aj extends fd {

    aj(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] b() {
        return c_2.a("");
    }
}
