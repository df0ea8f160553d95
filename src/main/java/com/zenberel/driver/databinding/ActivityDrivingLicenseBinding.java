/*
 * Binds the views of the activity_driving_license layout to typed final fields under a
 * RelativeLayout root; the views include front and back image views with matching upload labels.
 * Both inflate overloads end in bind. bind looks up twelve descendant ids in a fixed order and
 * throws on the first one missing, and only then uses the private constructor. Lookups search only
 * below the given root, so ids such as toolbar1 and licenseNumber, which other layouts also use,
 * resolve to this layout's views.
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

public final class ActivityDrivingLicenseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbarlayout;

  /**
   * bind stores this view in a TextView variable, so the element with id btn_save_editLicense must
   * be a TextView or subclass; any other type raises ClassCastException there.
   */
  @NonNull
  public final TextView btnSaveEditLicense;

  @NonNull
  public final EditText expirationDate;

  @NonNull
  public final ImageButton imgBackEditLicense;

  @NonNull
  public final ImageView ivClearFullLicence;

  /**
   * licenseImg and licenseImgBack are distinct ids, and bind requires both, so a layout with only
   * one image fails.
   */
  @NonNull
  public final ImageView licenseImg;

  @NonNull
  public final ImageView licenseImgBack;

  @NonNull
  public final EditText licenseNumber;

  @NonNull
  public final TextView tapToUpload;

  @NonNull
  public final TextView tapToUploadBack;

  /**
   * This is the androidx.appcompat Toolbar, so the XML element must be that class or a subclass
   * and not android.widget.Toolbar.
   */
  @NonNull
  public final Toolbar toolbar1;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * The constructor is private, so each instance comes from bind with all twelve views present and
   * no field null.
   */
  private ActivityDrivingLicenseBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appbarlayout, @NonNull TextView btnSaveEditLicense,
      @NonNull EditText expirationDate, @NonNull ImageButton imgBackEditLicense,
      @NonNull ImageView ivClearFullLicence, @NonNull ImageView licenseImg,
      @NonNull ImageView licenseImgBack, @NonNull EditText licenseNumber,
      @NonNull TextView tapToUpload, @NonNull TextView tapToUploadBack, @NonNull Toolbar toolbar1,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.appbarlayout = appbarlayout;
    this.btnSaveEditLicense = btnSaveEditLicense;
    this.expirationDate = expirationDate;
    this.imgBackEditLicense = imgBackEditLicense;
    this.ivClearFullLicence = ivClearFullLicence;
    this.licenseImg = licenseImg;
    this.licenseImgBack = licenseImgBack;
    this.licenseNumber = licenseNumber;
    this.tapToUpload = tapToUpload;
    this.tapToUploadBack = tapToUploadBack;
    this.toolbar1 = toolbar1;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is not attached and gets no container layout params; the caller adds
   * it, for example through setContentView(getRoot()).
   */
  @NonNull
  public static ActivityDrivingLicenseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDrivingLicenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent and attachToRoot false gives the root layout params for that container
    // without adding it to parent yet.
    View root = inflater.inflate(R.layout.activity_driving_license, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attachment, so a missing view throws after the root has already been added
    // to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityDrivingLicenseBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // A break keeps id at the failed lookup and skips the return. If licenseImgBack is missing, id
    // holds R.id.licenseImgBack, the five later lookups are skipped, and the message names that
    // id.
    missingId: {
      id = R.id.appbarlayout;
      AppBarLayout appbarlayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarlayout == null) {
        break missingId;
      }

      id = R.id.btn_save_editLicense;
      TextView btnSaveEditLicense = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveEditLicense == null) {
        break missingId;
      }

      id = R.id.expirationDate;
      EditText expirationDate = ViewBindings.findChildViewById(rootView, id);
      if (expirationDate == null) {
        break missingId;
      }

      id = R.id.img_back_editLicense;
      ImageButton imgBackEditLicense = ViewBindings.findChildViewById(rootView, id);
      if (imgBackEditLicense == null) {
        break missingId;
      }

      id = R.id.iv_clear_full_licence;
      ImageView ivClearFullLicence = ViewBindings.findChildViewById(rootView, id);
      if (ivClearFullLicence == null) {
        break missingId;
      }

      id = R.id.licenseImg;
      ImageView licenseImg = ViewBindings.findChildViewById(rootView, id);
      if (licenseImg == null) {
        break missingId;
      }

      id = R.id.licenseImgBack;
      ImageView licenseImgBack = ViewBindings.findChildViewById(rootView, id);
      if (licenseImgBack == null) {
        break missingId;
      }

      id = R.id.licenseNumber;
      EditText licenseNumber = ViewBindings.findChildViewById(rootView, id);
      if (licenseNumber == null) {
        break missingId;
      }

      id = R.id.tapToUpload;
      TextView tapToUpload = ViewBindings.findChildViewById(rootView, id);
      if (tapToUpload == null) {
        break missingId;
      }

      id = R.id.tapToUploadBack;
      TextView tapToUploadBack = ViewBindings.findChildViewById(rootView, id);
      if (tapToUploadBack == null) {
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

      // Reached only when all twelve lookups succeeded; the cast requires the inflated root to be
      // a RelativeLayout.
      return new ActivityDrivingLicenseBinding((RelativeLayout) rootView, appbarlayout,
          btnSaveEditLicense, expirationDate, imgBackEditLicense, ivClearFullLicence, licenseImg,
          licenseImgBack, licenseNumber, tapToUpload, tapToUploadBack, toolbar1, toolbarTitle);
    }
    // getResourceName converts the int id into its package:type/entry form so the exception names
    // the missing XML id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
