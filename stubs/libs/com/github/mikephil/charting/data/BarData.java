/*
 * Stand-in for MPAndroidChart's bar data (com.github.PhilJay:MPAndroidChart), which no registry
 * serves. It holds the data sets of a bar chart and the bar width in x units (1 is the whole step
 * between two neighbouring x values).
 */
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class BarData {
    private final List<BarDataSet> dataSets;
    private float barWidth = 0.85f;

    public BarData(BarDataSet... dataSets) {
        this.dataSets = new ArrayList<>(Arrays.asList(dataSets));
    }

    public List<BarDataSet> getDataSets() {
        return dataSets;
    }

    public void setBarWidth(float barWidth) {
        this.barWidth = barWidth;
    }

    public float getBarWidth() {
        return barWidth;
    }

    public void setDrawValues(boolean drawValues) {
        for (BarDataSet set : dataSets) {
            set.setDrawValues(drawValues);
        }
    }

    public int getEntryCount() {
        int count = 0;
        for (BarDataSet set : dataSets) {
            count += set.getEntries().size();
        }
        return count;
    }
}
