/*
 * Static table holding one ds and one dt instance, created when the class is initialized.
 */
package com.google.android.gms.common;

// 由 StringCodec.toBytes 转换出的字节构造的两个数据项。
final class dr {
    static final StringCodec[] certificates = {
        new ds(StringCodec.toBytes("")),
        new dt(StringCodec.toBytes("")),
    };
}
