/*
 * Holds a static two-element StringCodec array of hn and ho, each built from converted string
 * bytes.
 */
package com.google.android.gms.common;

final class hm
{

	static final StringCodec[] certificates =
	{
			new hn(StringCodec.toBytes("")), new ho(StringCodec.toBytes(""))
	};

}
