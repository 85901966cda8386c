/*
 * Holds the debug certificate entries in one shared static array.
 */
package com.google.android.gms.common;

final class DebugCertificates {

    static final StringCodec[] certificates = {
            new DebugCertificateA(StringCodec.toBytes("")),
            new DebugCertificateB(StringCodec.toBytes("")),
    };
}
