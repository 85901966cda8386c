package com.google.android.gms.common;

final class hg extends fd
{

	hg(final byte[] value)
	{
		super(value);
	}

	@Override
	protected final byte[] b()
	{
		return c_2.a("");
	}

}
