/*
 * Picasso transformation that paints the source through a clamped shader onto a rounded rectangle
 * in a new ARGB_8888 bitmap of the same size, then recycles the source; a 100x80 image with margin
 * 4 is drawn within (4,4)-(96,76).
 */
package com.normenia.SwipeCard;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.squareup.picasso.Transformation;

/**
 * Picasso transformation that draws a picture with rounded corners of the given radius, inset by
 * margin pixels on every side (the inset stays transparent).
 */
public class RoundedCornersTransformation implements Transformation {

    private final int radius;
    private final int margin;

    public RoundedCornersTransformation(int radius, int margin) {
        this.radius = radius;
        this.margin = margin;
    }

    @Override
    public Bitmap transform(Bitmap source) {
        int width = source.getWidth();
        int height = source.getHeight();
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(source, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));
        canvas.drawRoundRect(new RectF(margin, margin, width - margin, height - margin), radius, radius, paint);
        // A transformation that returns a new bitmap must recycle the source; it cannot be used
        // after this line.
        source.recycle();
        return result;
    }

    @Override
    public String key() {
        // Both values are in the key, so Picasso caches results with different radius or margin
        // apart.
        return "rounded(radius=" + radius + ", margin=" + margin + ")";
    }
}
