/*
 * Static table holding one dv and one dw instance, created when the class is initialized.
 */
package com.google.android.gms.common;

// 由 StringCodec.toBytes 转换出的字节构造的两个数据项。
final class du {
    static final StringCodec[] certificates = {
        new dv(StringCodec.toBytes("")),
        new dw(StringCodec.toBytes("")),
        };
}
