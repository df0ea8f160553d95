package com.zenberel.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenberel.driver.R;

/**
 * Holds typed references to the views of layout_passenger_list: a close image and the passenger
 * RecyclerView.
 */
public final class LayoutPassengerListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final RecyclerView rvPassengerList;

  private LayoutPassengerListBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgClose,
      @NonNull RecyclerView rvPassengerList) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.rvPassengerList = rvPassengerList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPassengerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPassengerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached, and parent only contributes layout params; attaching is
    // left to attachToParent.
    View root = inflater.inflate(R.layout.layout_passenger_list, parent, false);
    if (attachToParent) {
      // A null parent here throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPassengerListBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the id of the view that was not found.
    int id;
    // imgClose is searched before rvPassengerList, so when both are missing the error names
    // imgClose.
    missingId: {
      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.rvPassengerList;
      RecyclerView rvPassengerList = ViewBindings.findChildViewById(rootView, id);
      if (rvPassengerList == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new LayoutPassengerListBinding((LinearLayout) rootView, imgClose, rvPassengerList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
