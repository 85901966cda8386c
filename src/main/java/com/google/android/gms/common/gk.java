/*
 * Holds a one-element static certificates array, built once when the class initializes.
 */
package com.google.android.gms.common;

final class gk {
    static final StringCodec[] certificates = {
        new gl(StringCodec.toBytes("")),
    };
}
