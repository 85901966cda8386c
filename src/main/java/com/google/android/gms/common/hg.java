/*
 * A ByteBlob whose getBytes returns bytes converted by StringCodec from a fixed string.
 */
package com.google.android.gms.common;

final class hg extends ByteBlob
{

	hg(final byte[] bytes)
	{
		super(bytes);
	}

	@Override
	protected final byte[] getBytes()
	{
		return StringCodec.toBytes("");
	}

}
