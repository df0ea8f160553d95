/*
 * Binds the activity_booking_list layout, rooted at a LinearLayout, to four typed fields: a
 * ProgressBar, a RecyclerView, an androidx Toolbar and a TextView. Either inflate method ends in
 * bind, which finds the four children in declaration order and returns a binding when all exist.
 * Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.zenberel.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenberel.driver.R;

public final class ActivityBookingListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar ProgressBarBookingList;

  @NonNull
  public final RecyclerView RecyclerBookingList;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtActivityMainDriverStatus;

  /**
   * Only reached from bind after every lookup succeeded, so no argument is null.
   */
  private ActivityBookingListBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar ProgressBarBookingList, @NonNull RecyclerView RecyclerBookingList,
      @NonNull Toolbar toolbar, @NonNull TextView txtActivityMainDriverStatus) {
    this.rootView = rootView;
    this.ProgressBarBookingList = ProgressBarBookingList;
    this.RecyclerBookingList = RecyclerBookingList;
    this.toolbar = toolbar;
    this.txtActivityMainDriverStatus = txtActivityMainDriverStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBookingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root itself; when attachToParent is true
    // the root is added to parent afterwards, which then must not be null.
    View root = inflater.inflate(R.layout.activity_booking_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBookingListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    // If, say, the ProgressBar and RecyclerView are found but toolbar is not, the break exits with
    // id set to R.id.toolbar and txt_activity_main_driver_status is never looked up.
    missingId: {
      id = R.id.ProgressBarBookingList;
      ProgressBar ProgressBarBookingList = ViewBindings.findChildViewById(rootView, id);
      if (ProgressBarBookingList == null) {
        break missingId;
      }

      id = R.id.RecyclerBookingList;
      RecyclerView RecyclerBookingList = ViewBindings.findChildViewById(rootView, id);
      if (RecyclerBookingList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The generic lookup result is cast to the declared androidx Toolbar type on assignment, so
      // a view with this id of another class throws ClassCastException instead of breaking.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_activity_main_driver_status;
      TextView txtActivityMainDriverStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtActivityMainDriverStatus == null) {
        break missingId;
      }

      return new ActivityBookingListBinding((LinearLayout) rootView, ProgressBarBookingList,
          RecyclerBookingList, toolbar, txtActivityMainDriverStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
