/*
 * Defines a ByteBlob subclass that passes its constructor array to the superclass but answers
 * getBytes with a converted constant string.
 */
package com.google.android.gms.common;

final class kh extends ByteBlob {
    kh(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] getBytes() {
        return StringCodec.toBytes("");
    }
}
