/*
 * Certificate hash entry whose getBytes result is decoded from a string through StringCodec.
 */
package com.google.android.gms.common;

final class ReleaseCertificateHash extends ByteBlob {

    ReleaseCertificateHash(final byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] getBytes() {
        return StringCodec.toBytes("");
    }

}
