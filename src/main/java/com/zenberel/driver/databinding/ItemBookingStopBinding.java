/*
 * Holds typed references to the views of the item_booking_stop layout, whose root is a
 * RelativeLayout. Both inflate methods build the view tree and hand it to bind; bind can also take
 * a tree inflated elsewhere. bind resolves each required child by ID in a fixed order and passes
 * the results to the private constructor, which only stores them, so every public field is filled
 * once. The first child that cannot be found aborts the whole binding with a NullPointerException
 * that names its ID.
 */
package com.zenberel.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.vipulasri.timelineview.TimelineView;
import com.skyfishjy.library.RippleBackground;
import com.zenberel.driver.R;

public final class ItemBookingStopBinding implements ViewBinding {
  /**
   * Backs getRoot; bind casts the given view to RelativeLayout both for this field and for
   * layoutStop, so they refer to the same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View dividerView;

  @NonNull
  public final ImageView ivDirection;

  @NonNull
  public final ImageView ivMap;

  @NonNull
  public final ImageView ivMoreDrops;

  @NonNull
  public final ImageView ivMorePickups;

  @NonNull
  public final ImageView ivTimeline;

  @NonNull
  public final RelativeLayout layoutDirectionArrow;

  @NonNull
  public final LinearLayout layoutDrops;

  @NonNull
  public final LinearLayout layoutPickups;

  /**
   * Not looked up by ID: bind fills it with the root view itself.
   */
  @NonNull
  public final RelativeLayout layoutStop;

  @NonNull
  public final LinearLayout layoutStopMap;

  @NonNull
  public final RippleBackground rippleBackground;

  @NonNull
  public final RecyclerView rvPickupPassenger;

  @NonNull
  public final TimelineView timeline;

  @NonNull
  public final TextView tvCompletedDate;

  /**
   * Typed as RecyclerView, like rvPickupPassenger, so it is driven through an adapter rather than
   * setText.
   */
  @NonNull
  public final RecyclerView tvDropPassenger;

  @NonNull
  public final TextView tvDropsTitle;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvOutstationDate;

  @NonNull
  public final TextView tvPickupsTitle;

  @NonNull
  public final TextView tvStopAddress;

  @NonNull
  public final TextView tvStopCount;

  /**
   * Called only by bind once all twenty-one lookups have returned non-null, so the NonNull marks
   * on the fields hold for every instance.
   */
  private ItemBookingStopBinding(@NonNull RelativeLayout rootView, @NonNull View dividerView,
      @NonNull ImageView ivDirection, @NonNull ImageView ivMap, @NonNull ImageView ivMoreDrops,
      @NonNull ImageView ivMorePickups, @NonNull ImageView ivTimeline,
      @NonNull RelativeLayout layoutDirectionArrow, @NonNull LinearLayout layoutDrops,
      @NonNull LinearLayout layoutPickups, @NonNull RelativeLayout layoutStop,
      @NonNull LinearLayout layoutStopMap, @NonNull RippleBackground rippleBackground,
      @NonNull RecyclerView rvPickupPassenger, @NonNull TimelineView timeline,
      @NonNull TextView tvCompletedDate, @NonNull RecyclerView tvDropPassenger,
      @NonNull TextView tvDropsTitle, @NonNull TextView tvDuration,
      @NonNull TextView tvOutstationDate, @NonNull TextView tvPickupsTitle,
      @NonNull TextView tvStopAddress, @NonNull TextView tvStopCount) {
    this.rootView = rootView;
    this.dividerView = dividerView;
    this.ivDirection = ivDirection;
    this.ivMap = ivMap;
    this.ivMoreDrops = ivMoreDrops;
    this.ivMorePickups = ivMorePickups;
    this.ivTimeline = ivTimeline;
    this.layoutDirectionArrow = layoutDirectionArrow;
    this.layoutDrops = layoutDrops;
    this.layoutPickups = layoutPickups;
    this.layoutStop = layoutStop;
    this.layoutStopMap = layoutStopMap;
    this.rippleBackground = rippleBackground;
    this.rvPickupPassenger = rvPickupPassenger;
    this.timeline = timeline;
    this.tvCompletedDate = tvCompletedDate;
    this.tvDropPassenger = tvDropPassenger;
    this.tvDropsTitle = tvDropsTitle;
    this.tvDuration = tvDuration;
    this.tvOutstationDate = tvOutstationDate;
    this.tvPickupsTitle = tvPickupsTitle;
    this.tvStopAddress = tvStopAddress;
    this.tvStopCount = tvStopCount;
  }

  /**
   * Returns the stored root, the same view given to bind or produced by inflate.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attach, so the returned root has no layout params from a parent and is
   * not in any hierarchy yet.
   */
  @NonNull
  public static ItemBookingStopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookingStopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the inflater only borrows parent for layout params; adding
    // the view is left to the check below.
    View root = inflater.inflate(R.layout.item_booking_stop, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since this call is made on it.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step stores the ID in id before looking it up, so a null result followed by the break
   * leaves id pointing at exactly the view that was missing.
   */
  @NonNull
  public static ItemBookingStopBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.dividerView;
      // The lookup searches the descendants of rootView, and the result is cast to the declared
      // type, so a view found under this ID but of another class throws ClassCastException rather
      // than breaking out.
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.ivDirection;
      ImageView ivDirection = ViewBindings.findChildViewById(rootView, id);
      if (ivDirection == null) {
        break missingId;
      }

      id = R.id.ivMap;
      ImageView ivMap = ViewBindings.findChildViewById(rootView, id);
      if (ivMap == null) {
        break missingId;
      }

      id = R.id.ivMoreDrops;
      ImageView ivMoreDrops = ViewBindings.findChildViewById(rootView, id);
      if (ivMoreDrops == null) {
        break missingId;
      }

      id = R.id.ivMorePickups;
      ImageView ivMorePickups = ViewBindings.findChildViewById(rootView, id);
      if (ivMorePickups == null) {
        break missingId;
      }

      id = R.id.ivTimeline;
      ImageView ivTimeline = ViewBindings.findChildViewById(rootView, id);
      if (ivTimeline == null) {
        break missingId;
      }

      id = R.id.layoutDirectionArrow;
      RelativeLayout layoutDirectionArrow = ViewBindings.findChildViewById(rootView, id);
      if (layoutDirectionArrow == null) {
        break missingId;
      }

      id = R.id.layoutDrops;
      LinearLayout layoutDrops = ViewBindings.findChildViewById(rootView, id);
      if (layoutDrops == null) {
        break missingId;
      }

      id = R.id.layoutPickups;
      LinearLayout layoutPickups = ViewBindings.findChildViewById(rootView, id);
      if (layoutPickups == null) {
        break missingId;
      }

      // The root stands in for layoutStop, cast where it sits in the order; a root that is not a
      // RelativeLayout fails here with ClassCastException only if the nine lookups above all
      // succeeded, otherwise the missing-view error comes first.
      RelativeLayout layoutStop = (RelativeLayout) rootView;

      id = R.id.layoutStopMap;
      LinearLayout layoutStopMap = ViewBindings.findChildViewById(rootView, id);
      if (layoutStopMap == null) {
        break missingId;
      }

      id = R.id.rippleBackground;
      RippleBackground rippleBackground = ViewBindings.findChildViewById(rootView, id);
      if (rippleBackground == null) {
        break missingId;
      }

      id = R.id.rvPickupPassenger;
      RecyclerView rvPickupPassenger = ViewBindings.findChildViewById(rootView, id);
      if (rvPickupPassenger == null) {
        break missingId;
      }

      id = R.id.timeline;
      TimelineView timeline = ViewBindings.findChildViewById(rootView, id);
      if (timeline == null) {
        break missingId;
      }

      id = R.id.tvCompletedDate;
      TextView tvCompletedDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCompletedDate == null) {
        break missingId;
      }

      id = R.id.tvDropPassenger;
      RecyclerView tvDropPassenger = ViewBindings.findChildViewById(rootView, id);
      if (tvDropPassenger == null) {
        break missingId;
      }

      id = R.id.tvDropsTitle;
      TextView tvDropsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDropsTitle == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tvOutstationDate;
      TextView tvOutstationDate = ViewBindings.findChildViewById(rootView, id);
      if (tvOutstationDate == null) {
        break missingId;
      }

      id = R.id.tvPickupsTitle;
      TextView tvPickupsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPickupsTitle == null) {
        break missingId;
      }

      id = R.id.tvStopAddress;
      TextView tvStopAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvStopAddress == null) {
        break missingId;
      }

      id = R.id.tvStopCount;
      TextView tvStopCount = ViewBindings.findChildViewById(rootView, id);
      if (tvStopCount == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded; rootView is cast again for the root field, so
      // rootView and layoutStop end up holding the same view.
      return new ItemBookingStopBinding((RelativeLayout) rootView, dividerView, ivDirection, ivMap,
          ivMoreDrops, ivMorePickups, ivTimeline, layoutDirectionArrow, layoutDrops, layoutPickups,
          layoutStop, layoutStopMap, rippleBackground, rvPickupPassenger, timeline, tvCompletedDate,
          tvDropPassenger, tvDropsTitle, tvDuration, tvOutstationDate, tvPickupsTitle,
          tvStopAddress, tvStopCount);
    }
    // getResourceName maps the integer left in id to a package:type/name string, so a missing
    // tvDuration, for example, yields a message ending in id/tvDuration; lookups after the first
    // failure never run, so only that one view is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
