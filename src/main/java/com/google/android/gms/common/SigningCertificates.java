/*
 * Lists the signing certificate entries in a static array built once at class initialization.
 */
package com.google.android.gms.common;

final class SigningCertificates {

    static final StringCodec[] certificates = new StringCodec[] {
            new SigningCertificateA(StringCodec.toBytes("")),

            new SigningCertificateB(StringCodec.toBytes("")),
    };

}
