/*
 * Wraps the inflated subscription details layout and holds typed references to its package name,
 * car name, description, discount, hours, validity and price text views, the pay-now card and its
 * price labels, and the containers around them. The inflate methods inflate the layout and hand
 * the root to bind, which looks up every child by id and builds the binding only when all are
 * present. Any missing view stops the lookup and raises an exception naming that view's resource,
 * so a layout change that drops or renames one of these ids fails at bind time rather than on
 * first use.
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

public final class SubscribeDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView DialogCarName;

  @NonNull
  public final TextView DialogDescription;

  @NonNull
  public final TextView DialogDiscount;

  @NonNull
  public final TextView DialogHours;

  @NonNull
  public final TextView DialogPackagePriceType;

  @NonNull
  public final TextView DialogValidity;

  @NonNull
  public final TextView DialogpackagePrice;

  /**
   * A CardView rather than a button, so clicks are handled on the card itself.
   */
  @NonNull
  public final CardView btnPaynow;

  @NonNull
  public final TextView btnPrice;

  @NonNull
  public final TextView btnPriceType;

  @NonNull
  public final RelativeLayout firstLinear;

  /**
   * Holds the same object as rootView; bind reuses the root instead of searching for a child with
   * this name.
   */
  @NonNull
  public final RelativeLayout mainLinearr;

  @NonNull
  public final TextView packageName;

  @NonNull
  public final LinearLayout typeLinear;

  private SubscribeDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView DialogCarName, @NonNull TextView DialogDescription,
      @NonNull TextView DialogDiscount, @NonNull TextView DialogHours,
      @NonNull TextView DialogPackagePriceType, @NonNull TextView DialogValidity,
      @NonNull TextView DialogpackagePrice, @NonNull CardView btnPaynow,
      @NonNull TextView btnPrice, @NonNull TextView btnPriceType,
      @NonNull RelativeLayout firstLinear, @NonNull RelativeLayout mainLinearr,
      @NonNull TextView packageName, @NonNull LinearLayout typeLinear) {
    this.rootView = rootView;
    this.DialogCarName = DialogCarName;
    this.DialogDescription = DialogDescription;
    this.DialogDiscount = DialogDiscount;
    this.DialogHours = DialogHours;
    this.DialogPackagePriceType = DialogPackagePriceType;
    this.DialogValidity = DialogValidity;
    this.DialogpackagePrice = DialogpackagePrice;
    this.btnPaynow = btnPaynow;
    this.btnPrice = btnPrice;
    this.btnPriceType = btnPriceType;
    this.firstLinear = firstLinear;
    this.mainLinearr = mainLinearr;
    this.packageName = packageName;
    this.typeLinear = typeLinear;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscribeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with the parent but not attaching lets the root take the parent's layout parameters
   * while the call returns the layout's own root, which bind needs; a null parent with
   * attachToParent true throws in addView.
   */
  @NonNull
  public static SubscribeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.subscribe_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscribeDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still
    // holding the id that was being searched for.
    missingId: {
      // Each step assigns id before searching, so after a break id names exactly the view that
      // failed.
      id = R.id.DialogCarName;
      // ViewBindings.findChildViewById searches the root's descendants, so the root's own id never
      // matches here.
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

      // For example, if the layout has no btnPaynow, the loop breaks here with id set to
      // R.id.btnPaynow, and the message ends in the full resource name such as
      // <package>:id/btnPaynow.
      id = R.id.btnPaynow;
      CardView btnPaynow = ViewBindings.findChildViewById(rootView, id);
      if (btnPaynow == null) {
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

      id = R.id.firstLinear;
      RelativeLayout firstLinear = ViewBindings.findChildViewById(rootView, id);
      if (firstLinear == null) {
        break missingId;
      }

      // No lookup is needed here, so no id is assigned and this step cannot trigger the error
      // path.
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

      // Reached only after all thirteen lookups returned views, so every @NonNull field is set.
      return new SubscribeDetailsBinding((RelativeLayout) rootView, DialogCarName, DialogDescription,
          DialogDiscount, DialogHours, DialogPackagePriceType, DialogValidity, DialogpackagePrice,
          btnPaynow, btnPrice, btnPriceType, firstLinear, mainLinearr, packageName, typeLinear);
    }
    // Turns the numeric id left by the break into its full resource name so the exception message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
