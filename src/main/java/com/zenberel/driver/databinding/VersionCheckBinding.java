/*
 * Wraps the inflated version check layout, a LinearLayout root holding an update button and an
 * animation view. The inflate methods inflate the layout and hand the root to bind, which finds
 * both children by id and only then builds the binding. A missing child ends bind with an
 * exception naming that child, so callers get either a complete binding or an exception.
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

import com.airbnb.lottie.LottieAnimationView;
import com.zenberel.driver.R;

public final class VersionCheckBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnVersionUpdate;

  /**
   * Typed as the Lottie animation view so callers can drive the animation directly without
   * casting.
   */
  @NonNull
  public final LottieAnimationView lottieScroll;

  private VersionCheckBinding(@NonNull LinearLayout rootView, @NonNull Button btnVersionUpdate,
      @NonNull LottieAnimationView lottieScroll) {
    this.rootView = rootView;
    this.btnVersionUpdate = btnVersionUpdate;
    this.lottieScroll = lottieScroll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VersionCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VersionCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout parameters here; attaching happens separately so bind sees
    // the layout root, and a null parent with attachToParent true throws in addView.
    View root = inflater.inflate(R.layout.version_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VersionCheckBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in a fixed order, button first; if the button is missing, the message names
    // btn_Version_Update even when lottie_scroll is missing too.
    missingId: {
      id = R.id.btn_Version_Update;
      Button btnVersionUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnVersionUpdate == null) {
        break missingId;
      }

      id = R.id.lottie_scroll;
      LottieAnimationView lottieScroll = ViewBindings.findChildViewById(rootView, id);
      if (lottieScroll == null) {
        break missingId;
      }

      // Casting assumes the layout root is a LinearLayout; another root type throws
      // ClassCastException here.
      return new VersionCheckBinding((LinearLayout) rootView, btnVersionUpdate, lottieScroll);
    }
    // The id still holds the failed lookup's value, which is turned into a resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
