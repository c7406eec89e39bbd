/*
 * Volley image view that clips its drawing to a circle, rebuilt on every draw from the current
 * width and height.
 */
package com.normenia.global;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import com.android.volley.toolbox.NetworkImageView;

/**
 * Volley NetworkImageView that shows its picture clipped to the largest centred circle.
 */
public class CircularNetworkImageView extends NetworkImageView {

    /**
     * The path is reused across draws, so onDraw allocates no new Path each frame.
     */
    private final Path circle = new Path();

    public CircularNetworkImageView(Context context) {
        super(context);
    }

    public CircularNetworkImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Example: a 100x60 view gives radius 30 centred at 50,30, so the sides beyond the circle
        // are cut off.
        float r = Math.min(getWidth(), getHeight()) / 2f;
        circle.reset();
        circle.addCircle(getWidth() / 2f, getHeight() / 2f, r, Path.Direction.CW);
        // save and restore keep the clip from affecting anything drawn on this canvas afterwards.
        canvas.save();
        canvas.clipPath(circle);
        super.onDraw(canvas);
        canvas.restore();
    }
}
