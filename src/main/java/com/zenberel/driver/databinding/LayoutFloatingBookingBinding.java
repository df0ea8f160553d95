package com.zenberel.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenberel.driver.R;

/**
 * Holds typed references to the views of layout_floating_booking. rootContainer and getRoot() are
 * the same FrameLayout.
 */
public final class LayoutFloatingBookingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView RecyclerBookingList;

  @NonNull
  public final LinearLayout llClose;

  @NonNull
  public final FrameLayout rootContainer;

  private LayoutFloatingBookingBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView RecyclerBookingList, @NonNull LinearLayout llClose,
      @NonNull FrameLayout rootContainer) {
    this.rootView = rootView;
    this.RecyclerBookingList = RecyclerBookingList;
    this.llClose = llClose;
    this.rootContainer = rootContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFloatingBookingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFloatingBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that attachment is decided only by attachToParent; parent still
    // provides layout params.
    View root = inflater.inflate(R.layout.layout_floating_booking, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFloatingBookingBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the id of the view that was not found.
    int id;
    // Children are looked up in order, and the first missing one ends the block, so later ids are
    // never searched.
    missingId: {
      id = R.id.RecyclerBookingList;
      RecyclerView RecyclerBookingList = ViewBindings.findChildViewById(rootView, id);
      if (RecyclerBookingList == null) {
        break missingId;
      }

      id = R.id.ll_close;
      LinearLayout llClose = ViewBindings.findChildViewById(rootView, id);
      if (llClose == null) {
        break missingId;
      }

      // No lookup here: rootContainer is the root, cast to FrameLayout.
      FrameLayout rootContainer = (FrameLayout) rootView;

      return new LayoutFloatingBookingBinding((FrameLayout) rootView, RecyclerBookingList, llClose,
          rootContainer);
    }
    // Turns the numeric id into its resource name so the error names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
