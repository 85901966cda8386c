/*
 * Holds a static one-element StringCodec array, filled once at class initialization.
 */
package com.google.android.gms.common;

final class hh
{

	static final StringCodec[] certificates =
	{
			new hi(StringCodec.toBytes(""))
	};

}
