/*
 * Wraps a byte array as a ByteBlob; getBytes instead returns StringCodec.toBytes of a constant.
 */
package com.google.android.gms.common;

final class gi extends ByteBlob {
    gi(byte[] bytes) { super(bytes); }
    @Override protected byte[] getBytes() { return StringCodec.toBytes(""); }
}
