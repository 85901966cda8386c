package com.google.android.gms.common;

final class de extends fd
{
    de(byte[] bytes)
    {
        super(bytes);
    }

    @Override
    protected byte[] b()
    {
        return c_2.a("");
    }
}
