/*
 * Binds the views of the activity_dot_license layout, whose root is a RelativeLayout, to typed
 * final fields. inflate builds the tree and hands the root to bind. bind finds ten descendants by
 * id and stops with an exception at the first absent one; only when all are present does it create
 * the instance through the private constructor. getRoot returns that RelativeLayout.
 */
package com.zenberel.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.zenberel.driver.R;

public final class ActivityDotLicenseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbarlayout;

  /**
   * bind assigns the looked-up view to a TextView, so the element with id btn_dotLicense_save must
   * be a TextView or a subclass; any other type raises ClassCastException at that assignment.
   */
  @NonNull
  public final TextView btnDotLicenseSave;

  @NonNull
  public final EditText expirationDateDotLicense;

  @NonNull
  public final ImageButton imgBackDotLicense;

  @NonNull
  public final ImageView ivClearFullDotlicence;

  @NonNull
  public final ImageView licenseDotImg;

  @NonNull
  public final EditText licenseNumber;

  @NonNull
  public final TextView tapToUpload1;

  /**
   * This is the androidx.appcompat Toolbar, not android.widget.Toolbar. The XML element must be
   * that class or a subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final Toolbar toolbar1;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * The constructor is private, so every instance passes through bind's checks first and none of
   * its fields is null.
   */
  private ActivityDotLicenseBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appbarlayout, @NonNull TextView btnDotLicenseSave,
      @NonNull EditText expirationDateDotLicense, @NonNull ImageButton imgBackDotLicense,
      @NonNull ImageView ivClearFullDotlicence, @NonNull ImageView licenseDotImg,
      @NonNull EditText licenseNumber, @NonNull TextView tapToUpload1, @NonNull Toolbar toolbar1,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.appbarlayout = appbarlayout;
    this.btnDotLicenseSave = btnDotLicenseSave;
    this.expirationDateDotLicense = expirationDateDotLicense;
    this.imgBackDotLicense = imgBackDotLicense;
    this.ivClearFullDotlicence = ivClearFullDotlicence;
    this.licenseDotImg = licenseDotImg;
    this.licenseNumber = licenseNumber;
    this.tapToUpload1 = tapToUpload1;
    this.toolbar1 = toolbar1;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is neither given container layout params nor attached; the caller
   * places it, for example with setContentView(getRoot()).
   */
  @NonNull
  public static ActivityDotLicenseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDotLicenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here, and attachment happens on the next lines. A true
    // attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_dot_license, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDotLicenseBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // A break leaves id at the failed lookup and skips the return. If expirationDateDotLicense is
    // missing, id stays R.id.expirationDateDotLicense, the seven remaining lookups are skipped,
    // and that name goes into the message.
    missingId: {
      id = R.id.appbarlayout;
      AppBarLayout appbarlayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarlayout == null) {
        break missingId;
      }

      id = R.id.btn_dotLicense_save;
      TextView btnDotLicenseSave = ViewBindings.findChildViewById(rootView, id);
      if (btnDotLicenseSave == null) {
        break missingId;
      }

      id = R.id.expirationDateDotLicense;
      EditText expirationDateDotLicense = ViewBindings.findChildViewById(rootView, id);
      if (expirationDateDotLicense == null) {
        break missingId;
      }

      id = R.id.img_back_dotLicense;
      ImageButton imgBackDotLicense = ViewBindings.findChildViewById(rootView, id);
      if (imgBackDotLicense == null) {
        break missingId;
      }

      // The id is spelled Dotlicence, unlike the license spelling used elsewhere, and the lookup
      // must use it exactly as declared in resources.
      id = R.id.iv_clear_full_Dotlicence;
      ImageView ivClearFullDotlicence = ViewBindings.findChildViewById(rootView, id);
      if (ivClearFullDotlicence == null) {
        break missingId;
      }

      id = R.id.licenseDotImg;
      ImageView licenseDotImg = ViewBindings.findChildViewById(rootView, id);
      if (licenseDotImg == null) {
        break missingId;
      }

      id = R.id.licenseNumber;
      EditText licenseNumber = ViewBindings.findChildViewById(rootView, id);
      if (licenseNumber == null) {
        break missingId;
      }

      id = R.id.tapToUpload1;
      TextView tapToUpload1 = ViewBindings.findChildViewById(rootView, id);
      if (tapToUpload1 == null) {
        break missingId;
      }

      id = R.id.toolbar1;
      Toolbar toolbar1 = ViewBindings.findChildViewById(rootView, id);
      if (toolbar1 == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; the cast requires the layout's root element to
      // be a RelativeLayout.
      return new ActivityDotLicenseBinding((RelativeLayout) rootView, appbarlayout,
          btnDotLicenseSave, expirationDateDotLicense, imgBackDotLicense, ivClearFullDotlicence,
          licenseDotImg, licenseNumber, tapToUpload1, toolbar1, toolbarTitle);
    }
    // Converts the int id into its package:type/entry name so the exception names the XML id that
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
