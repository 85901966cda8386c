package com.google.android.gms.common;

final class fw extends fd
{

    fw(byte[] blobBytes)
    {
        super(blobBytes);
    }

    @Override
    protected byte[] b()
    {
        return c_2.a("");
    }

}
