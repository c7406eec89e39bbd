/*
 * Zooms and pans the picture through one shared Matrix. The pinch listener switches to MATRIX
 * scale type and multiplies the zoom, and onTouchEvent translates by one-finger drags once zoomed.
 * Both paths go through applyMatrix, which pins the picture against the view's edges.
 * setImageDrawable restores the layout's scale type and zoom 1.
 */
package com.normenia.global;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * ImageView that zooms with a pinch (up to 4x) and pans with a drag while zoomed. A new picture
 * starts again at the layout's scale type; taps still reach the click listener.
 */
public class TouchImageView extends ImageView {

    private static final float MAX_ZOOM = 4f;

    private final Matrix matrix = new Matrix();
    private ScaleGestureDetector scaleDetector;
    private ScaleType baseScaleType;
    /**
     * Zoom is relative to the layout's scale and the pinch clamp keeps it within 1 to MAX_ZOOM.
     */
    private float zoom = 1f;
    private float lastX, lastY;
    /**
     * Set once a pinch or pan happens in the current touch sequence and cleared on ACTION_DOWN.
     */
    private boolean gestured;

    public TouchImageView(Context context) {
        super(context);
        init(context);
    }

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        baseScaleType = getScaleType();
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Limits the step so zoom stays in range. At zoom 3, a factor of 2 becomes min(2,
                // 4/3) ≈ 1.33, giving zoom 4.
                float factor = Math.max(1f / zoom, Math.min(detector.getScaleFactor(), MAX_ZOOM / zoom));
                if (getScaleType() != ScaleType.MATRIX) {
                    // Copies the layout-derived matrix so the first pinch starts from the picture
                    // as currently shown.
                    matrix.set(getImageMatrix());
                    setScaleType(ScaleType.MATRIX);
                }
                zoom *= factor;
                gestured = true;
                matrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                applyMatrix();
                return true;
            }
        });
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // The ImageView constructor may set a drawable before init has run.
        if (baseScaleType != null && getScaleType() != baseScaleType) {
            setScaleType(baseScaleType);
        }
        // The matrix is left alone, but the next pinch copies the image matrix afresh because the
        // scale type is no longer MATRIX.
        zoom = 1f;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                gestured = false;
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // Tracks a finger that is still down, so the next move's delta does not jump to
                // the lifted finger's position.
                int keep = event.getActionIndex() == 0 ? 1 : 0;
                lastX = event.getX(keep);
                lastY = event.getY(keep);
                break;
            case MotionEvent.ACTION_MOVE:
                if (zoom > 1f && !scaleDetector.isInProgress() && event.getPointerCount() == 1) {
                    // Stops a scrolling parent from taking the drag while the picture is zoomed.
                    getParent().requestDisallowInterceptTouchEvent(true);
                    gestured = true;
                    matrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
                    applyMatrix();
                }
                // Updated even when not panning, so a pan never applies a stale delta.
                lastX = event.getX();
                lastY = event.getY();
                break;
            default:
                break;
        }
        if (gestured && event.getActionMasked() == MotionEvent.ACTION_UP) {
            MotionEvent cancel = MotionEvent.obtain(event);
            // Sending CANCEL instead of UP after a pinch or pan keeps the gesture from counting as
            // a click.
            cancel.setAction(MotionEvent.ACTION_CANCEL);
            super.onTouchEvent(cancel);
            cancel.recycle();
        } else {
            super.onTouchEvent(event);
        }
        return true;
    }

    /** Keeps the picture over the view: centred where it is smaller, edge to edge where larger. */
    private void applyMatrix() {
        Drawable d = getDrawable();
        if (d != null) {
            RectF r = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
            matrix.mapRect(r);
            // Shifts the mapped picture bounds by the correction computed per axis.
            matrix.postTranslate(offset(r.left, r.right, getWidth()), offset(r.top, r.bottom, getHeight()));
        }
        setImageMatrix(matrix);
    }

    private static float offset(float start, float end, int size) {
        if (end - start <= size) {
            // Centres the picture. A 540-wide picture at left 100 in a 1080 view moves by
            // (1080-540)/2-100 = 170.
            return (size - (end - start)) / 2f - start;
        }
        if (start > 0) {
            return -start;
        }
        // Closes a gap at the far edge; otherwise no shift is needed.
        return end < size ? size - end : 0;
    }
}
