/*
 * Passes its bytes to ByteBlob; getBytes returns a literal converted by StringCodec.
 */
package com.google.android.gms.common;

final class dp extends ByteBlob
{
    dp(byte[] bytes)
    {
        super(bytes);
    }

    @Override
    protected byte[] getBytes()
    {
        return StringCodec.toBytes("");
    }
}
