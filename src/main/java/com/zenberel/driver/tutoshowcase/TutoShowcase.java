/*
 * Lays a dimmed, click-to-dismiss layer over an activity's whole window, with a clear hole over
 * one target view and, optionally, a dot that slides across the target in a loop. The builder
 * methods only store state on the inner layout, and show() reads it to attach the layer and start
 * the animation. The layout reads the target's position again on every draw, so it follows the
 * target's current place. dismiss() and a detach listener both cancel the animator, so it stops
 * however the layer leaves the window.
 */
package com.zenberel.driver.tutoshowcase;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * A one-time walkthrough over the whole screen: it dims everything but the target view, shows a
 * content layout, and with displaySwipableLeft a dot slides right to left across the target to show
 * the swipe. A tap anywhere dismisses it. Built as
 * {@code TutoShowcase.from(activity).setContentView(layout).on(view).displaySwipableLeft().show()}.
 */
public class TutoShowcase {
    private final Activity activity;
    private final ShowcaseLayout overlay;
    /**
     * Set only by show() when the swipe is on. It is nulled after each cancel, so the cancel runs
     * once.
     */
    private ValueAnimator swipeAnimator;

    private TutoShowcase(Activity activity) {
        this.activity = activity;
        overlay = new ShowcaseLayout(activity);
        // The layer fills the window, so a tap anywhere lands here and closes it.
        overlay.setOnClickListener(v -> dismiss());
        overlay.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                // The animator repeats forever and keeps invalidating the layer. If the layer
                // leaves the window by any path other than dismiss(), this stops it.
                if (swipeAnimator != null) {
                    swipeAnimator.cancel();
                    swipeAnimator = null;
                }
            }
        });
    }

    public static TutoShowcase from(Activity activity) {
        return new TutoShowcase(activity);
    }

    /**
     * Inflates the layout into the overlay; its own layout_gravity places it.
     */
    public TutoShowcase setContentView(int layoutRes) {
        // With attachToRoot set to true, the inflated views become children of the layer. Each
        // call adds another layout over the earlier ones.
        LayoutInflater.from(activity).inflate(layoutRes, overlay, true);
        return this;
    }

    public TutoShowcase on(View target) {
        // This is only stored. onDraw looks up the target's position each frame, so a target that
        // is hidden or moves is handled there.
        overlay.target = target;
        return this;
    }

    public TutoShowcase displaySwipableLeft() {
        // This must be called before show(), which checks this flag to decide whether to start the
        // animation.
        overlay.swipeLeft = true;
        return this;
    }

    /**
     * Puts the overlay over the activity's window. Nothing shows when the activity is finishing.
     */
    public TutoShowcase show() {
        // Returning here attaches nothing and starts no animator.
        if (activity.isFinishing()) {
            return this;
        }
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        // addView throws for a view that already has a parent, so show() must not run twice
        // without a dismiss() in between.
        decor.addView(overlay, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (overlay.swipeLeft) {
            // The progress goes from 0 to 1 every 1200 ms, without end. Each frame stores it and
            // redraws the layer.
            swipeAnimator = ValueAnimator.ofFloat(0f, 1f);
            swipeAnimator.setDuration(1200);
            swipeAnimator.setRepeatCount(ValueAnimator.INFINITE);
            swipeAnimator.addUpdateListener(a -> {
                overlay.swipeProgress = (float) a.getAnimatedValue();
                overlay.invalidate();
            });
            swipeAnimator.start();
        }
        return this;
    }

    public void dismiss() {
        if (swipeAnimator != null) {
            swipeAnimator.cancel();
            swipeAnimator = null;
        }
        // A second call finds no animator and no parent, so it does nothing.
        ViewGroup parent = (ViewGroup) overlay.getParent();
        if (parent != null) {
            parent.removeView(overlay);
        }
    }

    /**
     * The dimmed layer with a clear hole over the target, and the sliding dot.
     */
    private static final class ShowcaseLayout extends FrameLayout {
        private final Paint dimPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Path dimPath = new Path();
        /**
         * These arrays are reused on every draw, so onDraw allocates nothing per frame.
         */
        private final int[] targetLocation = new int[2];
        private final int[] ownLocation = new int[2];
        private final float dotRadius;
        View target;
        boolean swipeLeft;
        float swipeProgress;

        ShowcaseLayout(Context context) {
            super(context);
            // FrameLayout skips onDraw unless this flag is cleared.
            setWillNotDraw(false);
            // Being clickable, the layer takes every touch, so the views beneath it get none.
            setClickable(true);
            dimPaint.setColor(Color.argb(176, 0, 0, 0));
            dotPaint.setColor(Color.WHITE);
            // The radius is 14 dp in pixels: at a density of 2.0 it is 28 px.
            dotRadius = 14 * getResources().getDisplayMetrics().density;
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            // The path is reused, so it must be emptied. Otherwise the rectangles from earlier
            // frames would pile up.
            dimPath.reset();
            // With EVEN_ODD, the target's rectangle lies inside the full one and is crossed twice,
            // so it stays unfilled and forms the hole.
            dimPath.setFillType(Path.FillType.EVEN_ODD);
            dimPath.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
            // With no target, or with one not shown, the whole layer is dimmed and no dot is
            // drawn.
            if (target == null || !target.isShown()) {
                canvas.drawPath(dimPath, dimPaint);
                return;
            }
            target.getLocationInWindow(targetLocation);
            getLocationInWindow(ownLocation);
            // Window coordinates are turned into the layer's own: a target at (100, 300) with the
            // layer at (0, 0) gives left 100 and top 300.
            float left = targetLocation[0] - ownLocation[0];
            float top = targetLocation[1] - ownLocation[1];
            float right = left + target.getWidth();
            float bottom = top + target.getHeight();
            dimPath.addRect(left, top, right, bottom, Path.Direction.CW);
            canvas.drawPath(dimPath, dimPaint);
            if (swipeLeft) {
                // From near the right edge of the target to near its left edge, fading out.
                float startX = right - dotRadius * 2;
                float endX = left + dotRadius * 2;
                // The dot fades as it moves: at progress 0.5 the alpha is (int) 127.5, which is
                // 127.
                dotPaint.setAlpha((int) (255 * (1f - swipeProgress)));
                // With left 100, right 500 and a radius of 28, the dot runs from x 444 to x 156.
                // At progress 0.5 it sits at 444 + (156 − 444) × 0.5, which is 300, halfway down
                // the target's height.
                canvas.drawCircle(startX + (endX - startX) * swipeProgress, (top + bottom) / 2f, dotRadius, dotPaint);
            }
        }
    }
}
