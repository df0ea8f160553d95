/*
 * Inflates or binds the insurance fragment layout and gathers twenty-two required child views
 * under a RelativeLayout root. Both inflate overloads end in bind, which resolves every id in a
 * fixed order. If a view cannot be found, bind stops there and throws with that id's resource
 * name; otherwise it hands all views to the private constructor. Most fields come in five numbered
 * sets, each an ImageView, a LottieAnimationView, a RelativeLayout and a TextView sharing a suffix
 * from 1 to 5, plus one Button and one LinearLayout.
 */
package com.zenberel.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zenberel.driver.R;

/**
 * Built only from bind, so after construction every public field is non-null and belongs to the
 * same tree as getRoot.
 */
public final class FragmentInsuranceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSubmit;

  /**
   * Fields with the same digit are separate lookups, and the binding keeps no link between them.
   * Pairing ivPictureItem3 with lottieInsurance3, rlImageView3 or tapToSelect3 is left to the code
   * that uses them.
   */
  @NonNull
  public final ImageView ivPictureItem1;

  @NonNull
  public final ImageView ivPictureItem2;

  @NonNull
  public final ImageView ivPictureItem3;

  @NonNull
  public final ImageView ivPictureItem4;

  @NonNull
  public final ImageView ivPictureItem5;

  @NonNull
  public final LinearLayout llView;

  @NonNull
  public final LottieAnimationView lottieInsurance1;

  @NonNull
  public final LottieAnimationView lottieInsurance2;

  @NonNull
  public final LottieAnimationView lottieInsurance3;

  @NonNull
  public final LottieAnimationView lottieInsurance4;

  @NonNull
  public final LottieAnimationView lottieInsurance5;

  @NonNull
  public final RelativeLayout rlImageView1;

  @NonNull
  public final RelativeLayout rlImageView2;

  @NonNull
  public final RelativeLayout rlImageView3;

  @NonNull
  public final RelativeLayout rlImageView4;

  @NonNull
  public final RelativeLayout rlImageView5;

  @NonNull
  public final TextView tapToSelect1;

  @NonNull
  public final TextView tapToSelect2;

  @NonNull
  public final TextView tapToSelect3;

  @NonNull
  public final TextView tapToSelect4;

  @NonNull
  public final TextView tapToSelect5;

  /**
   * Twenty-three positional parameters, many of the same type in a row. Swapping two ImageView or
   * two TextView arguments still compiles, so this order must match the call in bind exactly.
   */
  private FragmentInsuranceBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSubmit,
      @NonNull ImageView ivPictureItem1, @NonNull ImageView ivPictureItem2,
      @NonNull ImageView ivPictureItem3, @NonNull ImageView ivPictureItem4,
      @NonNull ImageView ivPictureItem5, @NonNull LinearLayout llView,
      @NonNull LottieAnimationView lottieInsurance1, @NonNull LottieAnimationView lottieInsurance2,
      @NonNull LottieAnimationView lottieInsurance3, @NonNull LottieAnimationView lottieInsurance4,
      @NonNull LottieAnimationView lottieInsurance5, @NonNull RelativeLayout rlImageView1,
      @NonNull RelativeLayout rlImageView2, @NonNull RelativeLayout rlImageView3,
      @NonNull RelativeLayout rlImageView4, @NonNull RelativeLayout rlImageView5,
      @NonNull TextView tapToSelect1, @NonNull TextView tapToSelect2,
      @NonNull TextView tapToSelect3, @NonNull TextView tapToSelect4,
      @NonNull TextView tapToSelect5) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.ivPictureItem1 = ivPictureItem1;
    this.ivPictureItem2 = ivPictureItem2;
    this.ivPictureItem3 = ivPictureItem3;
    this.ivPictureItem4 = ivPictureItem4;
    this.ivPictureItem5 = ivPictureItem5;
    this.llView = llView;
    this.lottieInsurance1 = lottieInsurance1;
    this.lottieInsurance2 = lottieInsurance2;
    this.lottieInsurance3 = lottieInsurance3;
    this.lottieInsurance4 = lottieInsurance4;
    this.lottieInsurance5 = lottieInsurance5;
    this.rlImageView1 = rlImageView1;
    this.rlImageView2 = rlImageView2;
    this.rlImageView3 = rlImageView3;
    this.rlImageView4 = rlImageView4;
    this.rlImageView5 = rlImageView5;
    this.tapToSelect1 = tapToSelect1;
    this.tapToSelect2 = tapToSelect2;
    this.tapToSelect3 = tapToSelect3;
    this.tapToSelect4 = tapToSelect4;
    this.tapToSelect5 = tapToSelect5;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInsuranceBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives the root no parent, so the root comes back detached and no layout params are generated
    // for it from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInsuranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params can be generated for the root. Attaching is left
    // false because LayoutInflater would otherwise return the parent rather than the inflated
    // root, and bind needs the root itself.
    View root = inflater.inflate(R.layout.fragment_insurance, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInsuranceBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // Lookups run in groups by view type rather than by number: the button, five images, the
      // linear layout, five animations, five relative layouts, then five texts. If both
      // rl_image_view2 and tap_to_select1 are absent, the error names rl_image_view2 because it is
      // reached first. Nothing after the first absent view is checked.
      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.iv_picture_item1;
      ImageView ivPictureItem1 = ViewBindings.findChildViewById(rootView, id);
      if (ivPictureItem1 == null) {
        break missingId;
      }

      id = R.id.iv_picture_item2;
      ImageView ivPictureItem2 = ViewBindings.findChildViewById(rootView, id);
      if (ivPictureItem2 == null) {
        break missingId;
      }

      id = R.id.iv_picture_item3;
      ImageView ivPictureItem3 = ViewBindings.findChildViewById(rootView, id);
      if (ivPictureItem3 == null) {
        break missingId;
      }

      id = R.id.iv_picture_item4;
      ImageView ivPictureItem4 = ViewBindings.findChildViewById(rootView, id);
      if (ivPictureItem4 == null) {
        break missingId;
      }

      id = R.id.iv_picture_item5;
      ImageView ivPictureItem5 = ViewBindings.findChildViewById(rootView, id);
      if (ivPictureItem5 == null) {
        break missingId;
      }

      id = R.id.ll_view;
      LinearLayout llView = ViewBindings.findChildViewById(rootView, id);
      if (llView == null) {
        break missingId;
      }

      id = R.id.lottie_insurance_1;
      LottieAnimationView lottieInsurance1 = ViewBindings.findChildViewById(rootView, id);
      if (lottieInsurance1 == null) {
        break missingId;
      }

      id = R.id.lottie_insurance_2;
      LottieAnimationView lottieInsurance2 = ViewBindings.findChildViewById(rootView, id);
      if (lottieInsurance2 == null) {
        break missingId;
      }

      id = R.id.lottie_insurance_3;
      LottieAnimationView lottieInsurance3 = ViewBindings.findChildViewById(rootView, id);
      if (lottieInsurance3 == null) {
        break missingId;
      }

      id = R.id.lottie_insurance_4;
      LottieAnimationView lottieInsurance4 = ViewBindings.findChildViewById(rootView, id);
      if (lottieInsurance4 == null) {
        break missingId;
      }

      id = R.id.lottie_insurance_5;
      LottieAnimationView lottieInsurance5 = ViewBindings.findChildViewById(rootView, id);
      if (lottieInsurance5 == null) {
        break missingId;
      }

      id = R.id.rl_image_view1;
      RelativeLayout rlImageView1 = ViewBindings.findChildViewById(rootView, id);
      if (rlImageView1 == null) {
        break missingId;
      }

      id = R.id.rl_image_view2;
      RelativeLayout rlImageView2 = ViewBindings.findChildViewById(rootView, id);
      if (rlImageView2 == null) {
        break missingId;
      }

      id = R.id.rl_image_view3;
      RelativeLayout rlImageView3 = ViewBindings.findChildViewById(rootView, id);
      if (rlImageView3 == null) {
        break missingId;
      }

      id = R.id.rl_image_view4;
      RelativeLayout rlImageView4 = ViewBindings.findChildViewById(rootView, id);
      if (rlImageView4 == null) {
        break missingId;
      }

      id = R.id.rl_image_view5;
      RelativeLayout rlImageView5 = ViewBindings.findChildViewById(rootView, id);
      if (rlImageView5 == null) {
        break missingId;
      }

      id = R.id.tap_to_select1;
      TextView tapToSelect1 = ViewBindings.findChildViewById(rootView, id);
      if (tapToSelect1 == null) {
        break missingId;
      }

      id = R.id.tap_to_select2;
      TextView tapToSelect2 = ViewBindings.findChildViewById(rootView, id);
      if (tapToSelect2 == null) {
        break missingId;
      }

      id = R.id.tap_to_select3;
      TextView tapToSelect3 = ViewBindings.findChildViewById(rootView, id);
      if (tapToSelect3 == null) {
        break missingId;
      }

      id = R.id.tap_to_select4;
      TextView tapToSelect4 = ViewBindings.findChildViewById(rootView, id);
      if (tapToSelect4 == null) {
        break missingId;
      }

      id = R.id.tap_to_select5;
      TextView tapToSelect5 = ViewBindings.findChildViewById(rootView, id);
      if (tapToSelect5 == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's top element is not a RelativeLayout, even when
      // every child was found.
      return new FragmentInsuranceBinding((RelativeLayout) rootView, btnSubmit, ivPictureItem1,
          ivPictureItem2, ivPictureItem3, ivPictureItem4, ivPictureItem5, llView, lottieInsurance1,
          lottieInsurance2, lottieInsurance3, lottieInsurance4, lottieInsurance5, rlImageView1,
          rlImageView2, rlImageView3, rlImageView4, rlImageView5, tapToSelect1, tapToSelect2,
          tapToSelect3, tapToSelect4, tapToSelect5);
    }
    // Uses the id left by the last assignment before the break. The label missingId and this local
    // share a name but live in separate namespaces, so they do not clash.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
