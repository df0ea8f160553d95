/*
 * Stand-in for PhotoView 2 (com.github.chrisbanes:PhotoView), which no registry serves. It is an
 * image view whose picture a two-finger pinch zooms, between 1x and 3x; Glide loads into it as
 * into any ImageView. Only what the app uses is here.
 */
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

public class PhotoView extends AppCompatImageView {
    private static final float MIN_SCALE = 1f;
    private static final float MAX_SCALE = 3f;
    private final ScaleGestureDetector scaleDetector;
    private float zoom = MIN_SCALE;
    private float pivotX;
    private float pivotY;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                zoom = Math.max(MIN_SCALE, Math.min(MAX_SCALE, zoom * detector.getScaleFactor()));
                pivotX = detector.getFocusX();
                pivotY = detector.getFocusY();
                invalidate();
                return true;
            }
        });
    }

    /**
     * Draws the image scaled by the pinch zoom around the last pinch centre; the view's bounds and
     * touch coordinates stay as they are.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        int saved = canvas.save();
        canvas.scale(zoom, zoom, pivotX, pivotY);
        super.onDraw(canvas);
        canvas.restoreToCount(saved);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        return true;
    }
}
