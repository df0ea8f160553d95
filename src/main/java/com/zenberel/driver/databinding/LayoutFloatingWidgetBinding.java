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

import com.zenberel.driver.R;

/**
 * Holds typed references to the views of layout_floating_widget. Only floating_image is looked up;
 * rootContainer is the root view.
 */
public final class LayoutFloatingWidgetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView floatingImage;

  @NonNull
  public final RelativeLayout rootContainer;

  private LayoutFloatingWidgetBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView floatingImage, @NonNull RelativeLayout rootContainer) {
    this.rootView = rootView;
    this.floatingImage = floatingImage;
    this.rootContainer = rootContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFloatingWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFloatingWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; parent is passed so the root gets matching layout params.
    View root = inflater.inflate(R.layout.layout_floating_widget, parent, false);
    if (attachToParent) {
      // Attaching with a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFloatingWidgetBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the id of the view that was not found.
    int id;
    // The only lookup that can fail is floating_image, so id always names it when the block is
    // left by break.
    missingId: {
      id = R.id.floating_image;
      ImageView floatingImage = ViewBindings.findChildViewById(rootView, id);
      if (floatingImage == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a RelativeLayout.
      RelativeLayout rootContainer = (RelativeLayout) rootView;

      return new LayoutFloatingWidgetBinding((RelativeLayout) rootView, floatingImage,
          rootContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
