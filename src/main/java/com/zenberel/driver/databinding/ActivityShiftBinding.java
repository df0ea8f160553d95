/*
 * Binds the activity_shift layout: a LinearLayout root holding a toolbar with back image and
 * title, a card, a RecyclerView and a no-data block with its text. The inflate overloads inflate
 * the layout and call bind. bind finds the seven children by id in a fixed order and fails on the
 * first that is absent. The resulting fields are final and non-null for the life of the binding.
 */
package com.zenberel.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenberel.driver.R;

public final class ActivityShiftBinding implements ViewBinding {
  /**
   * The LinearLayout root that bind was given; getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView TextNoBooking;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout layoutNoData;

  @NonNull
  public final CardView mainLinear;

  @NonNull
  public final RecyclerView shiftRecycler;

  /**
   * The fully qualified type is the same androidx Toolbar that the constructor takes through its
   * import.
   */
  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final TextView txtTopToolbarTitle;

  private ActivityShiftBinding(@NonNull LinearLayout rootView, @NonNull TextView TextNoBooking,
      @NonNull ImageView imgBack, @NonNull LinearLayout layoutNoData, @NonNull CardView mainLinear,
      @NonNull RecyclerView shiftRecycler, @NonNull Toolbar toolbar,
      @NonNull TextView txtTopToolbarTitle) {
    this.rootView = rootView;
    this.TextNoBooking = TextNoBooking;
    this.imgBack = imgBack;
    this.layoutNoData = layoutNoData;
    this.mainLinear = mainLinear;
    this.shiftRecycler = shiftRecycler;
    this.toolbar = toolbar;
    this.txtTopToolbarTitle = txtTopToolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached but with the parent's layout params, so the returned view is
    // the layout root and not the parent.
    View root = inflater.inflate(R.layout.activity_shift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShiftBinding bind(@NonNull View rootView) {
    // After a break, id keeps the value of the lookup that failed, which the error message
    // reports.
    int id;
    // Lookups run in field order; the first null exits the block and the rest are skipped.
    missingId: {
      id = R.id.TextNoBooking;
      TextView TextNoBooking = ViewBindings.findChildViewById(rootView, id);
      if (TextNoBooking == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.layoutNoData;
      LinearLayout layoutNoData = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoData == null) {
        break missingId;
      }

      id = R.id.main_linear;
      CardView mainLinear = ViewBindings.findChildViewById(rootView, id);
      if (mainLinear == null) {
        break missingId;
      }

      id = R.id.shift_recycler;
      RecyclerView shiftRecycler = ViewBindings.findChildViewById(rootView, id);
      if (shiftRecycler == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_top_toolbar_title;
      TextView txtTopToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTopToolbarTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, otherwise ClassCastException is
      // thrown after all seven lookups succeeded.
      return new ActivityShiftBinding((LinearLayout) rootView, TextNoBooking, imgBack, layoutNoData,
          mainLinear, shiftRecycler, toolbar, txtTopToolbarTitle);
    }
    // For example, if shift_recycler is absent, id is R.id.shift_recycler here, and the message
    // names that entry, not toolbar or the title, which were never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
