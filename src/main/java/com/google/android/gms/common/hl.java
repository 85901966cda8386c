package com.google.android.gms.common;

final class hl extends fd
{

	hl(final byte[] value)
	{
		super(value);
	}

	@Override
	protected final byte[] b()
	{
		return c_2.a("");
	}

}
