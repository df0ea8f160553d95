/*
 * Shows an ImageView and plays the animated vector drawable set as its background while work runs,
 * then hides the view and stops the animation.
 */
package com.zenberel.driver.Utility;

import android.graphics.drawable.AnimatedVectorDrawable;
import android.view.View;
import android.widget.ImageView;

public class ProgressBarLikeUber {
    private ImageView imageView;
    private AnimatedVectorDrawable avd;

    public ProgressBarLikeUber(ImageView imageView) {
        this.imageView = imageView;
    }


    public void startProgress() {
        imageView.setVisibility(View.VISIBLE);
        // The background must be an AnimatedVectorDrawable or this cast throws; it is fetched
        // again on each start.
        avd = (AnimatedVectorDrawable) imageView.getBackground();
        avd.start();
    }

    public void stopProgress() {
        imageView.setVisibility(View.GONE);
        if (avd != null && avd.isRunning()) {
            avd.stop();
        }
    }

    public boolean isProgressRunning() {
        return avd != null && avd.isRunning();
    }
}
