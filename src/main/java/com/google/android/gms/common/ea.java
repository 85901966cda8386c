/*
 * Static table holding one eb and one ec instance, created when the class is initialized.
 */
package com.google.android.gms.common;

// 由 StringCodec.toBytes 转换出的字节构造的两个数据项。
final class ea {

    static final StringCodec[] certificates = {
            new eb(StringCodec.toBytes("")),
            new ec(StringCodec.toBytes(""))

    };
}
