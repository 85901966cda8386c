package com.google.android.gms.common;

final class dp extends fd
{
    dp(byte[] bytes)
    {
        super(bytes);
    }

    @Override
    protected byte[] b()
    {
        return c_2.a("");
    }
}
