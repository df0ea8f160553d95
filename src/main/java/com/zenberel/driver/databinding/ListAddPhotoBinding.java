/*
 * Binds the add-photo list item, whose ConstraintLayout root also serves as clImageDisplay, to
 * typed fields for its two ImageViews. inflate creates the tree and hands it to bind. bind checks
 * that both images exist before constructing the binding and throws if either is missing.
 */
package com.zenberel.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenberel.driver.R;

public final class ListAddPhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, so changes made through it also show through getRoot.
   */
  @NonNull
  public final ConstraintLayout clImageDisplay;

  @NonNull
  public final ImageView ivAddPhoto;

  @NonNull
  public final ImageView ivClose;

  private ListAddPhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clImageDisplay, @NonNull ImageView ivAddPhoto,
      @NonNull ImageView ivClose) {
    this.rootView = rootView;
    this.clImageDisplay = clImageDisplay;
    this.ivAddPhoto = ivAddPhoto;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListAddPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListAddPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_add_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListAddPhotoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Needs no lookup because the root itself fills this field, so it can never cause the
      // missing-view error; only the two ImageViews can.
      ConstraintLayout clImageDisplay = (ConstraintLayout) rootView;

      // ivAddPhoto is checked before ivClose, so when both are missing the exception names
      // ivAddPhoto.
      id = R.id.ivAddPhoto;
      ImageView ivAddPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivAddPhoto == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      return new ListAddPhotoBinding((ConstraintLayout) rootView, clImageDisplay, ivAddPhoto,
          ivClose);
    }
    // Reached only by a break, with id set to the ID of whichever ImageView came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
