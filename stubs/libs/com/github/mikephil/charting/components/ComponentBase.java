/*
 * Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which no registry serves: the
 * part every chart component shares, whether the chart draws it.
 */
package com.github.mikephil.charting.components;

public abstract class ComponentBase {
    protected boolean enabled = true;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
