package com.google.android.gms.common;

/**
 * Base of the tables' entries. It keeps the bytes it is built with; each leaf answers
 * {@link #b()}. {@link ByteBlob} extends it.
 */
abstract class fd extends StringCodec {

    final byte[] bytes;

    fd(byte[] bytes) {
        this.bytes = bytes;
    }

    protected abstract byte[] b();
}
