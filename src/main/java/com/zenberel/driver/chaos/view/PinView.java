package com.zenberel.driver.chaos.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The OTP entry of the sign-in, trip-end and street-pickup screens: one box per digit. It is the
 * served PinView library's view (io.github.chaosleung:pinview) under the name the layouts and
 * screens use; text, errors and focus are its EditText's.
 */
public class PinView extends com.chaos.view.PinView {

    public PinView(Context context) {
        super(context);
    }

    public PinView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
