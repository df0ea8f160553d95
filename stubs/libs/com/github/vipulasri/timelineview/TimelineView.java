/*
 * Stand-in for TimelineView (com.github.vipulasri:timelineview), which no registry serves. It draws
 * one row of a vertical timeline: a round marker in the middle, a line above it to the previous row
 * and a line below it to the next. The first row has no line above, the last none below, and a
 * single row neither. Only the members the app calls are here.
 */
package com.github.vipulasri.timelineview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class TimelineView extends View {
    public static final int NORMAL = 0;
    public static final int START = 1;
    public static final int END = 2;
    public static final int ONLYONE = 3;

    private final Paint markerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint startLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint endLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float markerRadius;
    private boolean drawStartLine = true;
    private boolean drawEndLine = true;

    public TimelineView(Context context) {
        this(context, null);
    }

    public TimelineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        markerRadius = 6 * density;
        markerPaint.setColor(Color.DKGRAY);
        startLinePaint.setColor(Color.GRAY);
        startLinePaint.setStrokeWidth(2 * density);
        endLinePaint.setColor(Color.GRAY);
        endLinePaint.setStrokeWidth(2 * density);
    }

    /**
     * The line type of the row at position in a list of totalSize rows.
     */
    public static int getTimeLineViewType(int position, int totalSize) {
        if (totalSize == 1) {
            return ONLYONE;
        } else if (position == 0) {
            return START;
        } else if (position == totalSize - 1) {
            return END;
        }
        return NORMAL;
    }

    /**
     * Chooses the lines this row draws from its line type.
     */
    public void initLine(int viewType) {
        drawStartLine = viewType != START && viewType != ONLYONE;
        drawEndLine = viewType != END && viewType != ONLYONE;
        invalidate();
    }

    /**
     * Colours the line below the marker, then chooses the lines again for viewType.
     */
    public void setEndLineColor(int color, int viewType) {
        endLinePaint.setColor(color);
        initLine(viewType);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        if (drawStartLine) {
            canvas.drawLine(cx, 0, cx, cy - markerRadius, startLinePaint);
        }
        if (drawEndLine) {
            canvas.drawLine(cx, cy + markerRadius, cx, getHeight(), endLinePaint);
        }
        canvas.drawCircle(cx, cy, markerRadius, markerPaint);
    }
}
