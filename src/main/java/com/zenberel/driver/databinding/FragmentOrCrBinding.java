/*
 * Inflates or binds the fragment_or_cr layout and keeps typed references to its RelativeLayout
 * root and eleven required child views. Both inflate overloads route into bind, which checks each
 * id in a set order and throws on the first view it cannot find. Otherwise bind passes all views
 * to the private constructor. The children form matching cr and or pairs of image, animation and
 * tap text, alongside a button, the releVi and releVr RelativeLayouts and two title texts.
 */
package com.zenberel.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zenberel.driver.R;

/**
 * Only bind creates instances, so fields are never null and never reassigned.
 */
public final class FragmentOrCrBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ImageView ivImageCr;

  @NonNull
  public final ImageView ivImageOr;

  @NonNull
  public final LottieAnimationView lottieImgCr;

  @NonNull
  public final LottieAnimationView lottieImgOr;

  @NonNull
  public final RelativeLayout releVi;

  @NonNull
  public final RelativeLayout releVr;

  @NonNull
  public final TextView tapToSelectCr;

  @NonNull
  public final TextView tapToSelectOr;

  @NonNull
  public final TextView tvViTitle;

  @NonNull
  public final TextView tvVrTitle;

  /**
   * Parameters are positional, with several same-typed neighbours. Swapping ivImageCr and
   * ivImageOr would still compile, so keep this order in step with the call in bind.
   */
  private FragmentOrCrBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSubmit,
      @NonNull ImageView ivImageCr, @NonNull ImageView ivImageOr,
      @NonNull LottieAnimationView lottieImgCr, @NonNull LottieAnimationView lottieImgOr,
      @NonNull RelativeLayout releVi, @NonNull RelativeLayout releVr,
      @NonNull TextView tapToSelectCr, @NonNull TextView tapToSelectOr,
      @NonNull TextView tvViTitle, @NonNull TextView tvVrTitle) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.ivImageCr = ivImageCr;
    this.ivImageOr = ivImageOr;
    this.lottieImgCr = lottieImgCr;
    this.lottieImgOr = lottieImgOr;
    this.releVi = releVi;
    this.releVr = releVr;
    this.tapToSelectCr = tapToSelectCr;
    this.tapToSelectOr = tapToSelectOr;
    this.tvViTitle = tvViTitle;
    this.tvVrTitle = tvVrTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrCrBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the root comes back detached, and the caller must add it to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrCrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view by hand keeps root as the layout's own top
    // view. With attach true the inflater would return the parent instead, and bind would look in
    // the wrong tree.
    View root = inflater.inflate(R.layout.fragment_or_cr, parent, false);
    // A true attachToParent with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrCrBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // Within each pair the cr id is checked before the or id. So if both iv_image_cr and
      // iv_image_or are absent, the error names iv_image_cr.
      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.iv_image_cr;
      ImageView ivImageCr = ViewBindings.findChildViewById(rootView, id);
      if (ivImageCr == null) {
        break missingId;
      }

      id = R.id.iv_image_or;
      ImageView ivImageOr = ViewBindings.findChildViewById(rootView, id);
      if (ivImageOr == null) {
        break missingId;
      }

      id = R.id.lottie_img_cr;
      LottieAnimationView lottieImgCr = ViewBindings.findChildViewById(rootView, id);
      if (lottieImgCr == null) {
        break missingId;
      }

      id = R.id.lottie_img_or;
      LottieAnimationView lottieImgOr = ViewBindings.findChildViewById(rootView, id);
      if (lottieImgOr == null) {
        break missingId;
      }

      id = R.id.rele_vi;
      RelativeLayout releVi = ViewBindings.findChildViewById(rootView, id);
      if (releVi == null) {
        break missingId;
      }

      id = R.id.rele_vr;
      RelativeLayout releVr = ViewBindings.findChildViewById(rootView, id);
      if (releVr == null) {
        break missingId;
      }

      id = R.id.tap_to_select_cr;
      TextView tapToSelectCr = ViewBindings.findChildViewById(rootView, id);
      if (tapToSelectCr == null) {
        break missingId;
      }

      id = R.id.tap_to_select_or;
      TextView tapToSelectOr = ViewBindings.findChildViewById(rootView, id);
      if (tapToSelectOr == null) {
        break missingId;
      }

      id = R.id.tv_vi_title;
      TextView tvViTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvViTitle == null) {
        break missingId;
      }

      id = R.id.tv_vr_title;
      TextView tvVrTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVrTitle == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the layout's root element is a
      // RelativeLayout.
      return new FragmentOrCrBinding((RelativeLayout) rootView, btnSubmit, ivImageCr, ivImageOr,
          lottieImgCr, lottieImgOr, releVi, releVr, tapToSelectCr, tapToSelectOr, tvViTitle,
          tvVrTitle);
    }
    // id is the one that triggered the break. For example, it is tv_vr_title only when all ten
    // earlier lookups succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
