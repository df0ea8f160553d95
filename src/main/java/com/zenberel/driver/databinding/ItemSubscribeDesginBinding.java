/*
 * Wraps one inflated item_subscribe_desgin layout and keeps direct references to its thirteen
 * required child views, so callers reach them as fields instead of searching the tree each time.
 * Both inflate overloads build the view tree and pass it to bind. bind looks up every required
 * child once, in a fixed order, and either returns a fully populated instance or throws if any
 * child is absent. All references are final and set only through the private constructor, so an
 * instance stays tied to the tree it was bound to. Binding another tree needs another bind call.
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

public final class ItemSubscribeDesginBinding implements ViewBinding {
  /**
   * Root of the bound tree, cast to RelativeLayout in bind. It is the view a caller adds to a
   * parent or hands back as its content.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView PackageCarType;

  @NonNull
  public final TextView PackageDays;

  @NonNull
  public final TextView PackageHours;

  @NonNull
  public final TextView PackagePriceType;

  @NonNull
  public final RelativeLayout PurchasedTitle;

  @NonNull
  public final CardView btnBuyNow;

  @NonNull
  public final RelativeLayout mainLinear;

  @NonNull
  public final TextView packageName;

  @NonNull
  public final TextView packagePrice;

  @NonNull
  public final CardView secondLinear;

  @NonNull
  public final LinearLayout thirdLinear;

  @NonNull
  public final TextView txtViewDetailsa;

  @NonNull
  public final LinearLayout typeLinear;

  /**
   * Private, so every instance comes from bind, which has already checked that each argument is a
   * non-null view found under the root.
   */
  private ItemSubscribeDesginBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView PackageCarType, @NonNull TextView PackageDays,
      @NonNull TextView PackageHours, @NonNull TextView PackagePriceType,
      @NonNull RelativeLayout PurchasedTitle, @NonNull CardView btnBuyNow,
      @NonNull RelativeLayout mainLinear, @NonNull TextView packageName,
      @NonNull TextView packagePrice, @NonNull CardView secondLinear,
      @NonNull LinearLayout thirdLinear, @NonNull TextView txtViewDetailsa,
      @NonNull LinearLayout typeLinear) {
    this.rootView = rootView;
    this.PackageCarType = PackageCarType;
    this.PackageDays = PackageDays;
    this.PackageHours = PackageHours;
    this.PackagePriceType = PackagePriceType;
    this.PurchasedTitle = PurchasedTitle;
    this.btnBuyNow = btnBuyNow;
    this.mainLinear = mainLinear;
    this.packageName = packageName;
    this.packagePrice = packagePrice;
    this.secondLinear = secondLinear;
    this.thirdLinear = thirdLinear;
    this.txtViewDetailsa = txtViewDetailsa;
    this.typeLinear = typeLinear;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubscribeDesginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubscribeDesginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false lets the inflater build LayoutParams
    // suited to the parent's type without adding the view yet. The addView below then attaches
    // only on request. If attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_subscribe_desgin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubscribeDesginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step writes the id into id before searching, so a null result breaks out with id naming
    // exactly the view that failed. Only the first gap in this order is reported: with both
    // PackageDays and packagePrice missing, the message names PackageDays.
    missingId: {
      id = R.id.PackageCarType;
      TextView PackageCarType = ViewBindings.findChildViewById(rootView, id);
      if (PackageCarType == null) {
        break missingId;
      }

      id = R.id.PackageDays;
      TextView PackageDays = ViewBindings.findChildViewById(rootView, id);
      if (PackageDays == null) {
        break missingId;
      }

      id = R.id.PackageHours;
      TextView PackageHours = ViewBindings.findChildViewById(rootView, id);
      if (PackageHours == null) {
        break missingId;
      }

      id = R.id.PackagePriceType;
      TextView PackagePriceType = ViewBindings.findChildViewById(rootView, id);
      if (PackagePriceType == null) {
        break missingId;
      }

      id = R.id.PurchasedTitle;
      RelativeLayout PurchasedTitle = ViewBindings.findChildViewById(rootView, id);
      if (PurchasedTitle == null) {
        break missingId;
      }

      id = R.id.btnBuyNow;
      CardView btnBuyNow = ViewBindings.findChildViewById(rootView, id);
      if (btnBuyNow == null) {
        break missingId;
      }

      id = R.id.main_linear;
      RelativeLayout mainLinear = ViewBindings.findChildViewById(rootView, id);
      if (mainLinear == null) {
        break missingId;
      }

      id = R.id.packageName;
      TextView packageName = ViewBindings.findChildViewById(rootView, id);
      if (packageName == null) {
        break missingId;
      }

      id = R.id.packagePrice;
      TextView packagePrice = ViewBindings.findChildViewById(rootView, id);
      if (packagePrice == null) {
        break missingId;
      }

      id = R.id.second_linear;
      CardView secondLinear = ViewBindings.findChildViewById(rootView, id);
      if (secondLinear == null) {
        break missingId;
      }

      id = R.id.third_linear;
      LinearLayout thirdLinear = ViewBindings.findChildViewById(rootView, id);
      if (thirdLinear == null) {
        break missingId;
      }

      id = R.id.txtViewDetailsa;
      TextView txtViewDetailsa = ViewBindings.findChildViewById(rootView, id);
      if (txtViewDetailsa == null) {
        break missingId;
      }

      id = R.id.typeLinear;
      LinearLayout typeLinear = ViewBindings.findChildViewById(rootView, id);
      if (typeLinear == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups found a view.
      return new ItemSubscribeDesginBinding((RelativeLayout) rootView, PackageCarType, PackageDays,
          PackageHours, PackagePriceType, PurchasedTitle, btnBuyNow, mainLinear, packageName,
          packagePrice, secondLinear, thirdLinear, txtViewDetailsa, typeLinear);
    }
    // getResourceName returns the "package:type/entry" form. For example, a missing packagePrice
    // gives "com.zenberel.driver:id/packagePrice".
    String missingId = rootView.getResources().getResourceName(id);
    // A missing id fails here, at bind time, instead of surfacing later when the caller first uses
    // the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
