package com.google.android.gms.common;

final class eh extends fd {

    eh(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] b() {
        return c_2.a("");
    }
}
