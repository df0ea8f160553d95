package com.zenberel.driver.easysignseekbar;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSeekBar;

/**
 * The seek bar of the job filter dialog (dialog_findjobfilte). No screen reads or sets it yet, so it
 * is a plain seek bar under the name the layout uses.
 */
public class SignSeekBar extends AppCompatSeekBar {

    public SignSeekBar(Context context) {
        super(context);
    }

    public SignSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
