package com.google.android.gms.common;

final class ft extends fd
{

    ft(byte[] blobBytes)
    {
        super(blobBytes);
    }

    @Override
    protected byte[] b()
    {
        return c_2.a("");
    }

}
