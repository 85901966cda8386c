/*
 * Holds a static two-element StringCodec array of one hk and one hl.
 */
package com.google.android.gms.common;

final class hj
{

	static final StringCodec[] certificates =
	{
			new hk(StringCodec.toBytes("")), new hl(StringCodec.toBytes(""))
	};

}
