/*
 * Runs PhotoStore.loadBitmap off the main thread. It then hands the result to the callback on the
 * UI thread, even when decoding failed and the result is null.
 */
package com.obrodor.obrodor.ui.utils;

import android.graphics.Bitmap;
import android.os.AsyncTask;

class LoadBitmapTask extends AsyncTask<Void, Void, Bitmap> {
    final BitmapCallback callback;
    final PhotoStore owner;
    final String filename;

    LoadBitmapTask(PhotoStore owner, String filename, BitmapCallback callback) {
        this.owner = owner;
        this.filename = filename;
        this.callback = callback;
    }

    // Decode image in background
    @Override
    protected Bitmap doInBackground(Void... voids) {
        return owner.loadBitmap(filename);
    }

    // On completed execution, hand the Bitmap to the callback
    @Override
    protected void onPostExecute(Bitmap bitmap) {
        callback.onBitmapLoaded(bitmap);
    }
}
