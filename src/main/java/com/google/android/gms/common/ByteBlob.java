/*
 * Abstract entry type that stores its constructor array in a package-visible field, while each
 * subclass supplies getBytes.
 */
package com.google.android.gms.common;

/**
 * Base of the tables' entries. It keeps the bytes it is built with; each leaf answers
 * {@link #getBytes()}.
 */
abstract class ByteBlob extends StringCodec {

    final byte[] bytes;

    ByteBlob(byte[] bytes) {
        this.bytes = bytes;
    }

    protected abstract byte[] getBytes();
}
