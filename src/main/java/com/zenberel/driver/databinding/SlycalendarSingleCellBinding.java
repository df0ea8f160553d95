/*
 * Binds the slycalendar_single_cell layout, whose FrameLayout root doubles as cellView and holds
 * two required children, frameSelected and txtDate. inflate builds the tree and passes the root to
 * bind. bind checks the children in that order and throws, naming the first one it cannot find.
 */
package com.zenberel.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenberel.driver.R;

public final class SlycalendarSingleCellBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout cellView;

  @NonNull
  public final FrameLayout frameSelected;

  @NonNull
  public final TextView txtDate;

  private SlycalendarSingleCellBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout cellView, @NonNull FrameLayout frameSelected,
      @NonNull TextView txtDate) {
    this.rootView = rootView;
    this.cellView = cellView;
    this.frameSelected = frameSelected;
    this.txtDate = txtDate;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SlycalendarSingleCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlycalendarSingleCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.slycalendar_single_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlycalendarSingleCellBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a FrameLayout throws
      // ClassCastException even when both children exist. cellView, rootView and getRoot() are one
      // object.
      FrameLayout cellView = (FrameLayout) rootView;

      id = R.id.frameSelected;
      FrameLayout frameSelected = ViewBindings.findChildViewById(rootView, id);
      if (frameSelected == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      // Reached only when both lookups returned non-null, so every field of the new binding is
      // set.
      return new SlycalendarSingleCellBinding((FrameLayout) rootView, cellView, frameSelected,
          txtDate);
    }
    // id holds the lookup that failed. If both children are missing it is frameSelected, because
    // the break skips the second lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
