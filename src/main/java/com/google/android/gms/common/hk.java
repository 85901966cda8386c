package com.google.android.gms.common;

final class hk extends fd
{

	hk(final byte[] value)
	{
		super(value);
	}

	@Override
	protected final byte[] b()
	{
		return c_2.a("");
	}

}
