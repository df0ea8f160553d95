/*
 * Wraps the inflated profile image layout with typed references to its save button and circular
 * picture view. inflate builds the view tree from the layout resource and hands it to bind. bind
 * looks up each required child by ID and returns a binding that holds them with the LinearLayout
 * root, or throws an exception naming the first view it could not find.
 */
package com.zenberel.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenberel.driver.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentProfileImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSaveProfile;

  @NonNull
  public final CircleImageView ivProfilePicture;

  private FragmentProfileImageBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSaveProfile, @NonNull CircleImageView ivProfilePicture) {
    this.rootView = rootView;
    this.btnSaveProfile = btnSaveProfile;
    this.ivProfilePicture = ivProfilePicture;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done by hand below, so
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_profile_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileImageBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this block skips the return and lands on the throw, with id still holding the
    // ID whose lookup returned null; e.g. a found button but a missing picture leaves id on
    // iv_profile_picture.
    missingId: {
      id = R.id.btn_save_profile;
      Button btnSaveProfile = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveProfile == null) {
        break missingId;
      }

      id = R.id.iv_profile_picture;
      CircleImageView ivProfilePicture = ViewBindings.findChildViewById(rootView, id);
      if (ivProfilePicture == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a LinearLayout, even
      // when both children were found.
      return new FragmentProfileImageBinding((LinearLayout) rootView, btnSaveProfile,
          ivProfilePicture);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
