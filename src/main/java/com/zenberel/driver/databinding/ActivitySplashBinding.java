/*
 * Binds the activity_splash layout: a FrameLayout root holding a full-screen splash image and two
 * LinearLayouts. The inflate overloads inflate the layout and pass the root to bind. bind looks up
 * the three views by id and throws on the first missing one.
 */
package com.zenberel.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenberel.driver.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout LinearSplashAnim;

  @NonNull
  public final ImageView ivFullScreenSplash;

  @NonNull
  public final LinearLayout layoutSmallSplashLogo;

  private ActivitySplashBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout LinearSplashAnim, @NonNull ImageView ivFullScreenSplash,
      @NonNull LinearLayout layoutSmallSplashLogo) {
    this.rootView = rootView;
    this.LinearSplashAnim = LinearSplashAnim;
    this.ivFullScreenSplash = ivFullScreenSplash;
    this.layoutSmallSplashLogo = layoutSmallSplashLogo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the layout root; the parent, when given, only
    // supplies layout params until addView.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The Linear_Splash_anim id fills the LinearSplashAnim field; field names follow the layout
      // ids.
      id = R.id.Linear_Splash_anim;
      LinearLayout LinearSplashAnim = ViewBindings.findChildViewById(rootView, id);
      if (LinearSplashAnim == null) {
        break missingId;
      }

      id = R.id.ivFullScreenSplash;
      ImageView ivFullScreenSplash = ViewBindings.findChildViewById(rootView, id);
      if (ivFullScreenSplash == null) {
        break missingId;
      }

      id = R.id.layoutSmallSplashLogo;
      LinearLayout layoutSmallSplashLogo = ViewBindings.findChildViewById(rootView, id);
      if (layoutSmallSplashLogo == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root, or ClassCastException is thrown.
      return new ActivitySplashBinding((FrameLayout) rootView, LinearSplashAnim, ivFullScreenSplash,
          layoutSmallSplashLogo);
    }
    // If ivFullScreenSplash is absent, id still equals R.id.ivFullScreenSplash, so the message
    // names it and layoutSmallSplashLogo is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
