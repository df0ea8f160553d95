package com.zenberel.driver.SlyCalendar.listeners;

import java.util.Date;

public interface DateSelectListener {
    void dateSelect(Date date);
    /**
     * Event triggered for long-pressed date.
     */
    void dateLongSelect(Date date);
}
