/*
 * Stand-in for MPAndroidChart's index label formatter (com.github.PhilJay:MPAndroidChart), which no
 * registry serves. The x value i is labelled with values[i]; an x outside the array gets no label.
 */
package com.github.mikephil.charting.formatter;

public class IndexAxisValueFormatter {
    private final String[] values;

    public IndexAxisValueFormatter(String[] values) {
        this.values = values == null ? new String[0] : values;
    }

    public String getFormattedValue(float value) {
        int index = Math.round(value);
        if (index < 0 || index >= values.length || values[index] == null) {
            return "";
        }
        return values[index];
    }
}
