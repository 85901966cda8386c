package com.google.android.gms.common;

final class KeyBlobTable {

    static final StringCodec[] codecs = {
            new FirstKeyBlob(StringCodec.toBytes("")),
            new SecondKeyBlob(StringCodec.toBytes("")),
    };

}
