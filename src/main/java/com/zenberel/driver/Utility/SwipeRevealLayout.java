package com.zenberel.driver.Utility;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

/**
 * A list row whose front view a finger drags left to reveal the view behind it (the row's actions,
 * e.g. edit and delete). The layout declares two children: the first is the view behind, laid at
 * the right edge; the second is the front view. Let go past half the width of the view behind, or
 * with a fast fling left, and the row opens; otherwise it closes. setLockDrag(true) stops dragging.
 * ViewBinderHelper keeps the open state of recycled rows through the package-private members.
 */
public class SwipeRevealLayout extends FrameLayout {

    /**
     * Told when a row settles open or closed after the user let go.
     */
    interface OnOpenChangeListener {
        void onOpenChanged(SwipeRevealLayout layout, boolean opened);
    }

    private final ViewDragHelper dragHelper;
    private final float minFlingVelocity;
    private boolean lockDrag = false;
    private boolean opened = false;
    // Where the layout puts the front view when the row is closed.
    private int closedLeft = 0;
    private OnOpenChangeListener openChangeListener;

    public SwipeRevealLayout(Context context) {
        this(context, null);
    }

    public SwipeRevealLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        dragHelper = ViewDragHelper.create(this, 1.0f, new DragCallback());
        minFlingVelocity = 300 * getResources().getDisplayMetrics().density;
    }

    public void setLockDrag(boolean lockDrag) {
        this.lockDrag = lockDrag;
    }

    boolean isOpened() {
        return opened;
    }

    void setOnOpenChangeListener(OnOpenChangeListener listener) {
        this.openChangeListener = listener;
    }

    /**
     * Opens or closes the row: sliding when animate is true, at once otherwise. The listener is not
     * told.
     */
    void setOpened(boolean open, boolean animate) {
        opened = open;
        View front = getFrontView();
        if (front == null) {
            return;
        }
        int left = open ? closedLeft - getRevealWidth() : closedLeft;
        if (animate && isLaidOut()) {
            if (dragHelper.smoothSlideViewTo(front, left, front.getTop())) {
                ViewCompat.postInvalidateOnAnimation(this);
            }
        } else {
            dragHelper.abort();
            front.offsetLeftAndRight(left - front.getLeft());
        }
    }

    private View getBehindView() {
        return getChildCount() >= 2 ? getChildAt(0) : null;
    }

    private View getFrontView() {
        return getChildCount() >= 2 ? getChildAt(1) : null;
    }

    private int getRevealWidth() {
        View behind = getBehindView();
        return behind == null ? 0 : behind.getWidth();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View behind = getBehindView();
        View front = getFrontView();
        if (behind == null || front == null) {
            return;
        }
        // The view behind sits at the right edge; the front view keeps its open or closed place.
        int parentRight = right - left - getPaddingRight();
        behind.layout(parentRight - behind.getMeasuredWidth(), behind.getTop(), parentRight, behind.getBottom());
        closedLeft = front.getLeft();
        if (opened) {
            front.offsetLeftAndRight(-behind.getWidth());
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (lockDrag || getFrontView() == null) {
            return super.onInterceptTouchEvent(ev);
        }
        return dragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (lockDrag || getFrontView() == null) {
            return super.onTouchEvent(event);
        }
        dragHelper.processTouchEvent(event);
        return true;
    }

    @Override
    public void computeScroll() {
        if (dragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    private final class DragCallback extends ViewDragHelper.Callback {

        @Override
        public boolean tryCaptureView(View child, int pointerId) {
            return !lockDrag && child == getFrontView();
        }

        @Override
        public int getViewHorizontalDragRange(View child) {
            return getRevealWidth();
        }

        @Override
        public int clampViewPositionHorizontal(View child, int left, int dx) {
            return Math.max(closedLeft - getRevealWidth(), Math.min(closedLeft, left));
        }

        @Override
        public int clampViewPositionVertical(View child, int top, int dy) {
            return child.getTop();
        }

        @Override
        public void onViewCaptured(View capturedChild, int activePointerId) {
            // Keeps a scrolling list from taking the gesture once the row is being dragged.
            ViewGroup parent = (ViewGroup) getParent();
            if (parent != null) {
                parent.requestDisallowInterceptTouchEvent(true);
            }
        }

        @Override
        public void onViewReleased(View releasedChild, float xvel, float yvel) {
            int shown = closedLeft - releasedChild.getLeft();
            boolean open;
            if (xvel <= -minFlingVelocity) {
                open = true;
            } else if (xvel >= minFlingVelocity) {
                open = false;
            } else {
                open = shown > getRevealWidth() / 2;
            }
            opened = open;
            dragHelper.settleCapturedViewAt(open ? closedLeft - getRevealWidth() : closedLeft, releasedChild.getTop());
            ViewCompat.postInvalidateOnAnimation(SwipeRevealLayout.this);
            if (openChangeListener != null) {
                openChangeListener.onOpenChanged(SwipeRevealLayout.this, open);
            }
        }
    }
}
