package com.google.android.gms.common;

// 由 c_2.a 转换出的字节构造的两个数据项。
final class dx {
    static final c_2[] a = {
        new dy(c_2.a("")),
        new dz(c_2.a("")),
        };
}
