/*
 * Receives the bitmap produced by an asynchronous load, which may be null.
 */
package com.obrodor.obrodor.ui.utils;

import android.graphics.Bitmap;

public interface BitmapCallback {
    void onBitmapLoaded(Bitmap bitmap);
}
