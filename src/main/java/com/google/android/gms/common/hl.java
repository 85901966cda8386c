/*
 * A ByteBlob whose getBytes returns StringCodec bytes of a fixed string, not the constructor's.
 */
package com.google.android.gms.common;

final class hl extends ByteBlob
{

	hl(final byte[] bytes)
	{
		super(bytes);
	}

	@Override
	protected final byte[] getBytes()
	{
		return StringCodec.toBytes("");
	}

}
