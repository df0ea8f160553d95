/*
 * Stand-in for MPAndroidChart's x axis (com.github.PhilJay:MPAndroidChart), which no registry
 * serves. It holds how BarChart draws the axis: its place, line, grid, labels and the largest x
 * value it shows.
 */
package com.github.mikephil.charting.components;

import android.graphics.Color;

import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;

public class XAxis extends ComponentBase {

    public enum XAxisPosition {
        TOP, BOTTOM
    }

    private XAxisPosition position = XAxisPosition.TOP;
    private float granularity = 1f;
    private IndexAxisValueFormatter valueFormatter;
    private boolean drawGridLines = true;
    private boolean drawLabels = true;
    private boolean hasAxisMaximum = false;
    private float axisMaximum;
    private int axisLineColor = Color.GRAY;
    private float axisLineWidth = 1f;
    private int textColor = Color.BLACK;

    public void setPosition(XAxisPosition position) {
        this.position = position;
    }

    public XAxisPosition getPosition() {
        return position;
    }

    /**
     * The smallest step between two labels, in x units. Values under 1 are not used by the app.
     */
    public void setGranularity(float granularity) {
        this.granularity = granularity;
    }

    public float getGranularity() {
        return granularity;
    }

    public void setValueFormatter(IndexAxisValueFormatter valueFormatter) {
        this.valueFormatter = valueFormatter;
    }

    public IndexAxisValueFormatter getValueFormatter() {
        return valueFormatter;
    }

    public void setDrawGridLines(boolean drawGridLines) {
        this.drawGridLines = drawGridLines;
    }

    public boolean isDrawGridLinesEnabled() {
        return drawGridLines;
    }

    public void setDrawLabels(boolean drawLabels) {
        this.drawLabels = drawLabels;
    }

    public boolean isDrawLabelsEnabled() {
        return drawLabels;
    }

    public void setAxisMaximum(float max) {
        this.axisMaximum = max;
        this.hasAxisMaximum = true;
    }

    public boolean hasAxisMaximum() {
        return hasAxisMaximum;
    }

    public float getAxisMaximum() {
        return axisMaximum;
    }

    public void setAxisLineColor(int color) {
        this.axisLineColor = color;
    }

    public int getAxisLineColor() {
        return axisLineColor;
    }

    /**
     * Width of the axis line in dp.
     */
    public void setAxisLineWidth(float width) {
        this.axisLineWidth = width;
    }

    public float getAxisLineWidth() {
        return axisLineWidth;
    }

    public void setTextColor(int color) {
        this.textColor = color;
    }

    public int getTextColor() {
        return textColor;
    }
}
