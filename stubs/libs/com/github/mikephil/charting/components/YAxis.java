/*
 * Stand-in for MPAndroidChart's value axis (com.github.PhilJay:MPAndroidChart), which no registry
 * serves. It holds the room left above and below the data, in percent of the value range, and
 * BarChart scales the bars of the data sets that depend on it with these.
 */
package com.github.mikephil.charting.components;

public class YAxis extends ComponentBase {

    public enum AxisDependency {
        LEFT, RIGHT
    }

    private float spaceTop = 10f;
    private float spaceBottom = 10f;

    public void setSpaceTop(float percent) {
        this.spaceTop = percent;
    }

    public float getSpaceTop() {
        return spaceTop;
    }

    public void setSpaceBottom(float percent) {
        this.spaceBottom = percent;
    }

    public float getSpaceBottom() {
        return spaceBottom;
    }
}
