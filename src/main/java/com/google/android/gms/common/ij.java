/*
 * Holds a static two-element StringCodec array, each built from decoded bytes.
 */
package com.google.android.gms.common;

final class ij {
    static final StringCodec[] certificates = new StringCodec[]{new ik(StringCodec.toBytes("")), new il(StringCodec.toBytes(""))};
}
