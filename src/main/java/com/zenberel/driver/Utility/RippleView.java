package com.zenberel.driver.Utility;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * Rings that grow from the centre and fade, over and over, while the driver is offline.
 * startAnimation sets the view activated and stopAnimation clears it, so FragmentHome reads
 * isActivated() to know whether the ripple runs.
 */
public class RippleView extends View {
    private static final int RING_COUNT = 3;
    private static final long DURATION_MS = 2400;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ValueAnimator animator;
    private float progress = 0f;

    public RippleView(Context context) {
        this(context, null);
    }

    public RippleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.BLACK);
    }

    public void startAnimation() {
        if (animator != null && animator.isRunning()) {
            return;
        }
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(DURATION_MS);
        animator.setInterpolator(new LinearInterpolator());
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener(a -> {
            progress = (float) a.getAnimatedValue();
            invalidate();
        });
        setActivated(true);
        animator.start();
    }

    public void stopAnimation() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        setActivated(false);
        progress = 0f;
        invalidate();
    }

    @Override
    protected void onDetachedFromWindow() {
        // A running animator would keep the view alive after its screen is gone.
        stopAnimation();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!isActivated()) {
            return;
        }
        float maxRadius = Math.min(getWidth(), getHeight()) / 2f;
        for (int i = 0; i < RING_COUNT; i++) {
            // The rings are spread evenly over one cycle; each grows from 0 to maxRadius and
            // fades out as it grows.
            float phase = (progress + (float) i / RING_COUNT) % 1f;
            paint.setAlpha((int) (90 * (1f - phase)));
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, maxRadius * phase, paint);
        }
    }
}
