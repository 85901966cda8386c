/*
 * Lists the release certificate entries in a static array built once at class initialization.
 */
package com.google.android.gms.common;

final class ReleaseCertificates {

    static final StringCodec[] certificates = new StringCodec[] {
            new ReleaseCertificateA(StringCodec.toBytes("")),
            new ReleaseCertificateB(StringCodec.toBytes("")),
    };

}
