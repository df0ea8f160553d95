package com.zenberel.driver.Utility;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A signature pad: a finger draws black strokes on it. getSignatureBitmap gives the strokes on a
 * transparent bitmap of the view's size, so every pixel that was not drawn on has alpha 0
 * (ActivitySignature crops to the pixels that are not). clear wipes the pad.
 */
public class SignatureView extends View {
    private final Path path = new Path();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float lastX;
    private float lastY;

    public SignatureView(Context context) {
        this(context, null);
    }

    public SignatureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.BLACK);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
    }

    public void clear() {
        path.reset();
        invalidate();
    }

    /**
     * The strokes drawn so far, on a transparent ARGB_8888 bitmap the size of the view. A view not
     * laid out yet gives a 1x1 transparent bitmap.
     */
    public Bitmap getSignatureBitmap() {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, getWidth()), Math.max(1, getHeight()), Bitmap.Config.ARGB_8888);
        new Canvas(bitmap).drawPath(path, paint);
        return bitmap;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawPath(path, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A dot for a tap: the stroke starts and ends at the same point.
                path.moveTo(x, y);
                path.lineTo(x, y);
                lastX = x;
                lastY = y;
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                for (int i = 0; i < event.getHistorySize(); i++) {
                    lineTo(event.getHistoricalX(i), event.getHistoricalY(i));
                }
                lineTo(x, y);
                break;
            case MotionEvent.ACTION_UP:
                lineTo(x, y);
                path.lineTo(x, y);
                break;
            default:
                return false;
        }
        invalidate();
        return true;
    }

    /**
     * Smooths the stroke by curving through the midpoints between touch samples.
     */
    private void lineTo(float x, float y) {
        path.quadTo(lastX, lastY, (x + lastX) / 2f, (y + lastY) / 2f);
        lastX = x;
        lastY = y;
    }
}
