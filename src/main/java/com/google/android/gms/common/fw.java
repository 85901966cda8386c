/*
 * Passes the constructor's bytes up to ByteBlob, while getBytes returns bytes that StringCodec
 * decodes from its own fixed literal.
 */
package com.google.android.gms.common;

final class fw extends ByteBlob
{

    fw(byte[] bytes)
    {
        super(bytes);
    }

    @Override
    protected byte[] getBytes()
    {
        return StringCodec.toBytes("");
    }

}
