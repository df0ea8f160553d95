/*
 * Binds item_purchased_subscribe_desgin, exposing eleven typed child views under a RelativeLayout
 * root: seven TextViews, two LinearLayouts, a RelativeLayout and a CardView. inflate creates the
 * tree and delegates to bind, which resolves every child by ID before it constructs the binding,
 * so a returned instance never holds a null field. Callers fill the text views through the public
 * fields and place the item with getRoot.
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

public final class ItemPurchasedSubscribeDesginBinding implements ViewBinding {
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

  /**
   * Looked up by ID beneath the root, so this is a separate view from the RelativeLayout returned
   * by getRoot, even though both are RelativeLayouts.
   */
  @NonNull
  public final RelativeLayout mainLinear;

  @NonNull
  public final TextView packageName;

  @NonNull
  public final TextView packagePrice;

  /**
   * Typed as a CardView, so callers use card setters on it, not LinearLayout ones.
   */
  @NonNull
  public final CardView secondLinear;

  @NonNull
  public final LinearLayout thirdLinear;

  @NonNull
  public final TextView txtViewDetailsa;

  @NonNull
  public final LinearLayout typeLinear;

  private ItemPurchasedSubscribeDesginBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView PackageCarType, @NonNull TextView PackageDays,
      @NonNull TextView PackageHours, @NonNull TextView PackagePriceType,
      @NonNull RelativeLayout mainLinear, @NonNull TextView packageName,
      @NonNull TextView packagePrice, @NonNull CardView secondLinear,
      @NonNull LinearLayout thirdLinear, @NonNull TextView txtViewDetailsa,
      @NonNull LinearLayout typeLinear) {
    this.rootView = rootView;
    this.PackageCarType = PackageCarType;
    this.PackageDays = PackageDays;
    this.PackageHours = PackageHours;
    this.PackagePriceType = PackagePriceType;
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
  public static ItemPurchasedSubscribeDesginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPurchasedSubscribeDesginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater produce layout params that match
    // parent's type. The explicit addView does the attaching, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.item_purchased_subscribe_desgin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPurchasedSubscribeDesginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The eleven lookups follow the field order, and id is reassigned just before each search. A
    // break on, say, the seventh lookup (packagePrice) leaves id equal to R.id.packagePrice, and
    // the six views already found are discarded.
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

      // Reached only when all eleven lookups succeeded; the root cast throws ClassCastException if
      // the layout's top view is not a RelativeLayout.
      return new ItemPurchasedSubscribeDesginBinding((RelativeLayout) rootView, PackageCarType,
          PackageDays, PackageHours, PackagePriceType, mainLinear, packageName, packagePrice,
          secondLinear, thirdLinear, txtViewDetailsa, typeLinear);
    }
    // getResourceName turns the numeric ID into its package:type/name form, so the message shows
    // which view is absent from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
