/*
 * Inflates or binds the passport fragment layout, holding its RelativeLayout root and three
 * required child views. Both inflate overloads pass the new root to bind. bind checks the three
 * ids in order and throws with the name of the first one it cannot find, before any binding object
 * exists.
 */
package com.zenberel.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenberel.driver.R;

public final class FragmentPassportBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as TextView, not Button, so callers get only the TextView API for it.
   */
  @NonNull
  public final TextView btnSaveEditLicense;

  @NonNull
  public final ImageView licenseImg;

  @NonNull
  public final TextView tapToUpload;

  private FragmentPassportBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnSaveEditLicense, @NonNull ImageView licenseImg,
      @NonNull TextView tapToUpload) {
    this.rootView = rootView;
    this.btnSaveEditLicense = btnSaveEditLicense;
    this.licenseImg = licenseImg;
    this.tapToUpload = tapToUpload;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPassportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPassportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach is done by hand after inflating so that root is the layout's own view, which bind
    // needs. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_passport, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPassportBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.btn_save_editLicense;
      TextView btnSaveEditLicense = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveEditLicense == null) {
        break missingId;
      }

      id = R.id.licenseImg;
      ImageView licenseImg = ViewBindings.findChildViewById(rootView, id);
      if (licenseImg == null) {
        break missingId;
      }

      id = R.id.tapToUpload;
      TextView tapToUpload = ViewBindings.findChildViewById(rootView, id);
      if (tapToUpload == null) {
        break missingId;
      }

      // Reached only once all three views exist; the cast then requires the root element to be a
      // RelativeLayout.
      return new FragmentPassportBinding((RelativeLayout) rootView, btnSaveEditLicense, licenseImg,
          tapToUpload);
    }
    // For example, if licenseImg is absent, btn_save_editLicense has already passed. The message
    // then names licenseImg, and tapToUpload is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
