/*
 * Holds typed references to the views of the item_booking layout, so callers reach them as fields
 * instead of repeated lookups. A caller either inflates the layout through one of the two inflate
 * methods, which both end in bind, or passes an already inflated view straight to bind. bind
 * resolves every required child by resource ID, and the private constructor only stores the
 * results, so each public field is set once and never reassigned. If any child is absent, no
 * binding is returned; a NullPointerException names the first missing ID instead.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenberel.driver.R;

public final class ItemBookingBinding implements ViewBinding {
  /**
   * Backs getRoot; bind casts the view it receives to LinearLayout, so a root of any other type
   * fails with ClassCastException rather than the missing-view error.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: bind assigns the cast root here instead of looking up a child, so no
   * child ID is checked for this field.
   */
  @NonNull
  public final LinearLayout LinearItemUpcoming;

  @NonNull
  public final LinearLayout LinearStatusBooking;

  @NonNull
  public final CardView cardViewOuter;

  /**
   * Declared only as View, so callers must cast it themselves to reach anything beyond the View
   * methods.
   */
  @NonNull
  public final View imageview;

  @NonNull
  public final ImageView ivDrop;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final TextView tvBookingFlag;

  @NonNull
  public final TextView tvBookingNumber;

  @NonNull
  public final TextView tvBookingType;

  @NonNull
  public final TextView tvDriverFindingFlag;

  @NonNull
  public final TextView txtItemBooking2ReturnBy;

  @NonNull
  public final TextView txtItemUpcomingAmount;

  @NonNull
  public final TextView txtItemUpcomingBalance;

  @NonNull
  public final TextView txtItemUpcomingBookingStatus;

  @NonNull
  public final TextView txtItemUpcomingCarname;

  @NonNull
  public final TextView txtItemUpcomingDate;

  @NonNull
  public final TextView txtItemUpcomingDropLocation;

  @NonNull
  public final TextView txtItemUpcomingPickupLocation;

  @NonNull
  public final TextView txtItemUpcomingPickupTime;

  @NonNull
  public final TextView txtItemUpcomingUsername;

  /**
   * Called only from bind, after every lookup has returned non-null, which is what lets every
   * field carry NonNull.
   */
  private ItemBookingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout LinearItemUpcoming, @NonNull LinearLayout LinearStatusBooking,
      @NonNull CardView cardViewOuter, @NonNull View imageview, @NonNull ImageView ivDrop,
      @NonNull LinearLayout mainLayout, @NonNull TextView tvBookingFlag,
      @NonNull TextView tvBookingNumber, @NonNull TextView tvBookingType,
      @NonNull TextView tvDriverFindingFlag, @NonNull TextView txtItemBooking2ReturnBy,
      @NonNull TextView txtItemUpcomingAmount, @NonNull TextView txtItemUpcomingBalance,
      @NonNull TextView txtItemUpcomingBookingStatus, @NonNull TextView txtItemUpcomingCarname,
      @NonNull TextView txtItemUpcomingDate, @NonNull TextView txtItemUpcomingDropLocation,
      @NonNull TextView txtItemUpcomingPickupLocation, @NonNull TextView txtItemUpcomingPickupTime,
      @NonNull TextView txtItemUpcomingUsername) {
    this.rootView = rootView;
    this.LinearItemUpcoming = LinearItemUpcoming;
    this.LinearStatusBooking = LinearStatusBooking;
    this.cardViewOuter = cardViewOuter;
    this.imageview = imageview;
    this.ivDrop = ivDrop;
    this.mainLayout = mainLayout;
    this.tvBookingFlag = tvBookingFlag;
    this.tvBookingNumber = tvBookingNumber;
    this.tvBookingType = tvBookingType;
    this.tvDriverFindingFlag = tvDriverFindingFlag;
    this.txtItemBooking2ReturnBy = txtItemBooking2ReturnBy;
    this.txtItemUpcomingAmount = txtItemUpcomingAmount;
    this.txtItemUpcomingBalance = txtItemUpcomingBalance;
    this.txtItemUpcomingBookingStatus = txtItemUpcomingBookingStatus;
    this.txtItemUpcomingCarname = txtItemUpcomingCarname;
    this.txtItemUpcomingDate = txtItemUpcomingDate;
    this.txtItemUpcomingDropLocation = txtItemUpcomingDropLocation;
    this.txtItemUpcomingPickupLocation = txtItemUpcomingPickupLocation;
    this.txtItemUpcomingPickupTime = txtItemUpcomingPickupTime;
    this.txtItemUpcomingUsername = txtItemUpcomingUsername;
  }

  /**
   * Returns the stored root, the same view that bind received or inflate produced.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attach, so the root is built without a parent's layout params and
   * is left detached for the caller to place.
   */
  @NonNull
  public static ItemBookingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false lets the inflater take layout params from
    // the parent while keeping the view detached; the add below happens only on request.
    View root = inflater.inflate(R.layout.item_booking, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, so parent must be non-null in that case or this
      // call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child under rootView in a fixed order; id always holds the ID of the
   * lookup in progress, so when one returns null the break leaves the labelled block with id still
   * naming that view.
   */
  @NonNull
  public static ItemBookingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root itself serves as LinearItemUpcoming, so this step needs no lookup and cannot
      // break out; a root that is not a LinearLayout throws ClassCastException here, before any
      // child is checked.
      LinearLayout LinearItemUpcoming = (LinearLayout) rootView;

      id = R.id.Linear_status_booking;
      // The search covers the descendants of rootView, and the generic result is cast to the
      // declared type, so a view with this ID but another class throws ClassCastException instead
      // of taking the break.
      LinearLayout LinearStatusBooking = ViewBindings.findChildViewById(rootView, id);
      if (LinearStatusBooking == null) {
        break missingId;
      }

      id = R.id.card_view_outer;
      CardView cardViewOuter = ViewBindings.findChildViewById(rootView, id);
      if (cardViewOuter == null) {
        break missingId;
      }

      id = R.id.imageview;
      View imageview = ViewBindings.findChildViewById(rootView, id);
      if (imageview == null) {
        break missingId;
      }

      id = R.id.ivDrop;
      ImageView ivDrop = ViewBindings.findChildViewById(rootView, id);
      if (ivDrop == null) {
        break missingId;
      }

      id = R.id.main_layout;
      LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.tv_BookingFlag;
      TextView tvBookingFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvBookingFlag == null) {
        break missingId;
      }

      id = R.id.tv_BookingNumber;
      TextView tvBookingNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvBookingNumber == null) {
        break missingId;
      }

      id = R.id.tv_BookingType;
      TextView tvBookingType = ViewBindings.findChildViewById(rootView, id);
      if (tvBookingType == null) {
        break missingId;
      }

      id = R.id.tvDriverFindingFlag;
      TextView tvDriverFindingFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverFindingFlag == null) {
        break missingId;
      }

      id = R.id.txt_item_booking_2_return_by;
      TextView txtItemBooking2ReturnBy = ViewBindings.findChildViewById(rootView, id);
      if (txtItemBooking2ReturnBy == null) {
        break missingId;
      }

      id = R.id.txt_item_upcoming_amount;
      TextView txtItemUpcomingAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtItemUpcomingAmount == null) {
        break missingId;
      }

      id = R.id.txt_item_upcoming_balance;
      TextView txtItemUpcomingBalance = ViewBindings.findChildViewById(rootView, id);
      if (txtItemUpcomingBalance == null) {
        break missingId;
      }

      id = R.id.txt_item_upcoming_Booking_status;
      TextView txtItemUpcomingBookingStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtItemUpcomingBookingStatus == null) {
        break missingId;
      }

      id = R.id.txt_item_upcoming_carname;
      TextView txtItemUpcomingCarname = ViewBindings.findChildViewById(rootView, id);
      if (txtItemUpcomingCarname == null) {
        break missingId;
      }

      id = R.id.txt_item_upcoming_date;
      TextView txtItemUpcomingDate = ViewBindings.findChildViewById(rootView, id);
      if (txtItemUpcomingDate == null) {
        break missingId;
      }

      id = R.id.txt_item_upcoming_Drop_location;
      TextView txtItemUpcomingDropLocation = ViewBindings.findChildViewById(rootView, id);
      if (txtItemUpcomingDropLocation == null) {
        break missingId;
      }

      id = R.id.txt_item_upcoming_Pickup_location;
      TextView txtItemUpcomingPickupLocation = ViewBindings.findChildViewById(rootView, id);
      if (txtItemUpcomingPickupLocation == null) {
        break missingId;
      }

      id = R.id.txt_item_upcoming_Pickup_time;
      TextView txtItemUpcomingPickupTime = ViewBindings.findChildViewById(rootView, id);
      if (txtItemUpcomingPickupTime == null) {
        break missingId;
      }

      id = R.id.txt_item_upcoming_username;
      TextView txtItemUpcomingUsername = ViewBindings.findChildViewById(rootView, id);
      if (txtItemUpcomingUsername == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups above succeeded; rootView is cast again for the
      // root field and is also passed as LinearItemUpcoming, so the two fields share one object.
      return new ItemBookingBinding((LinearLayout) rootView, LinearItemUpcoming, LinearStatusBooking,
          cardViewOuter, imageview, ivDrop, mainLayout, tvBookingFlag, tvBookingNumber,
          tvBookingType, tvDriverFindingFlag, txtItemBooking2ReturnBy, txtItemUpcomingAmount,
          txtItemUpcomingBalance, txtItemUpcomingBookingStatus, txtItemUpcomingCarname,
          txtItemUpcomingDate, txtItemUpcomingDropLocation, txtItemUpcomingPickupLocation,
          txtItemUpcomingPickupTime, txtItemUpcomingUsername);
    }
    // getResourceName turns the integer left in id into a package:type/name string; if
    // card_view_outer were the first absent view, the message would end in id/card_view_outer, and
    // any further missing views go unreported because the lookups stopped at the first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
