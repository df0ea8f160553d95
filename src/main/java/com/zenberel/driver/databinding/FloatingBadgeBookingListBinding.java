/*
 * Gives typed access to the floating booking list layout: a card, a back icon, a RecyclerView and
 * the outer LinearLayout. Both inflate overloads inflate the layout and pass its root to bind.
 * bind finds each child by id and throws on the first one that is absent; otherwise it builds the
 * single instance. bind can also wrap a root inflated elsewhere, and the outer layout field and
 * getRoot() are one object.
 */
package com.zenberel.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenberel.driver.R;

public final class FloatingBadgeBookingListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardBookingList;

  @NonNull
  public final ImageView ivBack;

  /**
   * Filled by casting the root itself in bind, not by an id lookup, so it is always the same
   * LinearLayout that getRoot() returns.
   */
  @NonNull
  public final LinearLayout layoutFloatingBookingList;

  @NonNull
  public final RecyclerView rvFloatBookingList;

  private FloatingBadgeBookingListBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardBookingList, @NonNull ImageView ivBack,
      @NonNull LinearLayout layoutFloatingBookingList,
      @NonNull RecyclerView rvFloatBookingList) {
    this.rootView = rootView;
    this.cardBookingList = cardBookingList;
    this.ivBack = ivBack;
    this.layoutFloatingBookingList = layoutFloatingBookingList;
    this.rvFloatBookingList = rvFloatBookingList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FloatingBadgeBookingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches, so parent may be null and, when given, only supplies the root's
   * layout parameters; the root is added afterwards only if attachToParent is true, which then
   * needs a non-null parent.
   */
  @NonNull
  public static FloatingBadgeBookingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.floating_badge_booking_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloatingBadgeBookingListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the error.
    int id;
    missingId: {
      id = R.id.cardBookingList;
      CardView cardBookingList = ViewBindings.findChildViewById(rootView, id);
      if (cardBookingList == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // ViewBindings.findChildViewById searches below the root, so the root is cast instead; a
      // root of another type throws ClassCastException here rather than the missing-view error.
      LinearLayout layoutFloatingBookingList = (LinearLayout) rootView;

      id = R.id.rvFloatBookingList;
      RecyclerView rvFloatBookingList = ViewBindings.findChildViewById(rootView, id);
      if (rvFloatBookingList == null) {
        break missingId;
      }

      return new FloatingBadgeBookingListBinding((LinearLayout) rootView, cardBookingList, ivBack,
          layoutFloatingBookingList, rvFloatBookingList);
    }
    // Example: with the card present but no ivBack child, id still holds R.id.ivBack, so the
    // message carries that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
