package com.google.android.gms.common;

final class dd extends fd
{
    dd(byte[] bytes)
    {
        super(bytes);
    }

    @Override
    protected byte[] b()
    {
        return c_2.a("");
    }
}
