/*
 * Builds one static two-element certificates array of ai and aj, created when ah initializes.
 */
package com.google.android.gms.common;

final class ah {

    static final StringCodec[] certificates = new StringCodec[] {
        new ai(StringCodec.toBytes("")),
        new aj(StringCodec.toBytes(""))
    };
}
