/*
 * Wraps the inflated upcoming bookings layout with references to its list view and to a no-booking
 * container and text. inflate builds the tree and passes it to bind. bind looks up all three
 * children and returns a binding around the RelativeLayout root, or throws for the first one
 * missing. The binding only holds references; choosing which of these views to show is left to
 * callers.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenberel.driver.R;

public final class FragmentUpcomingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout LinearNoBooking;

  @NonNull
  public final TextView TextNoBooking;

  @NonNull
  public final RecyclerView recyclerUpcoming;

  /**
   * Private, so bind is the only source of instances and every field it sets has been found.
   */
  private FragmentUpcomingBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout LinearNoBooking, @NonNull TextView TextNoBooking,
      @NonNull RecyclerView recyclerUpcoming) {
    this.rootView = rootView;
    this.LinearNoBooking = LinearNoBooking;
    this.TextNoBooking = TextNoBooking;
    this.recyclerUpcoming = recyclerUpcoming;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUpcomingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUpcomingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout root, and parent only
    // supplies its layout params. Attaching is done by hand below, which needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_upcoming, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUpcomingBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it on the missing view. For example, if
    // Linear_no_booking is found but TextNoBooking is not, the message names TextNoBooking and
    // recycler_upcoming is never searched.
    missingId: {
      id = R.id.Linear_no_booking;
      LinearLayout LinearNoBooking = ViewBindings.findChildViewById(rootView, id);
      if (LinearNoBooking == null) {
        break missingId;
      }

      id = R.id.TextNoBooking;
      TextView TextNoBooking = ViewBindings.findChildViewById(rootView, id);
      if (TextNoBooking == null) {
        break missingId;
      }

      id = R.id.recycler_upcoming;
      RecyclerView recyclerUpcoming = ViewBindings.findChildViewById(rootView, id);
      if (recyclerUpcoming == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a RelativeLayout.
      return new FragmentUpcomingBinding((RelativeLayout) rootView, LinearNoBooking, TextNoBooking,
          recyclerUpcoming);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
