/*
 * Gives typed access to the eight required views of the license image form under a RelativeLayout
 * root: two EditTexts, three ImageViews and three TextViews. The front and back image slots each
 * have their own tap-to-upload TextView. The inflate overloads inflate fragment_add_license_image
 * and hand its root to bind, which finds every child by id in turn and throws on the first absent
 * one. A caller keeps the returned instance and reads the public final fields instead of searching
 * the view tree again.
 */
package com.zenberel.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenberel.driver.R;

public final class FragmentAddLicenseImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as TextView, so bind throws ClassCastException if the view under btn_save_editLicense is
   * of a class outside the TextView hierarchy.
   */
  @NonNull
  public final TextView btnSaveEditLicense;

  @NonNull
  public final EditText expirationDate;

  @NonNull
  public final ImageView ivClearFullLicence;

  @NonNull
  public final ImageView licenseImg;

  /**
   * Front and back images are separate required views; a layout with only licenseImg passes that
   * check and then fails at licenseImgBack.
   */
  @NonNull
  public final ImageView licenseImgBack;

  @NonNull
  public final EditText licenseNumber;

  @NonNull
  public final TextView tapToUpload;

  @NonNull
  public final TextView tapToUploadBack;

  private FragmentAddLicenseImageBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnSaveEditLicense, @NonNull EditText expirationDate,
      @NonNull ImageView ivClearFullLicence, @NonNull ImageView licenseImg,
      @NonNull ImageView licenseImgBack, @NonNull EditText licenseNumber,
      @NonNull TextView tapToUpload, @NonNull TextView tapToUploadBack) {
    this.rootView = rootView;
    this.btnSaveEditLicense = btnSaveEditLicense;
    this.expirationDate = expirationDate;
    this.ivClearFullLicence = ivClearFullLicence;
    this.licenseImg = licenseImg;
    this.licenseImgBack = licenseImgBack;
    this.licenseNumber = licenseNumber;
    this.tapToUpload = tapToUpload;
    this.tapToUploadBack = tapToUploadBack;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddLicenseImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets attachToRoot false, so a null parent is allowed; when attachToParent is true
   * the root is added with addView, which needs parent to be non-null.
   */
  @NonNull
  public static FragmentAddLicenseImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_add_license_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddLicenseImageBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the error.
    int id;
    // Example: if tapToUpload is missing, the six earlier lookups succeed, id is left at
    // R.id.tapToUpload, and tapToUploadBack is never searched.
    missingId: {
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

      // Reached only with all eight children found; the root must be a RelativeLayout or this cast
      // throws.
      return new FragmentAddLicenseImageBinding((RelativeLayout) rootView, btnSaveEditLicense,
          expirationDate, ivClearFullLicence, licenseImg, licenseImgBack, licenseNumber, tapToUpload,
          tapToUploadBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
