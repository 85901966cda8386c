/*
 * Wraps a byte array as a ByteBlob whose getBytes returns decoded string bytes.
 */
package com.google.android.gms.common;

final class if_ extends ByteBlob {
    if_(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] getBytes() {
        return StringCodec.toBytes("");
    }
}
