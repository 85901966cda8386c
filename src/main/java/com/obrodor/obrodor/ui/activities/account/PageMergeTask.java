/*
 * Merges two stored page images into one tall bitmap off the UI thread and hands the result to the
 * owning activity. doInBackground passes its path arguments to mergePages, which loads both pages
 * through the activity's photoStore. onPostExecute then runs storePage on the main thread, which
 * saves the bitmap under pageIndex and shows fileName from the image directory. If either load
 * fails, nothing is saved, but the progress indicator is still hidden.
 */
package com.obrodor.obrodor.ui.activities.account;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.AsyncTask;

import com.obrodor.obrodor.ObroDorApplication;

import java.io.File;

class PageMergeTask extends AsyncTask<String, Integer, Bitmap> {

    final MultiDocumentSelectionActivity activity;
    final int pageIndex;
    final String fileName;

    PageMergeTask(MultiDocumentSelectionActivity activity, int pageIndex, String fileName) {
        this.activity = activity;
        this.pageIndex = pageIndex;
        this.fileName = fileName;
    }

    // stacks the first two pages vertically into a single bitmap
    protected Bitmap mergePages(String... paths) {

        Bitmap result = null;

        // With fewer than two paths the result stays null, and any paths after the second are
        // ignored.
        if (paths.length >= 2) {

            Bitmap page1 = activity.photoStore.loadBitmap(paths[0]);
            Bitmap page2 = activity.photoStore.loadBitmap(paths[1]);

            if ((page1 != null) && (page2 != null)) {

                // Pages of 1000 and 1200 pixels high give a 2200-pixel canvas. The width is the
                // wider page, so 800 and 600 give 800, and the narrower page leaves the area to
                // its right undrawn. RGB_565 stores no alpha.
                int height = page1.getHeight() + page2.getHeight();
                int width = (page1.getWidth() > page2.getWidth() ? page1.getWidth() : page2.getWidth());

                result = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);

                Canvas canvas = new Canvas(result);
                canvas.drawBitmap(page1, 0f, 0f, null);
                // The second page starts exactly at the first page's bottom edge, so the two pages
                // neither overlap nor leave a gap.
                canvas.drawBitmap(page2, 0f, page1.getHeight(), null);
            }
        }

        return result;
    }

    protected void storePage(Bitmap result) {

        if (result != null) {
            activity.photoStore.saveBitmap(pageIndex, result);
            activity.setPic(ObroDorApplication.imageDirectory + File.separator + fileName);
        }

        // This runs even for a null result, so the progress indicator never stays up after a
        // failed merge.
        activity.showProgress(false);
    }

    @Override
    protected Bitmap doInBackground(String... paths) {
        return mergePages(paths);
    }

    @Override
    protected void onPostExecute(Bitmap result) {
        storePage(result);
    }
}
