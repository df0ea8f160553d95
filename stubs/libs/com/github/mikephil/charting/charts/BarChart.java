/*
 * Stand-in for MPAndroidChart's bar chart (com.github.PhilJay:MPAndroidChart), which no registry
 * serves. It holds its data and settings and draws plain bars with an x axis, index labels and a
 * legend. A scale minimum above 1 shows that share of the x range at once and a horizontal drag
 * scrolls through the rest; a tap on a bar shows the marker above it. Only the members the app
 * calls are here; it has no zoom gestures.
 */
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;

import java.util.List;

public class BarChart extends View {
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Legend legend = new Legend();
    private final Description description = new Description();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF content = new RectF();
    private final RectF bar = new RectF();
    private final float density;
    private final int touchSlop;
    private BarData data;
    private MarkerView marker;
    private boolean drawMarkers = true;
    private boolean fitBars = false;
    private boolean drawGridBackground = true;
    private boolean touchEnabled = true;
    private float zoomX = 1f;
    private float panPx = 0f;
    private float phaseX = 1f;
    private float phaseY = 1f;
    private BarEntry highlighted;
    private float downX;
    private float lastX;
    private boolean dragging;
    // The x range shown when not zoomed, and pixels per x unit, as of the last draw.
    private float xLow;
    private float xHigh;
    private float pxPerUnit;

    public BarChart(Context context) {
        this(context, null);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        textPaint.setTextSize(10 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setData(BarData data) {
        this.data = data;
        highlighted = null;
        panPx = 0f;
        invalidate();
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public Legend getLegend() {
        return legend;
    }

    public Description getDescription() {
        return description;
    }

    /**
     * With fitBars the x range ends half a bar outside the first and last bars, so no bar is cut.
     */
    public void setFitBars(boolean fitBars) {
        this.fitBars = fitBars;
        invalidate();
    }

    public void setDrawGridBackground(boolean drawGridBackground) {
        this.drawGridBackground = drawGridBackground;
        invalidate();
    }

    /**
     * This chart has no zoom gestures, so there is nothing to switch.
     */
    public void setScaleEnabled(boolean enabled) {
    }

    /**
     * This chart has no zoom gestures, so there is nothing to switch.
     */
    public void setPinchZoom(boolean enabled) {
    }

    /**
     * This chart has no zoom gestures, so there is nothing to switch.
     */
    public void setDoubleTapToZoomEnabled(boolean enabled) {
    }

    /**
     * A scaleX of 5 shows a fifth of the x range at once; a drag scrolls through the rest. Values
     * below 1 show the whole range. The chart does not zoom in y.
     */
    public void setScaleMinima(float scaleX, float scaleY) {
        zoomX = Math.max(1f, scaleX);
        panPx = 0f;
        invalidate();
    }

    public void setTouchEnabled(boolean enabled) {
        this.touchEnabled = enabled;
    }

    public void setMarker(MarkerView marker) {
        this.marker = marker;
    }

    public void setDrawMarkers(boolean enabled) {
        this.drawMarkers = enabled;
        invalidate();
    }

    /**
     * Grows the bars in from the left over durationX and up from the axis over durationY (ms).
     */
    public void animateXY(int durationX, int durationY) {
        ValueAnimator animX = ValueAnimator.ofFloat(0f, 1f);
        animX.setDuration(durationX);
        animX.addUpdateListener(a -> {
            phaseX = (float) a.getAnimatedValue();
            invalidate();
        });
        ValueAnimator animY = ValueAnimator.ofFloat(0f, 1f);
        animY.setDuration(durationY);
        animY.addUpdateListener(a -> {
            phaseY = (float) a.getAnimatedValue();
            invalidate();
        });
        phaseX = 0f;
        phaseY = 0f;
        animX.start();
        animY.start();
    }

    private boolean hasEntries() {
        return data != null && data.getEntryCount() > 0;
    }

    /**
     * The lowest and highest value the data sets on this side are drawn between, with the axis'
     * space above and below. The axis base (0) is always inside.
     */
    private float[] valueRange(YAxis.AxisDependency dependency) {
        float min = 0f;
        float max = 0f;
        for (BarDataSet set : data.getDataSets()) {
            if (set.getAxisDependency() != dependency) {
                continue;
            }
            for (BarEntry e : set.getEntries()) {
                min = Math.min(min, e.getY());
                max = Math.max(max, e.getY());
            }
        }
        float span = max - min == 0f ? 1f : max - min;
        YAxis axis = dependency == YAxis.AxisDependency.LEFT ? axisLeft : axisRight;
        return new float[]{min - span * axis.getSpaceBottom() / 100f, max + span * axis.getSpaceTop() / 100f};
    }

    private void computeLayout() {
        float minX = Float.MAX_VALUE;
        float maxX = -Float.MAX_VALUE;
        for (BarDataSet set : data.getDataSets()) {
            for (BarEntry e : set.getEntries()) {
                minX = Math.min(minX, e.getX());
                maxX = Math.max(maxX, e.getX());
            }
        }
        float margin = fitBars ? data.getBarWidth() / 2f : 0.5f;
        xLow = minX - margin;
        xHigh = xAxis.hasAxisMaximum() ? xAxis.getAxisMaximum() : maxX + margin;
        if (xHigh <= xLow) {
            xHigh = xLow + 1f;
        }
        float pad = 8 * density;
        float band = textPaint.getTextSize() + 6 * density;
        boolean labels = xAxis.isEnabled() && xAxis.isDrawLabelsEnabled();
        boolean top = xAxis.getPosition() == XAxis.XAxisPosition.TOP;
        content.set(getPaddingLeft() + pad,
                getPaddingTop() + pad + (labels && top ? band : 0f),
                getWidth() - getPaddingRight() - pad,
                getHeight() - getPaddingBottom() - pad - (labels && !top ? band : 0f)
                        - (legendShown() ? band : 0f));
        float visibleUnits = (xHigh - xLow) / zoomX;
        pxPerUnit = content.width() / visibleUnits;
        panPx = Math.max(0f, Math.min(panPx, content.width() * (zoomX - 1f)));
    }

    private boolean legendShown() {
        if (!legend.isEnabled() || data == null) {
            return false;
        }
        for (BarDataSet set : data.getDataSets()) {
            if (set.getLabel() != null && !set.getLabel().isEmpty()) {
                return true;
            }
        }
        return false;
    }

    private float xToPx(float x) {
        return content.left + (x - xLow) * pxPerUnit - panPx;
    }

    private float yToPx(float y, float[] range) {
        return content.bottom - (y - range[0]) / (range[1] - range[0]) * content.height();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!hasEntries()) {
            textPaint.setColor(Color.rgb(247, 189, 51));
            textPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText("No chart data available.", getWidth() / 2f, getHeight() / 2f, textPaint);
            return;
        }
        computeLayout();
        if (content.width() <= 0 || content.height() <= 0) {
            return;
        }
        if (drawGridBackground) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(content, paint);
        }
        // Labels and grid lines fall on every granularity step from the first whole x up to xHigh,
        // so with many entries every step is labelled, unlike MPAndroidChart, which spaces labels
        // from a label count (six by default) and uses the granularity only as the smallest gap.
        float step = Math.max(1f, xAxis.getGranularity());
        float firstLabel = (float) Math.ceil(xLow);

        int saved = canvas.save();
        canvas.clipRect(content);
        if (xAxis.isEnabled() && xAxis.isDrawGridLinesEnabled()) {
            paint.setColor(Color.LTGRAY);
            paint.setStrokeWidth(density);
            for (float x = firstLabel; x <= xHigh; x += step) {
                canvas.drawLine(xToPx(x), content.top, xToPx(x), content.bottom, paint);
            }
        }
        float half = data.getBarWidth() / 2f;
        textPaint.setTextAlign(Paint.Align.CENTER);
        for (BarDataSet set : data.getDataSets()) {
            float[] range = valueRange(set.getAxisDependency());
            float base = yToPx(0f, range);
            List<BarEntry> entries = set.getEntries();
            int shown = (int) Math.ceil(entries.size() * phaseX);
            for (int i = 0; i < shown; i++) {
                BarEntry e = entries.get(i);
                float top = yToPx(e.getY() * phaseY, range);
                bar.set(xToPx(e.getX() - half), Math.min(top, base), xToPx(e.getX() + half), Math.max(top, base));
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(set.getColor(i));
                canvas.drawRect(bar, paint);
                if (set.isDrawValuesEnabled()) {
                    textPaint.setColor(Color.DKGRAY);
                    canvas.drawText(String.valueOf(e.getY()), bar.centerX(), bar.top - 2 * density, textPaint);
                }
            }
        }
        canvas.restoreToCount(saved);

        if (xAxis.isEnabled()) {
            boolean top = xAxis.getPosition() == XAxis.XAxisPosition.TOP;
            float axisY = top ? content.top : content.bottom;
            paint.setColor(xAxis.getAxisLineColor());
            paint.setStrokeWidth(xAxis.getAxisLineWidth() * density);
            canvas.drawLine(content.left, axisY, content.right, axisY, paint);
            if (xAxis.isDrawLabelsEnabled()) {
                textPaint.setColor(xAxis.getTextColor());
                IndexAxisValueFormatter formatter = xAxis.getValueFormatter();
                float baseline = top ? axisY - 4 * density : axisY + textPaint.getTextSize() + 2 * density;
                for (float x = firstLabel; x <= xHigh; x += step) {
                    float px = xToPx(x);
                    if (px < content.left || px > content.right) {
                        continue;
                    }
                    String label = formatter != null ? formatter.getFormattedValue(x) : String.valueOf((int) x);
                    canvas.drawText(label, px, baseline, textPaint);
                }
            }
        }
        // MPAndroidChart draws a row of evenly spaced value labels and horizontal grid lines for
        // each enabled value axis; this stub draws only the two ends of the padded range as plain
        // float text and no value grid.
        drawValueAxis(canvas, axisLeft, YAxis.AxisDependency.LEFT, Paint.Align.LEFT, content.left + 2 * density);
        drawValueAxis(canvas, axisRight, YAxis.AxisDependency.RIGHT, Paint.Align.RIGHT, content.right - 2 * density);

        if (legendShown()) {
            float size = textPaint.getTextSize();
            float x = content.left;
            float y = getHeight() - getPaddingBottom() - 8 * density;
            textPaint.setTextAlign(Paint.Align.LEFT);
            textPaint.setColor(Color.DKGRAY);
            for (BarDataSet set : data.getDataSets()) {
                if (set.getLabel() == null || set.getLabel().isEmpty()) {
                    continue;
                }
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(set.getColor(0));
                canvas.drawRect(x, y - size, x + size, y, paint);
                x += size + 4 * density;
                canvas.drawText(set.getLabel(), x, y, textPaint);
                x += textPaint.measureText(set.getLabel()) + 12 * density;
            }
        }

        if (drawMarkers && marker != null && highlighted != null) {
            float[] range = valueRange(setOf(highlighted).getAxisDependency());
            marker.refreshContent(highlighted);
            marker.draw(canvas, xToPx(highlighted.getX()), yToPx(Math.max(highlighted.getY(), 0f), range));
        }
    }

    /**
     * An enabled value axis shows its top and bottom values at the edge of the chart.
     */
    private void drawValueAxis(Canvas canvas, YAxis axis, YAxis.AxisDependency side, Paint.Align align, float x) {
        if (!axis.isEnabled()) {
            return;
        }
        float[] range = valueRange(side);
        textPaint.setTextAlign(align);
        textPaint.setColor(Color.DKGRAY);
        canvas.drawText(String.valueOf(range[1]), x, content.top + textPaint.getTextSize(), textPaint);
        canvas.drawText(String.valueOf(range[0]), x, content.bottom - 2 * density, textPaint);
    }

    private BarDataSet setOf(BarEntry entry) {
        for (BarDataSet set : data.getDataSets()) {
            if (set.getEntries().contains(entry)) {
                return set;
            }
        }
        return data.getDataSets().get(0);
    }

    /**
     * The entry whose bar is nearest the touched x, if the touch is within half a step of it.
     */
    private BarEntry entryAt(float px) {
        if (pxPerUnit <= 0) {
            return null;
        }
        float x = xLow + (px - content.left + panPx) / pxPerUnit;
        BarEntry best = null;
        for (BarDataSet set : data.getDataSets()) {
            for (BarEntry e : set.getEntries()) {
                float distance = Math.abs(e.getX() - x);
                if (distance <= 0.5f && (best == null || distance < Math.abs(best.getX() - x))) {
                    best = e;
                }
            }
        }
        return best;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnabled || !hasEntries()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                lastX = downX;
                dragging = false;
                if (zoomX > 1f && getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && Math.abs(event.getX() - downX) > touchSlop) {
                    dragging = true;
                }
                if (dragging && zoomX > 1f) {
                    panPx = Math.max(0f, Math.min(panPx - (event.getX() - lastX), content.width() * (zoomX - 1f)));
                    invalidate();
                }
                lastX = event.getX();
                return true;
            case MotionEvent.ACTION_UP:
                if (!dragging) {
                    BarEntry touched = entryAt(event.getX());
                    highlighted = touched == highlighted ? null : touched;
                    invalidate();
                    performClick();
                }
                return true;
            default:
                return true;
        }
    }
}
