package com.google.android.gms.common;

final class KeyCodecTable {

    static final StringCodec[] codecs = {
            new KeyCodecOne(StringCodec.decode("")),
            new KeyCodecTwo(StringCodec.decode("")),
    };

}
