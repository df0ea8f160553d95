/*
 * Binds the screenshot item layout, whose RelativeLayout root holds one RoundedImageView from the
 * rounded-image library, exposed as imgScreenshot. inflate builds the view and passes it to bind.
 * bind looks the image up by id and throws a NullPointerException naming the id when it is absent,
 * so imgScreenshot is never null.
 */
package com.zenberel.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.zenberel.driver.R;

public final class ItemBoxScreenshotBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView imgScreenshot;

  private ItemBoxScreenshotBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView imgScreenshot) {
    this.rootView = rootView;
    this.imgScreenshot = imgScreenshot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBoxScreenshotBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no container LayoutParams until the caller adds
    // it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBoxScreenshotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_box_screenshot, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBoxScreenshotBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.imgScreenshot;
      RoundedImageView imgScreenshot = ViewBindings.findChildViewById(rootView, id);
      if (imgScreenshot == null) {
        break missingId;
      }

      // The root must be a RelativeLayout. Any other root type throws ClassCastException here,
      // after the image has already been found.
      return new ItemBoxScreenshotBinding((RelativeLayout) rootView, imgScreenshot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
