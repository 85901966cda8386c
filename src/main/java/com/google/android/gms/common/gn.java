/*
 * Wraps a byte array as a ByteBlob; getBytes instead returns StringCodec.toBytes of a constant.
 */
package com.google.android.gms.common;

final class gn extends ByteBlob {
    gn(byte[] bytes) { super(bytes); }
    /**
     * This override does not read the array given to the constructor.
     */
    @Override protected byte[] getBytes() { return StringCodec.toBytes(""); }
}
