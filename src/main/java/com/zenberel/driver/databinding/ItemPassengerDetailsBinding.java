/*
 * Binds item_passenger_details, a CardView root with 29 required child views: one ImageView,
 * fourteen LinearLayouts and fourteen TextViews. Both inflate overloads inflate the layout
 * detached, add it to the parent only when asked, and pass the root to bind. bind looks the ids up
 * in a fixed order: the ImageView first, then the LinearLayouts and the TextViews, each group in
 * alphabetical order. It throws a NullPointerException naming the first id it can't find. Only
 * when all 29 are found does the private constructor store them, with the root, in final fields
 * that callers read directly.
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

public final class ItemPassengerDetailsBinding implements ViewBinding {
  /**
   * Stored from bind's cast, so the root passed to bind must be a CardView, and getRoot hands back
   * this same object.
   */
  @NonNull
  private final CardView rootView;

  /**
   * The only ImageView here. bind assigns the generic lookup result to this type, so a view with
   * R.id.ivPassengerPhone that is not an ImageView throws ClassCastException.
   */
  @NonNull
  public final ImageView ivPassengerPhone;

  /**
   * The fields from here to layoutPassengerPhone are the fourteen LinearLayouts. Each must be
   * found under its own id, or bind throws before any binding exists.
   */
  @NonNull
  public final LinearLayout layoutAddressAdditionalInfo;

  @NonNull
  public final LinearLayout layoutAddressApartment;

  @NonNull
  public final LinearLayout layoutAddressArea;

  @NonNull
  public final LinearLayout layoutAddressAvenue;

  @NonNull
  public final LinearLayout layoutAddressBlock;

  @NonNull
  public final LinearLayout layoutAddressBuilding;

  @NonNull
  public final LinearLayout layoutAddressFloor;

  @NonNull
  public final LinearLayout layoutAddressHouse;

  @NonNull
  public final LinearLayout layoutAddressInfo;

  @NonNull
  public final LinearLayout layoutAddressOffice;

  @NonNull
  public final LinearLayout layoutAddressStreet;

  @NonNull
  public final LinearLayout layoutPassengerEmail;

  @NonNull
  public final LinearLayout layoutPassengerName;

  @NonNull
  public final LinearLayout layoutPassengerPhone;

  /**
   * The fields from here on are the fourteen TextViews, looked up in bind after all the
   * LinearLayouts and in the order they are declared.
   */
  @NonNull
  public final TextView tvAddressAdditionalInfo;

  @NonNull
  public final TextView tvAddressApartment;

  @NonNull
  public final TextView tvAddressArea;

  @NonNull
  public final TextView tvAddressAvenue;

  @NonNull
  public final TextView tvAddressBlock;

  @NonNull
  public final TextView tvAddressBuilding;

  @NonNull
  public final TextView tvAddressFloor;

  @NonNull
  public final TextView tvAddressHouse;

  @NonNull
  public final TextView tvAddressOffice;

  @NonNull
  public final TextView tvAddressStreet;

  @NonNull
  public final TextView tvPassengerEmail;

  @NonNull
  public final TextView tvPassengerName;

  @NonNull
  public final TextView tvPassengerPhone;

  /**
   * Last field and last lookup in bind, reached only when all 28 views before it were found.
   */
  @NonNull
  public final TextView tvPassengerState;

  /**
   * Takes the root plus the 29 views in the same order bind finds them. Since the constructor is
   * private and only bind calls it, every field of a built instance holds a view that was actually
   * found.
   */
  private ItemPassengerDetailsBinding(@NonNull CardView rootView,
      @NonNull ImageView ivPassengerPhone, @NonNull LinearLayout layoutAddressAdditionalInfo,
      @NonNull LinearLayout layoutAddressApartment, @NonNull LinearLayout layoutAddressArea,
      @NonNull LinearLayout layoutAddressAvenue, @NonNull LinearLayout layoutAddressBlock,
      @NonNull LinearLayout layoutAddressBuilding, @NonNull LinearLayout layoutAddressFloor,
      @NonNull LinearLayout layoutAddressHouse, @NonNull LinearLayout layoutAddressInfo,
      @NonNull LinearLayout layoutAddressOffice, @NonNull LinearLayout layoutAddressStreet,
      @NonNull LinearLayout layoutPassengerEmail, @NonNull LinearLayout layoutPassengerName,
      @NonNull LinearLayout layoutPassengerPhone, @NonNull TextView tvAddressAdditionalInfo,
      @NonNull TextView tvAddressApartment, @NonNull TextView tvAddressArea,
      @NonNull TextView tvAddressAvenue, @NonNull TextView tvAddressBlock,
      @NonNull TextView tvAddressBuilding, @NonNull TextView tvAddressFloor,
      @NonNull TextView tvAddressHouse, @NonNull TextView tvAddressOffice,
      @NonNull TextView tvAddressStreet, @NonNull TextView tvPassengerEmail,
      @NonNull TextView tvPassengerName, @NonNull TextView tvPassengerPhone,
      @NonNull TextView tvPassengerState) {
    // Plain assignments that keep the views by reference, so later changes through these fields,
    // such as setting text, show in the inflated layout.
    this.rootView = rootView;
    this.ivPassengerPhone = ivPassengerPhone;
    this.layoutAddressAdditionalInfo = layoutAddressAdditionalInfo;
    this.layoutAddressApartment = layoutAddressApartment;
    this.layoutAddressArea = layoutAddressArea;
    this.layoutAddressAvenue = layoutAddressAvenue;
    this.layoutAddressBlock = layoutAddressBlock;
    this.layoutAddressBuilding = layoutAddressBuilding;
    this.layoutAddressFloor = layoutAddressFloor;
    this.layoutAddressHouse = layoutAddressHouse;
    this.layoutAddressInfo = layoutAddressInfo;
    this.layoutAddressOffice = layoutAddressOffice;
    this.layoutAddressStreet = layoutAddressStreet;
    this.layoutPassengerEmail = layoutPassengerEmail;
    this.layoutPassengerName = layoutPassengerName;
    this.layoutPassengerPhone = layoutPassengerPhone;
    this.tvAddressAdditionalInfo = tvAddressAdditionalInfo;
    this.tvAddressApartment = tvAddressApartment;
    this.tvAddressArea = tvAddressArea;
    this.tvAddressAvenue = tvAddressAvenue;
    this.tvAddressBlock = tvAddressBlock;
    this.tvAddressBuilding = tvAddressBuilding;
    this.tvAddressFloor = tvAddressFloor;
    this.tvAddressHouse = tvAddressHouse;
    this.tvAddressOffice = tvAddressOffice;
    this.tvAddressStreet = tvAddressStreet;
    this.tvPassengerEmail = tvPassengerEmail;
    this.tvPassengerName = tvPassengerName;
    this.tvPassengerPhone = tvPassengerPhone;
    this.tvPassengerState = tvPassengerState;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // Returns the CardView that bind cast from its argument, the same object that inflate
    // produced.
    return rootView;
  }

  @NonNull
  public static ItemPassengerDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached inflate with no parent, so the root gets no layout params from a
    // container until it is added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPassengerDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Attaching happens through the explicit addView, which
    // throws NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.item_passenger_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the fresh root, so a layout that lacks one of the 29 ids fails right at inflate
    // time.
    return bind(root);
  }

  @NonNull
  public static ItemPassengerDetailsBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      // Each step sets id before its lookup, so when a break leaves the block, id already holds
      // the missing id. For the same reason, id needs no initial value.
      id = R.id.ivPassengerPhone;
      ImageView ivPassengerPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivPassengerPhone == null) {
        break missingId;
      }

      // Worked order: if layoutAddressAdditionalInfo and tvPassengerState are both absent, the
      // error names layoutAddressAdditionalInfo, because its check comes first and the block ends
      // there.
      id = R.id.layoutAddressAdditionalInfo;
      LinearLayout layoutAddressAdditionalInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddressAdditionalInfo == null) {
        break missingId;
      }

      id = R.id.layoutAddressApartment;
      LinearLayout layoutAddressApartment = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddressApartment == null) {
        break missingId;
      }

      id = R.id.layoutAddressArea;
      LinearLayout layoutAddressArea = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddressArea == null) {
        break missingId;
      }

      id = R.id.layoutAddressAvenue;
      LinearLayout layoutAddressAvenue = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddressAvenue == null) {
        break missingId;
      }

      id = R.id.layoutAddressBlock;
      LinearLayout layoutAddressBlock = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddressBlock == null) {
        break missingId;
      }

      id = R.id.layoutAddressBuilding;
      LinearLayout layoutAddressBuilding = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddressBuilding == null) {
        break missingId;
      }

      id = R.id.layoutAddressFloor;
      LinearLayout layoutAddressFloor = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddressFloor == null) {
        break missingId;
      }

      id = R.id.layoutAddressHouse;
      LinearLayout layoutAddressHouse = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddressHouse == null) {
        break missingId;
      }

      id = R.id.layoutAddressInfo;
      LinearLayout layoutAddressInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddressInfo == null) {
        break missingId;
      }

      id = R.id.layoutAddressOffice;
      LinearLayout layoutAddressOffice = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddressOffice == null) {
        break missingId;
      }

      id = R.id.layoutAddressStreet;
      LinearLayout layoutAddressStreet = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddressStreet == null) {
        break missingId;
      }

      // Lookups stop at the first miss, so a layout missing several views reports only one per
      // run, and fixing it may reveal the next.
      id = R.id.layoutPassengerEmail;
      LinearLayout layoutPassengerEmail = ViewBindings.findChildViewById(rootView, id);
      if (layoutPassengerEmail == null) {
        break missingId;
      }

      id = R.id.layoutPassengerName;
      LinearLayout layoutPassengerName = ViewBindings.findChildViewById(rootView, id);
      if (layoutPassengerName == null) {
        break missingId;
      }

      id = R.id.layoutPassengerPhone;
      LinearLayout layoutPassengerPhone = ViewBindings.findChildViewById(rootView, id);
      if (layoutPassengerPhone == null) {
        break missingId;
      }

      // First TextView lookup, reached only after the ImageView and all fourteen LinearLayouts
      // were found.
      id = R.id.tvAddressAdditionalInfo;
      TextView tvAddressAdditionalInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressAdditionalInfo == null) {
        break missingId;
      }

      id = R.id.tvAddressApartment;
      TextView tvAddressApartment = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressApartment == null) {
        break missingId;
      }

      id = R.id.tvAddressArea;
      TextView tvAddressArea = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressArea == null) {
        break missingId;
      }

      id = R.id.tvAddressAvenue;
      TextView tvAddressAvenue = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressAvenue == null) {
        break missingId;
      }

      id = R.id.tvAddressBlock;
      TextView tvAddressBlock = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressBlock == null) {
        break missingId;
      }

      id = R.id.tvAddressBuilding;
      TextView tvAddressBuilding = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressBuilding == null) {
        break missingId;
      }

      id = R.id.tvAddressFloor;
      TextView tvAddressFloor = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressFloor == null) {
        break missingId;
      }

      id = R.id.tvAddressHouse;
      TextView tvAddressHouse = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressHouse == null) {
        break missingId;
      }

      id = R.id.tvAddressOffice;
      TextView tvAddressOffice = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressOffice == null) {
        break missingId;
      }

      id = R.id.tvAddressStreet;
      TextView tvAddressStreet = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressStreet == null) {
        break missingId;
      }

      id = R.id.tvPassengerEmail;
      TextView tvPassengerEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvPassengerEmail == null) {
        break missingId;
      }

      id = R.id.tvPassengerName;
      TextView tvPassengerName = ViewBindings.findChildViewById(rootView, id);
      if (tvPassengerName == null) {
        break missingId;
      }

      id = R.id.tvPassengerPhone;
      // Found by its own id, independent of ivPassengerPhone and layoutPassengerPhone; the similar
      // names create no link between these three views in code.
      TextView tvPassengerPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPassengerPhone == null) {
        break missingId;
      }

      // The 29th and last lookup; passing it means every constructor argument is non-null.
      id = R.id.tvPassengerState;
      TextView tvPassengerState = ViewBindings.findChildViewById(rootView, id);
      if (tvPassengerState == null) {
        break missingId;
      }

      // The CardView cast comes after all lookups, so a root of another type that has all 29
      // children still fails, with ClassCastException instead of the missing-view error.
      return new ItemPassengerDetailsBinding((CardView) rootView, ivPassengerPhone,
          layoutAddressAdditionalInfo, layoutAddressApartment, layoutAddressArea,
          layoutAddressAvenue, layoutAddressBlock, layoutAddressBuilding, layoutAddressFloor,
          layoutAddressHouse, layoutAddressInfo, layoutAddressOffice, layoutAddressStreet,
          layoutPassengerEmail, layoutPassengerName, layoutPassengerPhone,
          tvAddressAdditionalInfo, tvAddressApartment, tvAddressArea, tvAddressAvenue,
          tvAddressBlock, tvAddressBuilding, tvAddressFloor, tvAddressHouse, tvAddressOffice,
          tvAddressStreet, tvPassengerEmail, tvPassengerName, tvPassengerPhone, tvPassengerState);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message. The
    // label and this local variable share the name missingId, which Java allows because labels
    // have their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
