package com.google.android.gms.common;

// 由 c_2.a 转换出的字节构造的两个数据项。
final class du {
    static final c_2[] a = {
        new dv(c_2.a("")),
        new dw(c_2.a("")),
        };
}
