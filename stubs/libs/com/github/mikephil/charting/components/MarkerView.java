/*
 * Stand-in for MPAndroidChart's marker view (com.github.PhilJay:MPAndroidChart), which no registry
 * serves. It inflates a layout into itself; when the user taps a bar, BarChart passes the entry to
 * refreshContent and then draws the marker centred above the bar.
 */
package com.github.mikephil.charting.components;

import android.content.Context;
import android.graphics.Canvas;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.github.mikephil.charting.data.BarEntry;

public class MarkerView extends RelativeLayout {

    public MarkerView(Context context, int layoutResource) {
        super(context);
        LayoutInflater.from(context).inflate(layoutResource, this);
    }

    /**
     * Fills the marker's views for the tapped entry. Subclasses override it.
     */
    public void refreshContent(BarEntry entry) {
    }

    /**
     * Measures and lays the marker out at its wrapped size, then draws it with its bottom centre at
     * (posX, posY), kept inside the canvas.
     */
    public void draw(Canvas canvas, float posX, float posY) {
        measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        layout(0, 0, getMeasuredWidth(), getMeasuredHeight());
        float left = Math.max(0, Math.min(posX - getWidth() / 2f, canvas.getWidth() - getWidth()));
        float top = Math.max(0, posY - getHeight());
        int saved = canvas.save();
        canvas.translate(left, top);
        draw(canvas);
        canvas.restoreToCount(saved);
    }
}
