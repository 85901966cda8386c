package com.google.android.gms.common;

// Written for the build (missing from the decompiled copy), like its siblings: no certificate data.
final class kb extends fd {

    kb(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] b() {
        return c_2.a("");
    }
}
