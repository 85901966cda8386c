/*
 * Wraps raw bytes as a Retrofit typed body that always reports the file name document.jpg,
 * whatever the mime type.
 */
package com.obrodor.obrodor.ui.utils;

import retrofit.mime.TypedByteArray;

public class DocumentTypedBytes  extends TypedByteArray {

    public DocumentTypedBytes(String mimeType, byte[] bytes) {
        super(mimeType, bytes);
    }

    @Override
    public String fileName() {
        return "document.jpg";
    }
}
