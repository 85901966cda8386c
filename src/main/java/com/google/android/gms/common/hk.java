/*
 * A ByteBlob that passes its bytes to the superclass, while getBytes converts a fixed string
 * instead.
 */
package com.google.android.gms.common;

final class hk extends ByteBlob
{

	hk(final byte[] bytes)
	{
		super(bytes);
	}

	@Override
	protected final byte[] getBytes()
	{
		return StringCodec.toBytes("");
	}

}
