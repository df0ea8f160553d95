/*
 * Stand-in for MPAndroidChart's legend (com.github.PhilJay:MPAndroidChart), which no registry
 * serves. When enabled, BarChart draws a colour square and the label of each data set that has a
 * label.
 */
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
