/*
 * A ViewPager whose touch paging can be turned on and off: with it off, the pager neither takes
 * nor handles touches.
 */
package com.zenberel.driver.Utility;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager that a finger can't page while swiping is switched off; setCurrentItem still pages.
 */
public class NonSwipeViewPager extends ViewPager {
    /**
     * Swiping is on until it is turned off.
     */
    private boolean enableSwipe = true;

    public NonSwipeViewPager(Context context) {
        super(context);
    }

    public NonSwipeViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setEnableSwipe(boolean enableSwipe) {
        this.enableSwipe = enableSwipe;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning false leaves the touch to the child views.
        return enableSwipe && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Without consuming the touch, a drag can't page; setCurrentItem still pages, as it does
        // not go through touch.
        return enableSwipe && super.onTouchEvent(ev);
    }
}
