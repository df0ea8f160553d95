/*
 * Single-method callback that signals completion and passes no data.
 */
package com.zenberel.driver.SlyCalendar.listeners;

public interface DialogCompleteListener {
    void complete();
}
