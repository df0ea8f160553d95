/*
 * Binds the shimmer_layout tree, rooted at a RelativeLayout, to typed final fields covering a
 * toolbar with a back image and title, several cards and nested layouts. inflate produces the tree
 * and hands it to bind. bind resolves each child by id in a fixed order, and reuses the root for
 * bottomSheetRL instead of looking it up. Any single absent child makes bind throw, so a binding
 * that is returned has every field non-null.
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
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenberel.driver.R;

public final class ShimmerLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Resolved first in bind, so if it is absent, it is reported before any other missing view.
   */
  @NonNull
  public final RelativeLayout PurchasedTitle;

  /**
   * Same object as the root returned by getRoot; bind assigns it straight from rootView.
   */
  @NonNull
  public final RelativeLayout bottomSheetRL;

  @NonNull
  public final CardView btnBuyNow;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RelativeLayout mainLinear;

  /**
   * A CardView, unlike mainLinear and mainLinearrr, which are RelativeLayouts; the names do not
   * show the type, so check the declaration before using it.
   */
  @NonNull
  public final CardView mainLinearr;

  @NonNull
  public final RelativeLayout mainLinearrr;

  @NonNull
  public final CardView secondLinear;

  @NonNull
  public final CardView secondLinearr;

  @NonNull
  public final LinearLayout thirdLinearr;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtTopToolbarTitle;

  @NonNull
  public final LinearLayout typeLinear;

  @NonNull
  public final LinearLayout typeLinearr;

  private ShimmerLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout PurchasedTitle, @NonNull RelativeLayout bottomSheetRL,
      @NonNull CardView btnBuyNow, @NonNull ImageView imgBack,
      @NonNull RelativeLayout mainLinear, @NonNull CardView mainLinearr,
      @NonNull RelativeLayout mainLinearrr, @NonNull CardView secondLinear,
      @NonNull CardView secondLinearr, @NonNull LinearLayout thirdLinearr, @NonNull Toolbar toolbar,
      @NonNull TextView txtTopToolbarTitle, @NonNull LinearLayout typeLinear,
      @NonNull LinearLayout typeLinearr) {
    this.rootView = rootView;
    this.PurchasedTitle = PurchasedTitle;
    this.bottomSheetRL = bottomSheetRL;
    this.btnBuyNow = btnBuyNow;
    this.imgBack = imgBack;
    this.mainLinear = mainLinear;
    this.mainLinearr = mainLinearr;
    this.mainLinearrr = mainLinearrr;
    this.secondLinear = secondLinear;
    this.secondLinearr = secondLinearr;
    this.thirdLinearr = thirdLinearr;
    this.toolbar = toolbar;
    this.txtTopToolbarTitle = txtTopToolbarTitle;
    this.typeLinear = typeLinear;
    this.typeLinearr = typeLinearr;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params without attaching; attachment happens once at addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.shimmer_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // Each lookup sets id before it runs, so a break always reports the view that was not found,
    // for example img_back if btnBuyNow was present and the back image was not.
    missingId: {
      id = R.id.PurchasedTitle;
      RelativeLayout PurchasedTitle = ViewBindings.findChildViewById(rootView, id);
      if (PurchasedTitle == null) {
        break missingId;
      }

      // The root stands in for this field, so it has no id check; the cast throws
      // ClassCastException if the root is not a RelativeLayout.
      RelativeLayout bottomSheetRL = (RelativeLayout) rootView;

      id = R.id.btnBuyNow;
      CardView btnBuyNow = ViewBindings.findChildViewById(rootView, id);
      if (btnBuyNow == null) {
        break missingId;
      }

      // The ids from here on are snake_case (img_back, main_linear and so on) while the fields are
      // camelCase, so renaming an id in the layout means editing the R.id reference, not the
      // field.
      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.main_linear;
      RelativeLayout mainLinear = ViewBindings.findChildViewById(rootView, id);
      if (mainLinear == null) {
        break missingId;
      }

      id = R.id.main_linearr;
      // The generic lookup is cast to the declared type, so the view with id main_linearr must
      // really be a CardView, or this assignment throws ClassCastException.
      CardView mainLinearr = ViewBindings.findChildViewById(rootView, id);
      if (mainLinearr == null) {
        break missingId;
      }

      id = R.id.main_linearrr;
      RelativeLayout mainLinearrr = ViewBindings.findChildViewById(rootView, id);
      if (mainLinearrr == null) {
        break missingId;
      }

      id = R.id.second_linear;
      CardView secondLinear = ViewBindings.findChildViewById(rootView, id);
      if (secondLinear == null) {
        break missingId;
      }

      id = R.id.second_linearr;
      CardView secondLinearr = ViewBindings.findChildViewById(rootView, id);
      if (secondLinearr == null) {
        break missingId;
      }

      id = R.id.third_linearr;
      LinearLayout thirdLinearr = ViewBindings.findChildViewById(rootView, id);
      if (thirdLinearr == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // This must be the androidx.appcompat Toolbar, not the platform one, for the same cast to
      // succeed.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_top_toolbar_title;
      TextView txtTopToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTopToolbarTitle == null) {
        break missingId;
      }

      id = R.id.typeLinear;
      LinearLayout typeLinear = ViewBindings.findChildViewById(rootView, id);
      if (typeLinear == null) {
        break missingId;
      }

      id = R.id.typeLinearr;
      LinearLayout typeLinearr = ViewBindings.findChildViewById(rootView, id);
      if (typeLinearr == null) {
        break missingId;
      }

      return new ShimmerLayoutBinding((RelativeLayout) rootView, PurchasedTitle, bottomSheetRL,
          btnBuyNow, imgBack, mainLinear, mainLinearr, mainLinearrr, secondLinear, secondLinearr,
          thirdLinearr, toolbar, txtTopToolbarTitle, typeLinear, typeLinearr);
    }
    // Builds the exception text from the name of the failed id instead of its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
