package com.google.android.gms.common;

// 由 c_2.a 转换出的字节构造的两个数据项。
final class dr {
    static final c_2[] a = {
        new ds(c_2.a("")),
        new dt(c_2.a("")),
    };
}
