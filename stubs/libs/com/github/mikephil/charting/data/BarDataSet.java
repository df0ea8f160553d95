/*
 * Stand-in for MPAndroidChart's bar data set (com.github.PhilJay:MPAndroidChart), which no registry
 * serves. It holds the bars of one series, its label, its colours (used in turn, bar by bar) and
 * the axis it is scaled against.
 */
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.components.YAxis;

import java.util.ArrayList;
import java.util.List;

public class BarDataSet {
    private final List<BarEntry> entries;
    private final String label;
    private final List<Integer> colors = new ArrayList<>();
    private YAxis.AxisDependency axisDependency = YAxis.AxisDependency.LEFT;
    private boolean drawValues = true;

    public BarDataSet(List<BarEntry> entries, String label) {
        this.entries = entries == null ? new ArrayList<>() : entries;
        this.label = label;
        colors.add(Color.rgb(140, 234, 255));
    }

    public List<BarEntry> getEntries() {
        return entries;
    }

    public String getLabel() {
        return label;
    }

    public void setColors(int... colors) {
        this.colors.clear();
        for (int color : colors) {
            this.colors.add(color);
        }
    }

    /**
     * The colour of the bar at the given index; the colours repeat when there are fewer colours
     * than bars.
     */
    public int getColor(int index) {
        if (colors.isEmpty()) {
            return Color.GRAY;
        }
        return colors.get(index % colors.size());
    }

    public void setAxisDependency(YAxis.AxisDependency axisDependency) {
        this.axisDependency = axisDependency;
    }

    public YAxis.AxisDependency getAxisDependency() {
        return axisDependency;
    }

    /**
     * Entries here carry no icons, so there is nothing to switch.
     */
    public void setDrawIcons(boolean drawIcons) {
    }

    public void setDrawValues(boolean drawValues) {
        this.drawValues = drawValues;
    }

    public boolean isDrawValuesEnabled() {
        return drawValues;
    }
}
