/*
 * Wraps an inflated booking-tray row and exposes its root plus nineteen public final view fields,
 * so callers can set text and listeners without their own lookups. One of those nineteen fields,
 * LinearItemUpcoming, is the root itself. Both inflate overloads build the view tree and hand the
 * root to bind. bind finds each child by id in a fixed order and calls the private constructor
 * only when every lookup succeeds, so an instance never holds a null view. The root must be a
 * LinearLayout, because bind casts it twice.
 */
package com.zenberel.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenberel.driver.R;

public final class ItemBookingTrayBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot. It is the same object as LinearItemUpcoming, because
   * bind passes the cast root for both.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is not a child lookup: bind fills it with the root view itself, so any change made
   * through it also changes the view returned by getRoot().
   */
  @NonNull
  public final LinearLayout LinearItemUpcoming;

  @NonNull
  public final ImageView ivDrop;

  @NonNull
  public final LinearLayout llDetails;

  @NonNull
  public final LinearLayout llViewOuter;

  @NonNull
  public final ProgressBar progressBarCircle;

  @NonNull
  public final TextView tvDriverFindingFlag;

  @NonNull
  public final TextView tvDropLocation;

  @NonNull
  public final TextView tvPickupLocation;

  @NonNull
  public final TextView tvStopLocation;

  @NonNull
  public final TextView txtItemBooking2BookingFlag;

  @NonNull
  public final TextView txtItemBooking2BookingType;

  @NonNull
  public final TextView txtItemBooking2KmDrop;

  @NonNull
  public final TextView txtItemBooking2KmPickup;

  @NonNull
  public final TextView txtItemBooking2Money;

  @NonNull
  public final TextView txtItemBooking2ReturnBy;

  @NonNull
  public final TextView txtItemBooking2Sec;

  @NonNull
  public final TextView txtItemBooking2Time;

  @NonNull
  public final TextView txtItemBookingAccept;

  @NonNull
  public final TextView txtItemBookingIgnore;

  /**
   * Private, so an instance can only come from bind, directly or through inflate. It stores each
   * argument as is and relies on bind having already rejected every null.
   */
  private ItemBookingTrayBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout LinearItemUpcoming, @NonNull ImageView ivDrop,
      @NonNull LinearLayout llDetails, @NonNull LinearLayout llViewOuter,
      @NonNull ProgressBar progressBarCircle, @NonNull TextView tvDriverFindingFlag,
      @NonNull TextView tvDropLocation, @NonNull TextView tvPickupLocation,
      @NonNull TextView tvStopLocation, @NonNull TextView txtItemBooking2BookingFlag,
      @NonNull TextView txtItemBooking2BookingType, @NonNull TextView txtItemBooking2KmDrop,
      @NonNull TextView txtItemBooking2KmPickup, @NonNull TextView txtItemBooking2Money,
      @NonNull TextView txtItemBooking2ReturnBy, @NonNull TextView txtItemBooking2Sec,
      @NonNull TextView txtItemBooking2Time, @NonNull TextView txtItemBookingAccept,
      @NonNull TextView txtItemBookingIgnore) {
    this.rootView = rootView;
    this.LinearItemUpcoming = LinearItemUpcoming;
    this.ivDrop = ivDrop;
    this.llDetails = llDetails;
    this.llViewOuter = llViewOuter;
    this.progressBarCircle = progressBarCircle;
    this.tvDriverFindingFlag = tvDriverFindingFlag;
    this.tvDropLocation = tvDropLocation;
    this.tvPickupLocation = tvPickupLocation;
    this.tvStopLocation = tvStopLocation;
    this.txtItemBooking2BookingFlag = txtItemBooking2BookingFlag;
    this.txtItemBooking2BookingType = txtItemBooking2BookingType;
    this.txtItemBooking2KmDrop = txtItemBooking2KmDrop;
    this.txtItemBooking2KmPickup = txtItemBooking2KmPickup;
    this.txtItemBooking2Money = txtItemBooking2Money;
    this.txtItemBooking2ReturnBy = txtItemBooking2ReturnBy;
    this.txtItemBooking2Sec = txtItemBooking2Sec;
    this.txtItemBooking2Time = txtItemBooking2Time;
    this.txtItemBookingAccept = txtItemBookingAccept;
    this.txtItemBookingIgnore = txtItemBookingIgnore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no LayoutParams from a container until the caller
   * adds it somewhere.
   */
  @NonNull
  public static ItemBookingTrayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static ItemBookingTrayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build LayoutParams for the root
    // that suit that parent's type. Attaching is left to the next step, so the row's layout
    // attributes take effect once it is added.
    View root = inflater.inflate(R.layout.item_booking_tray, parent, false);
    if (attachToParent) {
      // The view is added with the LayoutParams set during inflation. With attachToParent false,
      // the caller decides when and where the view is attached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookingTrayBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so the error can name it.
    int id;
    missingId: {
      // If the root is some other view type, this cast throws ClassCastException before any child
      // is checked, not the NullPointerException further down.
      LinearLayout LinearItemUpcoming = (LinearLayout) rootView;

      // Lookups run in this fixed order and stop at the first miss. For example, if both ivDrop
      // and ll_details are absent, the error names only ivDrop's id and no later id is checked.
      id = R.id.ivDrop;
      // findChildViewById returns null when no view with this id exists under the root. Its
      // generic result is cast to the local variable's type, so a view of the wrong class with
      // this id throws ClassCastException here.
      ImageView ivDrop = ViewBindings.findChildViewById(rootView, id);
      if (ivDrop == null) {
        break missingId;
      }

      id = R.id.ll_details;
      LinearLayout llDetails = ViewBindings.findChildViewById(rootView, id);
      if (llDetails == null) {
        break missingId;
      }

      id = R.id.ll_view_outer;
      LinearLayout llViewOuter = ViewBindings.findChildViewById(rootView, id);
      if (llViewOuter == null) {
        break missingId;
      }

      id = R.id.progressBarCircle;
      ProgressBar progressBarCircle = ViewBindings.findChildViewById(rootView, id);
      if (progressBarCircle == null) {
        break missingId;
      }

      id = R.id.tvDriverFindingFlag;
      TextView tvDriverFindingFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverFindingFlag == null) {
        break missingId;
      }

      id = R.id.tvDropLocation;
      TextView tvDropLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvDropLocation == null) {
        break missingId;
      }

      id = R.id.tvPickupLocation;
      TextView tvPickupLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvPickupLocation == null) {
        break missingId;
      }

      id = R.id.tvStopLocation;
      TextView tvStopLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvStopLocation == null) {
        break missingId;
      }

      id = R.id.txt_item_booking_2_BookingFlag;
      TextView txtItemBooking2BookingFlag = ViewBindings.findChildViewById(rootView, id);
      if (txtItemBooking2BookingFlag == null) {
        break missingId;
      }

      id = R.id.txt_item_booking_2_BookingType;
      TextView txtItemBooking2BookingType = ViewBindings.findChildViewById(rootView, id);
      if (txtItemBooking2BookingType == null) {
        break missingId;
      }

      id = R.id.txt_item_booking_2_km_drop;
      TextView txtItemBooking2KmDrop = ViewBindings.findChildViewById(rootView, id);
      if (txtItemBooking2KmDrop == null) {
        break missingId;
      }

      id = R.id.txt_item_booking_2_km_pickup;
      TextView txtItemBooking2KmPickup = ViewBindings.findChildViewById(rootView, id);
      if (txtItemBooking2KmPickup == null) {
        break missingId;
      }

      id = R.id.txt_item_booking_2_money;
      TextView txtItemBooking2Money = ViewBindings.findChildViewById(rootView, id);
      if (txtItemBooking2Money == null) {
        break missingId;
      }

      id = R.id.txt_item_booking_2_return_by;
      TextView txtItemBooking2ReturnBy = ViewBindings.findChildViewById(rootView, id);
      if (txtItemBooking2ReturnBy == null) {
        break missingId;
      }

      id = R.id.txt_item_booking_2_sec;
      TextView txtItemBooking2Sec = ViewBindings.findChildViewById(rootView, id);
      if (txtItemBooking2Sec == null) {
        break missingId;
      }

      id = R.id.txt_item_booking_2_Time;
      TextView txtItemBooking2Time = ViewBindings.findChildViewById(rootView, id);
      if (txtItemBooking2Time == null) {
        break missingId;
      }

      id = R.id.txt_item_booking_accept;
      TextView txtItemBookingAccept = ViewBindings.findChildViewById(rootView, id);
      if (txtItemBookingAccept == null) {
        break missingId;
      }

      id = R.id.txt_item_booking_ignore;
      TextView txtItemBookingIgnore = ViewBindings.findChildViewById(rootView, id);
      if (txtItemBookingIgnore == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded, so each constructor argument is non-null.
      // The root is passed twice, as rootView and as LinearItemUpcoming.
      return new ItemBookingTrayBinding((LinearLayout) rootView, LinearItemUpcoming, ivDrop,
          llDetails, llViewOuter, progressBarCircle, tvDriverFindingFlag, tvDropLocation,
          tvPickupLocation, tvStopLocation, txtItemBooking2BookingFlag, txtItemBooking2BookingType,
          txtItemBooking2KmDrop, txtItemBooking2KmPickup, txtItemBooking2Money,
          txtItemBooking2ReturnBy, txtItemBooking2Sec, txtItemBooking2Time, txtItemBookingAccept,
          txtItemBookingIgnore);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name, for example one ending in id/ivDrop. It throws Resources.NotFoundException if the id
    // has no resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers that get a binding back need not null-check it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
