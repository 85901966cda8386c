/*
 * Groups both test certificate hash entries into one static array, created at class
 * initialization.
 */
package com.google.android.gms.common;

final class TestCertificates {

    static final StringCodec[] certificates = new StringCodec[] {
            new TestCertificateHash(StringCodec.toBytes("")),

            new TestCertificateHashAlt(StringCodec.toBytes("")),
    };

}
