/*
 * Binds the views of the purchased_subscribe_details layout, whose root is a RelativeLayout, to
 * typed final fields so callers can reach them without repeated lookups. Both inflate overloads
 * build the view tree and pass its root to bind. bind looks up each required child by id in a
 * fixed order. It then either builds the instance through the private constructor or throws with
 * the name of the first id it could not find. The instance only holds the references it was given;
 * no text, listeners or state are set here.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenberel.driver.R;

public final class PurchasedSubscribeDetailsBinding implements ViewBinding {
  /**
   * Root of the inflated tree and the value getRoot returns; it is the same object as mainLinearr.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView DialogCarName;

  @NonNull
  public final TextView DialogDescription;

  @NonNull
  public final TextView DialogDiscount;

  @NonNull
  public final TextView DialogEndDate;

  @NonNull
  public final TextView DialogHours;

  @NonNull
  public final TextView DialogPackagePriceType;

  @NonNull
  public final TextView DialogStartDate;

  @NonNull
  public final TextView DialogValidity;

  @NonNull
  public final TextView DialogpackagePrice;

  @NonNull
  public final TextView btnPrice;

  @NonNull
  public final TextView btnPriceType;

  @NonNull
  public final CardView btnPurchasedPaynow;

  @NonNull
  public final RelativeLayout firstLinear;

  /**
   * Not looked up by id: bind fills it with the root view itself, so this field and getRoot()
   * refer to one view.
   */
  @NonNull
  public final RelativeLayout mainLinearr;

  @NonNull
  public final TextView packageName;

  @NonNull
  public final LinearLayout typeLinear;

  /**
   * Private so that instances come only from bind, after every child lookup has returned non-null.
   */
  private PurchasedSubscribeDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView DialogCarName, @NonNull TextView DialogDescription,
      @NonNull TextView DialogDiscount, @NonNull TextView DialogEndDate,
      @NonNull TextView DialogHours, @NonNull TextView DialogPackagePriceType,
      @NonNull TextView DialogStartDate, @NonNull TextView DialogValidity,
      @NonNull TextView DialogpackagePrice, @NonNull TextView btnPrice,
      @NonNull TextView btnPriceType, @NonNull CardView btnPurchasedPaynow,
      @NonNull RelativeLayout firstLinear, @NonNull RelativeLayout mainLinearr,
      @NonNull TextView packageName, @NonNull LinearLayout typeLinear) {
    this.rootView = rootView;
    this.DialogCarName = DialogCarName;
    this.DialogDescription = DialogDescription;
    this.DialogDiscount = DialogDiscount;
    this.DialogEndDate = DialogEndDate;
    this.DialogHours = DialogHours;
    this.DialogPackagePriceType = DialogPackagePriceType;
    this.DialogStartDate = DialogStartDate;
    this.DialogValidity = DialogValidity;
    this.DialogpackagePrice = DialogpackagePrice;
    this.btnPrice = btnPrice;
    this.btnPriceType = btnPriceType;
    this.btnPurchasedPaynow = btnPurchasedPaynow;
    this.firstLinear = firstLinear;
    this.mainLinearr = mainLinearr;
    this.packageName = packageName;
    this.typeLinear = typeLinear;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the view that bind received, already cast to RelativeLayout, so the caller can place
    // the whole tree in a window or parent.
    return rootView;
  }

  @NonNull
  public static PurchasedSubscribeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and the caller
    // must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PurchasedSubscribeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from parent
    // without adding the view, so the addView below is the single attachment; attachToParent true
    // with a null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.purchased_subscribe_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PurchasedSubscribeDetailsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // The labeled block is left either by returning a finished binding or by a break, after which
    // id holds the lookup that failed; if DialogHours and btnPrice are both absent, only
    // DialogHours is reported, because the checks run top to bottom.
    missingId: {
      id = R.id.DialogCarName;
      // findChildViewById searches the views under rootView for this id and returns null when none
      // matches, which is what each null check relies on.
      TextView DialogCarName = ViewBindings.findChildViewById(rootView, id);
      if (DialogCarName == null) {
        break missingId;
      }

      id = R.id.DialogDescription;
      TextView DialogDescription = ViewBindings.findChildViewById(rootView, id);
      if (DialogDescription == null) {
        break missingId;
      }

      id = R.id.DialogDiscount;
      TextView DialogDiscount = ViewBindings.findChildViewById(rootView, id);
      if (DialogDiscount == null) {
        break missingId;
      }

      id = R.id.DialogEndDate;
      TextView DialogEndDate = ViewBindings.findChildViewById(rootView, id);
      if (DialogEndDate == null) {
        break missingId;
      }

      id = R.id.DialogHours;
      TextView DialogHours = ViewBindings.findChildViewById(rootView, id);
      if (DialogHours == null) {
        break missingId;
      }

      id = R.id.DialogPackagePriceType;
      TextView DialogPackagePriceType = ViewBindings.findChildViewById(rootView, id);
      if (DialogPackagePriceType == null) {
        break missingId;
      }

      id = R.id.DialogStartDate;
      TextView DialogStartDate = ViewBindings.findChildViewById(rootView, id);
      if (DialogStartDate == null) {
        break missingId;
      }

      id = R.id.DialogValidity;
      TextView DialogValidity = ViewBindings.findChildViewById(rootView, id);
      if (DialogValidity == null) {
        break missingId;
      }

      id = R.id.DialogpackagePrice;
      TextView DialogpackagePrice = ViewBindings.findChildViewById(rootView, id);
      if (DialogpackagePrice == null) {
        break missingId;
      }

      id = R.id.btnPrice;
      TextView btnPrice = ViewBindings.findChildViewById(rootView, id);
      if (btnPrice == null) {
        break missingId;
      }

      id = R.id.btnPriceType;
      TextView btnPriceType = ViewBindings.findChildViewById(rootView, id);
      if (btnPriceType == null) {
        break missingId;
      }

      id = R.id.btnPurchasedPaynow;
      CardView btnPurchasedPaynow = ViewBindings.findChildViewById(rootView, id);
      if (btnPurchasedPaynow == null) {
        break missingId;
      }

      id = R.id.firstLinear;
      RelativeLayout firstLinear = ViewBindings.findChildViewById(rootView, id);
      if (firstLinear == null) {
        break missingId;
      }

      // The root itself fills this field, so it needs no lookup or null check; the cast throws
      // ClassCastException if rootView is not a RelativeLayout.
      RelativeLayout mainLinearr = (RelativeLayout) rootView;

      id = R.id.packageName;
      TextView packageName = ViewBindings.findChildViewById(rootView, id);
      if (packageName == null) {
        break missingId;
      }

      id = R.id.typeLinear;
      LinearLayout typeLinear = ViewBindings.findChildViewById(rootView, id);
      if (typeLinear == null) {
        break missingId;
      }

      return new PurchasedSubscribeDetailsBinding((RelativeLayout) rootView, DialogCarName,
          DialogDescription, DialogDiscount, DialogEndDate, DialogHours, DialogPackagePriceType,
          DialogStartDate, DialogValidity, DialogpackagePrice, btnPrice, btnPriceType,
          btnPurchasedPaynow, firstLinear, mainLinearr, packageName, typeLinear);
    }
    // getResourceName turns the numeric id into its package:id/name form, e.g.
    // com.zenberel.driver:id/DialogHours, so the exception names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
