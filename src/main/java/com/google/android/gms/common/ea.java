package com.google.android.gms.common;

// 由 c_2.a 转换出的字节构造的两个数据项。
final class ea {

    static final c_2[] a = {
            new eb(c_2.a("")),
            new ec(c_2.a(""))

    };
}
