package com.google.android.gms.common;

/**
 * Written for the build: the base of the obfuscated leaf entries, missing from the decompiled
 * copy. It keeps the bytes it is built with; each leaf answers {@link #b()}. Its renamed twin is
 * {@link ByteBlob}, which extends it.
 */
abstract class fd extends StringCodec {

    final byte[] bytes;

    fd(byte[] bytes) {
        this.bytes = bytes;
    }

    protected abstract byte[] b();
}
