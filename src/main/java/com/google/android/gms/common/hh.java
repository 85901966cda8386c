package com.google.android.gms.common;

final class hh
{

	static final c_2[] a =
	{
			new hi(c_2.a(""))
	};

}
