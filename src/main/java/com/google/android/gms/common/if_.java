package com.google.android.gms.common;

final class if_ extends fd {
    if_(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] b() {
        return c_2.a("");
    }
}
