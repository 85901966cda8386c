/*
 * Static table holding one dy and one dz instance, created when the class is initialized.
 */
package com.google.android.gms.common;

// 由 StringCodec.toBytes 转换出的字节构造的两个数据项。
final class dx {
    static final StringCodec[] certificates = {
        new dy(StringCodec.toBytes("")),
        new dz(StringCodec.toBytes("")),
        };
}
