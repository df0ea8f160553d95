/*
 * Stand-in for MultiStateSwitch (com.davidmiguel:multistateswitch), which no registry serves. It
 * draws its states side by side with the selected one filled; a tap on a state selects it and tells
 * the listener. Today the app only names it as a view type (AppBarDrawerBinding.driverSwitch); the
 * screen that drives it is not written yet, so its members are the plain ones such a switch needs.
 */
package com.davidmiguel.multistateswitch;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MultiStateSwitch extends View {

    public interface OnStateSelectedListener {
        void onStateSelected(int stateIndex);
    }

    private final List<String> states = new ArrayList<>();
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int selectedState = -1;
    private OnStateSelectedListener listener;

    public MultiStateSwitch(Context context) {
        this(context, null);
    }

    public MultiStateSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
    }

    /**
     * Replaces the states; the first one becomes selected, without telling the listener.
     */
    public void setStates(String... states) {
        this.states.clear();
        this.states.addAll(Arrays.asList(states));
        selectedState = this.states.isEmpty() ? -1 : 0;
        invalidate();
    }

    public int getState() {
        return selectedState;
    }

    /**
     * Selects the state at index and tells the listener when the selection changes.
     */
    public void selectState(int index) {
        if (index < 0 || index >= states.size() || index == selectedState) {
            return;
        }
        selectedState = index;
        invalidate();
        if (listener != null) {
            listener.onStateSelected(index);
        }
    }

    public void setOnStateSelectedListener(OnStateSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (states.isEmpty()) {
            return;
        }
        float width = (float) getWidth() / states.size();
        float baseline = getHeight() / 2f - (textPaint.descent() + textPaint.ascent()) / 2f;
        for (int i = 0; i < states.size(); i++) {
            boolean selected = i == selectedState;
            fillPaint.setColor(selected ? Color.DKGRAY : Color.LTGRAY);
            canvas.drawRect(i * width, 0, (i + 1) * width, getHeight(), fillPaint);
            textPaint.setColor(selected ? Color.WHITE : Color.DKGRAY);
            canvas.drawText(states.get(i), i * width + width / 2f, baseline, textPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || states.isEmpty()) {
            return false;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            int index = (int) (event.getX() / ((float) getWidth() / states.size()));
            selectState(Math.max(0, Math.min(states.size() - 1, index)));
            performClick();
        }
        return true;
    }
}
