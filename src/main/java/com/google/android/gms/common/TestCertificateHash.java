/*
 * Test certificate hash entry whose getBytes result is decoded from a string through StringCodec.
 */
package com.google.android.gms.common;

final class TestCertificateHash extends ByteBlob {

    TestCertificateHash(final byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] getBytes() {
        return StringCodec.toBytes("");
    }
}
