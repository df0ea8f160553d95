/*
 * Binds the activity_view_box_image layout: a RelativeLayout root holding a back icon and a
 * PhotoView from the chrisbanes photoview library. inflate creates the tree and passes its root to
 * bind. bind requires both children and throws, naming the first missing id.
 */
package com.zenberel.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.chrisbanes.photoview.PhotoView;
import com.zenberel.driver.R;

public final class ActivityViewBoxImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final PhotoView ivBoxImage;

  private ActivityViewBoxImageBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull PhotoView ivBoxImage) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivBoxImage = ivBoxImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViewBoxImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewBoxImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; attaching is left to the next lines so that the new
    // root, not parent, reaches bind.
    View root = inflater.inflate(R.layout.activity_view_box_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewBoxImageBinding bind(@NonNull View rootView) {
    int id;
    // Two lookups, ivBack then ivBoxImage; a null from either breaks here to the throw, with id
    // naming the one that failed.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivBoxImage;
      PhotoView ivBoxImage = ViewBindings.findChildViewById(rootView, id);
      if (ivBoxImage == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException.
      return new ActivityViewBoxImageBinding((RelativeLayout) rootView, ivBack, ivBoxImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
