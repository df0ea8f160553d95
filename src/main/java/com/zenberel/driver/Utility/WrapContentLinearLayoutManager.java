package com.zenberel.driver.Utility;

import android.content.Context;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A vertical LinearLayoutManager for lists whose data changes while a layout pass is under way
 * (booking offers that expire, the floating booking list): the "inconsistency detected" that
 * RecyclerView throws then is logged instead of crashing, and the next pass draws the new data.
 */
public class WrapContentLinearLayoutManager extends LinearLayoutManager {

    public WrapContentLinearLayoutManager(Context context) {
        super(context);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            Log.e("WrapContentLinearLayout", "list changed during layout", e);
        }
    }

    @Override
    public boolean supportsPredictiveItemAnimations() {
        return false;
    }
}
