/*
 * Stand-in for MPAndroidChart's line chart (com.github.PhilJay:MPAndroidChart), which no registry
 * serves. The app only names it as a view type (ActivityDriverEarningsBinding) and gives it no data,
 * so it is a view with the layout constructor and nothing to draw.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class LineChart extends View {

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
