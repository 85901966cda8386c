package com.google.android.gms.common;

final class hj
{

	static final c_2[] a =
	{
			new hk(c_2.a("")), new hl(c_2.a(""))
	};

}
