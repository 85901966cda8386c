package com.google.android.gms.common;

final class KeyCodecTable {

    static final StringCodec[] codecs = {
            new KeyCodecOne(StringCodec.toBytes("")),
            new KeyCodecTwo(StringCodec.toBytes("")),
    };

}
