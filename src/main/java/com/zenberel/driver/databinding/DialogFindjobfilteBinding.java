/*
 * Binds the views of the dialog_findjobfilte layout to typed fields, so callers reach them without
 * their own lookups. Either inflate overload builds the view tree and hands it to bind. bind looks
 * up fifteen required child views by id in a fixed order, then either returns a binding that holds
 * all of them or throws, naming the first one it could not find. The layout root is held privately
 * and returned by getRoot. A separate, nested RelativeLayout whose id is rootView is exposed
 * through the public field of that name. Every field is final and set once in the constructor.
 */
package com.zenberel.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenberel.driver.R;
import com.zenberel.driver.easysignseekbar.SignSeekBar;

public final class DialogFindjobfilteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final SignSeekBar demo5SeekBar3;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final ImageView img;

  @NonNull
  public final RelativeLayout layoutCurrentLocation;

  @NonNull
  public final LinearLayout layoutSubmitReview;

  @NonNull
  public final RelativeLayout popupHeader;

  @NonNull
  public final RadioButton radioCurrentAdd;

  @NonNull
  public final RadioButton radioEditAdd;

  @NonNull
  public final RadioGroup radioGroup;

  /**
   * Nested RelativeLayout found by the id rootView inside the tree; it is not the same object as
   * getRoot().
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView txtCurrentLocation;

  @NonNull
  public final TextView txtDone;

  @NonNull
  public final TextView txtMsg;

  @NonNull
  public final TextView txtOr;

  @NonNull
  public final TextView txtZipcode;

  /**
   * Only bind calls this. The parameter names are crossed relative to the fields: the rootView
   * parameter is the layout root and goes to rootView_, while the rootView_ parameter is the
   * nested RelativeLayout and goes to the public rootView.
   */
  private DialogFindjobfilteBinding(@NonNull LinearLayout rootView, @NonNull SignSeekBar demo5SeekBar3,
      @NonNull ImageView imageClose, @NonNull ImageView img,
      @NonNull RelativeLayout layoutCurrentLocation, @NonNull LinearLayout layoutSubmitReview,
      @NonNull RelativeLayout popupHeader, @NonNull RadioButton radioCurrentAdd,
      @NonNull RadioButton radioEditAdd, @NonNull RadioGroup radioGroup,
      @NonNull RelativeLayout rootView_, @NonNull TextView txtCurrentLocation,
      @NonNull TextView txtDone, @NonNull TextView txtMsg, @NonNull TextView txtOr,
      @NonNull TextView txtZipcode) {
    this.rootView_ = rootView;
    this.demo5SeekBar3 = demo5SeekBar3;
    this.imageClose = imageClose;
    this.img = img;
    this.layoutCurrentLocation = layoutCurrentLocation;
    this.layoutSubmitReview = layoutSubmitReview;
    this.popupHeader = popupHeader;
    this.radioCurrentAdd = radioCurrentAdd;
    this.radioEditAdd = radioEditAdd;
    this.radioGroup = radioGroup;
    this.rootView = rootView_;
    this.txtCurrentLocation = txtCurrentLocation;
    this.txtDone = txtDone;
    this.txtMsg = txtMsg;
    this.txtOr = txtOr;
    this.txtZipcode = txtZipcode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static DialogFindjobfilteBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has nothing to build LayoutParams from, so the root comes back
    // detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFindjobfilteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can create LayoutParams that match it, and attaching
    // is always false here; attaching is done below by hand so that the returned view is the
    // layout root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_findjobfilte, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind is shared by both inflate overloads and by callers that already hold a view tree built
    // from this layout.
    return bind(root);
  }

  @NonNull
  public static DialogFindjobfilteBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Lookups run in a fixed order, so when several views are missing only the earliest is
    // reported; for example, if both img and txt_done are absent, the error names img because it
    // is checked third.
    missingId: {
      id = R.id.demo_5_seek_bar_3;
      SignSeekBar demo5SeekBar3 = ViewBindings.findChildViewById(rootView, id);
      if (demo5SeekBar3 == null) {
        break missingId;
      }

      id = R.id.image_close;
      ImageView imageClose = ViewBindings.findChildViewById(rootView, id);
      if (imageClose == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.layout_current_location;
      RelativeLayout layoutCurrentLocation = ViewBindings.findChildViewById(rootView, id);
      if (layoutCurrentLocation == null) {
        break missingId;
      }

      id = R.id.layoutSubmit_review;
      LinearLayout layoutSubmitReview = ViewBindings.findChildViewById(rootView, id);
      if (layoutSubmitReview == null) {
        break missingId;
      }

      id = R.id.popup_header;
      RelativeLayout popupHeader = ViewBindings.findChildViewById(rootView, id);
      if (popupHeader == null) {
        break missingId;
      }

      id = R.id.radio_currentAdd;
      RadioButton radioCurrentAdd = ViewBindings.findChildViewById(rootView, id);
      if (radioCurrentAdd == null) {
        break missingId;
      }

      id = R.id.radio_EditAdd;
      RadioButton radioEditAdd = ViewBindings.findChildViewById(rootView, id);
      if (radioEditAdd == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.rootView;
      // The local carries an underscore because the parameter rootView is already taken by the
      // layout root; this is the nested RelativeLayout with the id rootView.
      RelativeLayout rootView_ = ViewBindings.findChildViewById(rootView, id);
      if (rootView_ == null) {
        break missingId;
      }

      id = R.id.txt_current_location;
      TextView txtCurrentLocation = ViewBindings.findChildViewById(rootView, id);
      if (txtCurrentLocation == null) {
        break missingId;
      }

      id = R.id.txt_done;
      TextView txtDone = ViewBindings.findChildViewById(rootView, id);
      if (txtDone == null) {
        break missingId;
      }

      id = R.id.txt_msg;
      TextView txtMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtMsg == null) {
        break missingId;
      }

      id = R.id.txt_or;
      TextView txtOr = ViewBindings.findChildViewById(rootView, id);
      if (txtOr == null) {
        break missingId;
      }

      id = R.id.txt_zipcode;
      TextView txtZipcode = ViewBindings.findChildViewById(rootView, id);
      if (txtZipcode == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; the cast assumes the layout root is a
      // LinearLayout and throws ClassCastException otherwise.
      return new DialogFindjobfilteBinding((LinearLayout) rootView, demo5SeekBar3, imageClose, img,
          layoutCurrentLocation, layoutSubmitReview, popupHeader, radioCurrentAdd, radioEditAdd,
          radioGroup, rootView_, txtCurrentLocation, txtDone, txtMsg, txtOr, txtZipcode);
    }
    // getResourceName turns the int id into its full resource name, of the form
    // package:id/txt_zipcode, so the message names the layout entry rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here surfaces a mismatched layout at bind time, instead of later through a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
