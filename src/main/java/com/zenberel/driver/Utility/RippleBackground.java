package com.zenberel.driver.Utility;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The home screen's ripple behind the driver's position. The ripple itself is the served
 * ripplebackground library's; this class is the name the layout and FragmentHome use.
 */
public class RippleBackground extends com.skyfishjy.library.RippleBackground {

    public RippleBackground(Context context) {
        super(context);
    }

    public RippleBackground(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
