/*
 * Stand-in for CircularProgressIndicator (com.github.antonKozyriatskyi:CircularProgressIndicator),
 * which no registry serves. It holds a current and a maximum progress and draws them as a ring,
 * with an optional dot at the end of the arc. Only the members the app calls are here.
 */
package antonkozyriatskyi.circularprogressindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class CircularProgressIndicator extends View {
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private final float strokeWidth;
    private double maxProgress = 100.0;
    private double currentProgress = 0.0;
    private boolean shouldDrawDot = true;

    public CircularProgressIndicator(Context context) {
        this(context, null);
    }

    public CircularProgressIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        strokeWidth = 4 * getResources().getDisplayMetrics().density;
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(strokeWidth);
        trackPaint.setColor(Color.parseColor("#DDDDDD"));
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(strokeWidth);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(Color.parseColor("#3F51B5"));
        dotPaint.setColor(Color.parseColor("#3F51B5"));
    }

    public double getMaxProgress() {
        return maxProgress;
    }

    public void setMaxProgress(double maxProgress) {
        this.maxProgress = maxProgress;
        invalidate();
    }

    public double getCurrentProgress() {
        return currentProgress;
    }

    public void setCurrentProgress(double currentProgress) {
        this.currentProgress = currentProgress;
        invalidate();
    }

    public void setShouldDrawDot(boolean shouldDrawDot) {
        this.shouldDrawDot = shouldDrawDot;
        invalidate();
    }

    /**
     * The share of the ring that is filled, from 0 to 1. A maximum of zero or less gives an empty
     * ring.
     */
    private float fraction() {
        if (maxProgress <= 0) {
            return 0f;
        }
        return (float) Math.max(0.0, Math.min(1.0, currentProgress / maxProgress));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom());
        if (size <= 0) {
            return;
        }
        float radius = (size - strokeWidth * 2) / 2f;
        float cx = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        oval.set(cx - radius, cy - radius, cx + radius, cy + radius);
        canvas.drawOval(oval, trackPaint);
        // The arc starts at twelve o'clock and runs clockwise.
        float sweep = 360f * fraction();
        canvas.drawArc(oval, -90f, sweep, false, progressPaint);
        if (shouldDrawDot) {
            double angle = Math.toRadians(sweep - 90f);
            canvas.drawCircle(cx + (float) (radius * Math.cos(angle)),
                    cy + (float) (radius * Math.sin(angle)), strokeWidth, dotPaint);
        }
    }
}
