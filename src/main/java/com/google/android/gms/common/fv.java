package com.google.android.gms.common;

final class fv extends fd
{

    fv(byte[] blobBytes)
    {
        super(blobBytes);
    }

    @Override
    protected byte[] b()
    {
        return c_2.a("");
    }

}
