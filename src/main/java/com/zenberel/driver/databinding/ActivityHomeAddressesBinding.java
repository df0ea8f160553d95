/*
 * Binds the activity_home_addresses layout, rooted at a RelativeLayout, to typed fields. These
 * cover an address list with swipe-to-refresh, an empty-address container and text, an add button
 * and a toolbar. The toolbar is an included layout: bind finds its view by ID and wraps it in a
 * TopToolbarBinding, so callers reach it through that nested binding. Both inflate overloads
 * finish in bind, which throws naming the first missing ID when any of its seven lookups fails.
 */
package com.zenberel.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zenberel.driver.R;

public final class ActivityHomeAddressesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView TextNoBooking;

  @NonNull
  public final FloatingActionButton btnAddHomeAddress;

  @NonNull
  public final LinearLayout layoutAddresses;

  @NonNull
  public final LinearLayout layoutNoAddress;

  @NonNull
  public final RecyclerView rvHomeAddresses;

  @NonNull
  public final SwipeRefreshLayout swipeToRefreshLayout;

  /**
   * Holds the TopToolbarBinding made from the view found under R.id.toolbar, not that view itself.
   */
  @NonNull
  public final TopToolbarBinding toolbar;

  private ActivityHomeAddressesBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView TextNoBooking, @NonNull FloatingActionButton btnAddHomeAddress,
      @NonNull LinearLayout layoutAddresses, @NonNull LinearLayout layoutNoAddress,
      @NonNull RecyclerView rvHomeAddresses, @NonNull SwipeRefreshLayout swipeToRefreshLayout,
      @NonNull TopToolbarBinding toolbar) {
    this.rootView = rootView;
    this.TextNoBooking = TextNoBooking;
    this.btnAddHomeAddress = btnAddHomeAddress;
    this.layoutAddresses = layoutAddresses;
    this.layoutNoAddress = layoutNoAddress;
    this.rvHomeAddresses = rvHomeAddresses;
    this.swipeToRefreshLayout = swipeToRefreshLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeAddressesBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is created detached and without parent
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeAddressesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The literal false keeps the inflater from attaching; addView below does it instead. That
    // call needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_home_addresses, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeAddressesBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view can be named in the exception.
    int id;
    // Checks run in field order from TextNoBooking to toolbar. The first null breaks out, so only
    // one missing ID is reported per call.
    missingId: {
      id = R.id.TextNoBooking;
      TextView TextNoBooking = ViewBindings.findChildViewById(rootView, id);
      if (TextNoBooking == null) {
        break missingId;
      }

      id = R.id.btnAddHomeAddress;
      FloatingActionButton btnAddHomeAddress = ViewBindings.findChildViewById(rootView, id);
      if (btnAddHomeAddress == null) {
        break missingId;
      }

      id = R.id.layoutAddresses;
      LinearLayout layoutAddresses = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddresses == null) {
        break missingId;
      }

      id = R.id.layoutNoAddress;
      LinearLayout layoutNoAddress = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoAddress == null) {
        break missingId;
      }

      id = R.id.rvHomeAddresses;
      RecyclerView rvHomeAddresses = ViewBindings.findChildViewById(rootView, id);
      if (rvHomeAddresses == null) {
        break missingId;
      }

      id = R.id.swipeToRefreshLayout;
      SwipeRefreshLayout swipeToRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeToRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View and then handed to TopToolbarBinding.bind. A null here breaks
      // out before that call, so TopToolbarBinding.bind is never given null.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // This runs only after the six direct lookups have passed. Nothing here catches what
      // TopToolbarBinding.bind throws, so any such exception passes straight to the caller.
      TopToolbarBinding binding_toolbar = TopToolbarBinding.bind(toolbar);

      return new ActivityHomeAddressesBinding((RelativeLayout) rootView, TextNoBooking,
          btnAddHomeAddress, layoutAddresses, layoutNoAddress, rvHomeAddresses,
          swipeToRefreshLayout, binding_toolbar);
    }
    // For a missing add button the message reads Missing required view with ID:
    // com.zenberel.driver:id/btnAddHomeAddress.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
