package com.zenberel.driver.Utility;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A ring with a quarter arc on it. setValue turns the arc to that many degrees, so FragmentHome's
 * animator, running 1 to 360 again and again, spins it while a switch of online status waits.
 */
public class CircleView extends View {
    private static final float ARC_SWEEP = 90f;
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private final float strokeWidth;
    private int value = 0;

    public CircleView(Context context) {
        this(context, null);
    }

    public CircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        strokeWidth = 3 * getResources().getDisplayMetrics().density;
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(strokeWidth);
        ringPaint.setColor(Color.argb(60, 0, 0, 0));
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeWidth(strokeWidth);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        arcPaint.setColor(Color.BLACK);
    }

    /**
     * The angle in degrees, clockwise from twelve o'clock, where the arc starts.
     */
    public void setValue(int value) {
        this.value = value;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float radius = Math.min(getWidth(), getHeight()) / 2f - strokeWidth;
        if (radius <= 0) {
            return;
        }
        oval.set(getWidth() / 2f - radius, getHeight() / 2f - radius, getWidth() / 2f + radius, getHeight() / 2f + radius);
        canvas.drawOval(oval, ringPaint);
        canvas.drawArc(oval, value - 90f, ARC_SWEEP, false, arcPaint);
    }
}
