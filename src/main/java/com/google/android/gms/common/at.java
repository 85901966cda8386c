/*
 * Builds one static two-element certificates array of au and av, created when at initializes.
 */
package com.google.android.gms.common;

final class at {

    static final StringCodec[] certificates = new StringCodec[] {
        new au(StringCodec.toBytes("")),
        new av(StringCodec.toBytes(""))
    };
}
