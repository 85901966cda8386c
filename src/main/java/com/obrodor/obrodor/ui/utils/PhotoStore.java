/*
 * Keeps document photos in the app's private files directory and loads them back for display. A
 * file is named by need id, optionally with a recto or verso side. Saving writes the given bytes,
 * or a bitmap compressed to PNG, through saveFile. If the saved file carries an EXIF rotation,
 * saveFile decodes it with loadBitmap, which downsamples and rotates, and rewrites it upright as
 * JPEG. Loading works the same way and can run in the background through LoadBitmapTask.
 */
package com.obrodor.obrodor.ui.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class PhotoStore {
    private final Context context;
    private static String FILE_PREFIX = "document_needed";
    private static String FILE_EXTENSION = ".jpg";
    /**
     * This is the absolute directory path, kept because EXIF reading and BitmapFactory need full
     * paths while openFileOutput takes bare names.
     */
    private String filesDir;

    public PhotoStore(Context context) {
        this.context = context;

        this.filesDir = context.getFilesDir().getAbsolutePath();
    }

    /**
     * true picks recto and false picks verso. For example, need 7 with true gives
     * document_needed7recto.jpg.
     */
    private static String buildSideFileName(int needId, boolean side) {
        if (side) {
            return FILE_PREFIX + needId + "recto" + FILE_EXTENSION;
        } else {
            return FILE_PREFIX + needId + "verso" + FILE_EXTENSION;
        }
    }

    private static String buildFileName(int needId) {
        return FILE_PREFIX + needId + FILE_EXTENSION;
    }

    /**
     * The pixels are stored as PNG even though the file name ends in .jpg.
     */
    public boolean saveBitmap(int needId, Bitmap bitmap) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        byte[] contents = stream.toByteArray();

        return saveFile(buildFileName(needId), contents);
    }

    public boolean saveSideBitmap(int needId, boolean side, Bitmap bitmap) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        byte[] contents = stream.toByteArray();

        return saveFile(buildSideFileName(needId, side), contents);
    }

    public boolean saveSideBytes(int needId, boolean side, byte[] bytes) {
        return saveFile(buildSideFileName(needId, side), bytes);
    }

    public boolean saveBytes(int needId, byte[] bytes)  {
        return saveFile(buildFileName(needId), bytes);
    }

    /**
     * MODE_PRIVATE replaces any existing file with the same name. It returns false only when an
     * IOException happens, either during the first write or during the rotated rewrite.
     */
    private boolean saveFile(String fileName, byte[] contents) {
        boolean success = false;

        try {
            FileOutputStream fileOutputStream = context.openFileOutput(fileName, context.MODE_PRIVATE);
            try {
                fileOutputStream.write(contents);
            } finally {
                fileOutputStream.close();
            }

            String filename = filesDir + File.separator + fileName;
            // A file with no EXIF orientation, or one that isn't readable as an image, gets
            // rotation 0 and stays exactly as written.
            if (getRotation(filename) > 0) {
                Bitmap bitmap = loadBitmap(filename);
                // An image that does not decode keeps its bytes as written
                if (bitmap == null) return true;
                // The rewrite stores the rotated, possibly downsampled pixels in place of the
                // original bytes.
                fileOutputStream = context.openFileOutput(fileName, context.MODE_PRIVATE);
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fileOutputStream);
                fileOutputStream.close();
                bitmap.recycle();
            }
            success =true;
        } catch (IOException e) {
            e.printStackTrace();
        }

        return success;
    }

    /**
     * The callback runs on the UI thread and may get null.
     */
    public void loadBitmapAsync(String filename, BitmapCallback callback) {
        new LoadBitmapTask(this, filename, callback).execute();
    }

    public Bitmap loadBitmap(String filename) {
        Matrix matrix = new Matrix();
        Bitmap bmp = null;

        try {
            // Removing the file: scheme lets this accept either a plain path or a file URI string.
            String pathName = filename.replace("file:", "");
            BitmapFactory.Options options = new BitmapFactory.Options();
            // The first decode only fills outWidth and outHeight, with no pixel memory, so the
            // sample size can be chosen before the real decode.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(pathName, options);

            options.inSampleSize = calculateSampleSize(options, 1200, 800);
            options.inJustDecodeBounds = false;
            matrix.postRotate(getRotation(pathName));
            bmp = BitmapFactory.decodeFile(pathName, options);
            // If the decode returned null, this throws and the method returns null. If the rotated
            // copy fails with an exception, the decoded bitmap is returned unrotated.
            bmp = Bitmap.createBitmap(bmp, 0, 0, bmp.getWidth(), bmp.getHeight(), matrix, true);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return bmp;
    }

    /**
     * Maps the EXIF ROTATE_90, ROTATE_180 and ROTATE_270 orientations to degrees clockwise. Any
     * other orientation, a missing tag or a read error gives 0.
     */
    private float getRotation(String pathName) {
        float degrees = 0;

        try {
            ExifInterface ei = new ExifInterface(pathName);
            int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    degrees = 90;
                    break;

                case ExifInterface.ORIENTATION_ROTATE_180:
                    degrees = 180;
                    break;

                case ExifInterface.ORIENTATION_ROTATE_270:
                    degrees = 270;
                    break;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        return degrees;
    }

    /**
     * Opens only the non-side file for this need and returns null if it does not exist. The caller
     * must close the stream it gets.
     */
    public FileInputStream openStream(int needId){
        String fileName = buildFileName(needId);

        FileInputStream fileInputStream = null;
        try {
            fileInputStream = context.openFileInput(fileName);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }

        return fileInputStream;
    }

    /**
     * Returns the power-of-two factor for inSampleSize. For a 4000x3000 image with a 1200x800
     * request, halfWidth is 2000 and halfHeight is 1500. At factor 1 both are above the request,
     * so the factor doubles to 2. At 2, 750 is not above 800, so the result is 2.
     */
    private int calculateSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        // Raw height and width of image
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;

        if (height > reqHeight || width > reqWidth) {

            final int halfHeight = height / 2;
            final int halfWidth = width / 2;

            // Largest power of two that keeps both halved dimensions above the requested size
            while ((halfHeight / inSampleSize) > reqHeight && (halfWidth / inSampleSize) > reqWidth) {
                inSampleSize *= 2;
            }
        }

        return inSampleSize;
    }
}
