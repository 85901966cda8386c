/*
 * Passes the constructor's bytes up to ByteBlob, while getBytes returns bytes that StringCodec
 * decodes from a fixed literal.
 */
package com.google.android.gms.common;

final class ft extends ByteBlob
{

    ft(byte[] bytes)
    {
        super(bytes);
    }

    @Override
    protected byte[] getBytes()
    {
        return StringCodec.toBytes("");
    }

}
