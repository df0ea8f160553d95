package com.zenberel.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenberel.driver.R;

/**
 * Holds typed references to the views of layout_shift_item. cvShift and todayShiftLayout are both
 * CardViews and are told apart only by their ids.
 */
public final class LayoutShiftItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cvShift;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final TextView shiftTitle;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final CardView todayShiftLayout;

  private LayoutShiftItemBinding(@NonNull RelativeLayout rootView, @NonNull CardView cvShift,
      @NonNull TextView endTime, @NonNull TextView shiftTitle, @NonNull TextView startTime,
      @NonNull CardView todayShiftLayout) {
    this.rootView = rootView;
    this.cvShift = cvShift;
    this.endTime = endTime;
    this.shiftTitle = shiftTitle;
    this.startTime = startTime;
    this.todayShiftLayout = todayShiftLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShiftItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShiftItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; parent supplies layout params, and attachment happens only in the
    // branch below.
    View root = inflater.inflate(R.layout.layout_shift_item, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShiftItemBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the id of the view that was not found.
    int id;
    // The five lookups run in order, and the first null one stops the rest. For example, if
    // end_time is missing, shift_title, start_time and today_shift_layout are never searched.
    missingId: {
      id = R.id.cvShift;
      CardView cvShift = ViewBindings.findChildViewById(rootView, id);
      if (cvShift == null) {
        break missingId;
      }

      id = R.id.end_time;
      TextView endTime = ViewBindings.findChildViewById(rootView, id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.shift_title;
      TextView shiftTitle = ViewBindings.findChildViewById(rootView, id);
      if (shiftTitle == null) {
        break missingId;
      }

      id = R.id.start_time;
      TextView startTime = ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
        break missingId;
      }

      id = R.id.today_shift_layout;
      CardView todayShiftLayout = ViewBindings.findChildViewById(rootView, id);
      if (todayShiftLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new LayoutShiftItemBinding((RelativeLayout) rootView, cvShift, endTime, shiftTitle,
          startTime, todayShiftLayout);
    }
    // The resource name makes the message name the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
