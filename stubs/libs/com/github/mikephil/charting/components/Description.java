/*
 * Stand-in for MPAndroidChart's chart description (com.github.PhilJay:MPAndroidChart), which no
 * registry serves. The app only switches it off; it has no text, so BarChart draws nothing for it.
 */
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
