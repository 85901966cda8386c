package com.google.android.gms.common;

/**
 * Its leaves override either {@link #getBytes()} or {@link #buildKey()}; {@code b()} answers
 * through them.
 */
abstract class ByteBlob extends fd {

    ByteBlob(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] b() {
        return getBytes();
    }

    protected byte[] getBytes() {
        return buildKey();
    }

    protected byte[] buildKey() {
        return bytes;
    }
}
