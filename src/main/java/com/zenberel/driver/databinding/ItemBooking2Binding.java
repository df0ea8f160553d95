/*
 * Gives typed access to a booking item layout whose root is a LinearLayout, through nineteen
 * public fields. These are the root itself, a CardView, an ImageView, a nested LinearLayout, a
 * ProgressBar and fourteen TextViews. Either inflate method builds the view tree from the layout
 * resource and passes the root to bind. bind casts the root first, then runs eighteen id lookups
 * in a fixed order. It builds the binding only if every one succeeds, and otherwise throws naming
 * the first id it failed to find.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenberel.driver.R;

public final class ItemBooking2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind fills it by casting the root rather than searching for an id.
   */
  @NonNull
  public final LinearLayout LinearItemUpcoming;

  @NonNull
  public final CardView cardViewOuter;

  @NonNull
  public final ImageView ivDrop;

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

  private ItemBooking2Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout LinearItemUpcoming, @NonNull CardView cardViewOuter,
      @NonNull ImageView ivDrop, @NonNull LinearLayout llViewOuter,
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
    this.cardViewOuter = cardViewOuter;
    this.ivDrop = ivDrop;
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

  @NonNull
  public static ItemBooking2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached; a list
    // adapter would normally use the three-argument form instead.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBooking2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so parent only supplies layout params and the
    // returned view is the layout root that bind expects.
    View root = inflater.inflate(R.layout.item_booking_2, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBooking2Binding bind(@NonNull View rootView) {
    // The cast precedes every lookup, so a root that is not a LinearLayout throws
    // ClassCastException before any missing child is reported.
    LinearLayout LinearItemUpcoming = (LinearLayout) rootView;

    // Any lookup that fails breaks out with the id of the missing view.
    int id;
    // id is updated before each of the eighteen searches, so a break leaves it on the failing
    // view. For example, if progressBarCircle is absent, the fourth lookup breaks, the remaining
    // fourteen never run, and the message names progressBarCircle.
    missingId: {
      id = R.id.card_view_outer;
      CardView cardViewOuter = ViewBindings.findChildViewById(rootView, id);
      if (cardViewOuter == null) {
        break missingId;
      }

      id = R.id.ivDrop;
      ImageView ivDrop = ViewBindings.findChildViewById(rootView, id);
      if (ivDrop == null) {
        break missingId;
      }

      id = R.id.ll_view_outer;
      LinearLayout llViewOuter = ViewBindings.findChildViewById(rootView, id);
      if (llViewOuter == null) {
        break missingId;
      }

      // Typed as ProgressBar, so the view with this id must be a ProgressBar or the assignment
      // throws ClassCastException rather than the missing-view error.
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

      // Last lookup: the binding is constructed only after this check passes.
      id = R.id.txt_item_booking_ignore;
      TextView txtItemBookingIgnore = ViewBindings.findChildViewById(rootView, id);
      if (txtItemBookingIgnore == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as LinearItemUpcoming; this cast
      // cannot fail because the same cast already succeeded at the start of bind.
      return new ItemBooking2Binding((LinearLayout) rootView, LinearItemUpcoming, cardViewOuter,
          ivDrop, llViewOuter, progressBarCircle, tvDriverFindingFlag, tvDropLocation,
          tvPickupLocation, tvStopLocation, txtItemBooking2BookingFlag, txtItemBooking2BookingType,
          txtItemBooking2KmDrop, txtItemBooking2KmPickup, txtItemBooking2Money,
          txtItemBooking2ReturnBy, txtItemBooking2Sec, txtItemBooking2Time, txtItemBookingAccept,
          txtItemBookingIgnore);
    }
    // Reached only through a break; getResourceName converts the numeric id into its readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
