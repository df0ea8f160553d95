package com.zenberel.driver.loadingbutton.customViews;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;

import androidx.appcompat.widget.AppCompatButton;

/**
 * A button that shows a spinner while its work runs. startAnimation hides the label and spins an
 * arc in the label's colour; revertAnimation stops it and puts the label back. Whether the button
 * takes clicks meanwhile is left to the caller.
 */
public class CircularProgressButton extends AppCompatButton {
    private final Paint spinnerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private ValueAnimator spinner;
    private CharSequence savedText;
    private float angle = 0f;

    public CircularProgressButton(Context context) {
        this(context, null);
    }

    public CircularProgressButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        spinnerPaint.setStyle(Paint.Style.STROKE);
        spinnerPaint.setStrokeCap(Paint.Cap.ROUND);
        spinnerPaint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
    }

    public void startAnimation() {
        if (spinner != null) {
            return;
        }
        savedText = getText();
        setText("");
        spinner = ValueAnimator.ofFloat(0f, 360f);
        spinner.setDuration(1000);
        spinner.setInterpolator(new LinearInterpolator());
        spinner.setRepeatCount(ValueAnimator.INFINITE);
        spinner.addUpdateListener(a -> {
            angle = (float) a.getAnimatedValue();
            invalidate();
        });
        spinner.start();
    }

    public void revertAnimation() {
        if (spinner == null) {
            return;
        }
        spinner.cancel();
        spinner = null;
        setText(savedText);
        invalidate();
    }

    @Override
    protected void onDetachedFromWindow() {
        // A running spinner would keep the view alive after its screen is gone.
        revertAnimation();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (spinner == null) {
            return;
        }
        float radius = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom()) / 2f - spinnerPaint.getStrokeWidth();
        if (radius <= 0) {
            return;
        }
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        oval.set(cx - radius, cy - radius, cx + radius, cy + radius);
        spinnerPaint.setColor(getCurrentTextColor());
        canvas.drawArc(oval, angle, 270f, false, spinnerPaint);
    }
}
