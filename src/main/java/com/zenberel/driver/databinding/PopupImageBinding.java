/*
 * Binds the image popup, a RelativeLayout root holding a cancel Button and an ImageView, to typed
 * fields. The root doubles as layoutDialogBackground. inflate creates the view tree and passes it
 * to bind. bind verifies both children before constructing the binding and throws naming the first
 * one it cannot find.
 */
package com.zenberel.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenberel.driver.R;

public final class PopupImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final ImageView ivSign;

  /**
   * The same object as rootView; bind fills it by casting the root, not through a lookup.
   */
  @NonNull
  public final RelativeLayout layoutDialogBackground;

  private PopupImageBinding(@NonNull RelativeLayout rootView, @NonNull Button btnCancel,
      @NonNull ImageView ivSign, @NonNull RelativeLayout layoutDialogBackground) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.ivSign = ivSign;
    this.layoutDialogBackground = layoutDialogBackground;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned View is the popup's own root, which bind
    // expects; parent.addView attaches it afterwards only when requested.
    View root = inflater.inflate(R.layout.popup_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupImageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // btnCancel is checked before ivSign, so if both are missing the exception names btnCancel.
      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.ivSign;
      ImageView ivSign = ViewBindings.findChildViewById(rootView, id);
      if (ivSign == null) {
        break missingId;
      }

      // Cast only after both lookups succeed, so a root that is not a RelativeLayout fails here
      // with a ClassCastException instead of the missing-view error.
      RelativeLayout layoutDialogBackground = (RelativeLayout) rootView;

      return new PopupImageBinding((RelativeLayout) rootView, btnCancel, ivSign,
          layoutDialogBackground);
    }
    // Reached only by a break, with id still set to the ID of the child whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
