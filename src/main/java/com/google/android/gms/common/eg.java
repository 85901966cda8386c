/*
 * Holds a fixed two-entry StringCodec array, created during static class initialization.
 */
package com.google.android.gms.common;

final class eg {
    static final StringCodec[] certificates = {new eh(StringCodec.toBytes("")), new ei(StringCodec.toBytes(""))};
}
