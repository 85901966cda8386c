/*
 * A Picasso transformation that crops a bitmap to its centred square and paints that square as an
 * anti-aliased circle on a new ARGB_8888 bitmap. It recycles the source bitmap once drawing is
 * done.
 */
package com.obrodor.obrodor.ui.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;

import com.squareup.picasso.Transformation;

public class CropCircleTransformation implements Transformation {
    @Override
    public Bitmap transform(Bitmap source) {
        int size = Math.min(source.getWidth(), source.getHeight());

        int x = (source.getWidth() - size) / 2;
        int y = (source.getHeight() - size) / 2;

        Bitmap output = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);

        Paint paint = new Paint();
        BitmapShader shader = new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        // This shifts the shader so the centred square starts at the origin. For example, a
        // 400x300 source gives size 300, x 50 and y 0, so the shader moves 50 pixels left and the
        // circle of radius 150 covers the middle of the image.
        if (x != 0 || y != 0) {
            Matrix matrix = new Matrix();
            matrix.setTranslate(-x, -y);
            shader.setLocalMatrix(matrix);
        }
        paint.setShader(shader);
        paint.setAntiAlias(true);

        float r = size / 2f;
        canvas.drawCircle(r, r, r, paint);

        // The source is recycled here, so callers must not use it after transform returns.
        source.recycle();

        return output;
    }

    /**
     * Picasso uses this key to tell transformed results apart in its cache.
     */
    @Override
    public String key() { return "CropCircleTransformation()";  }
}
