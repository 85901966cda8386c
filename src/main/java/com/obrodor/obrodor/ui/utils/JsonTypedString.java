/*
 * A Retrofit string body that reports its content type as application/json.
 */
package com.obrodor.obrodor.ui.utils;

import retrofit.mime.TypedString;

public class JsonTypedString extends TypedString {

    public JsonTypedString(String string) {
        super(string);
    }

    @Override
    public String mimeType() {
        return "application/json";
    }
}
