/*
 * Binds the activity_authentication layout, whose root is a LinearLayout, exposing its single
 * required child FrameLayout as a field. inflate builds the view tree and passes its root to bind,
 * which looks up that one child and constructs the binding, or throws a NullPointerException
 * naming the id if it is absent.
 */
package com.zenberel.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenberel.driver.R;

public final class ActivityAuthenticationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flAuthenticationFragments;

  private ActivityAuthenticationBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flAuthenticationFragments) {
    this.rootView = rootView;
    this.flAuthenticationFragments = flAuthenticationFragments;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout's own root, not parent; a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_authentication, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuthenticationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.fl_authentication_fragments;
      FrameLayout flAuthenticationFragments = ViewBindings.findChildViewById(rootView, id);
      if (flAuthenticationFragments == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a view of another type throws
      // ClassCastException.
      return new ActivityAuthenticationBinding((LinearLayout) rootView,
          flAuthenticationFragments);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
