/*
 * Single-method callback that signals a grid change and passes no data.
 */
package com.zenberel.driver.SlyCalendar.listeners;

public interface GridChangeListener {
    void gridChanged();
}
