/*
 * Second test certificate hash entry, built the same way as TestCertificateHash from a decoded
 * string.
 */
package com.google.android.gms.common;

final class TestCertificateHashAlt extends ByteBlob {

    TestCertificateHashAlt(final byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] getBytes() {
        return StringCodec.toBytes("");
    }
}
