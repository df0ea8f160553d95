/*
 * Binds the privacy-policy layout's six required child views to final fields, so callers reach
 * them without repeating lookups. inflate loads the layout without attaching it, adds it to a
 * parent only when asked, and passes the root to bind. bind checks appbarlayout, img_back,
 * progressBar, toolbar, toolbar_title and webViewPrivacyPolicy in that order. It either builds the
 * binding or throws, naming the first id it could not find.
 */
package com.zenberel.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.zenberel.driver.R;

public final class ActivityPrivacyPolicyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final ImageButton imgBack;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final WebView webViewPrivacyPolicy;

  /**
   * Private; bind is the only caller, and it passes a RelativeLayout root plus views it has
   * already checked for null.
   */
  private ActivityPrivacyPolicyBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appbarlayout, @NonNull ImageButton imgBack,
      @NonNull ProgressBar progressBar, @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle,
      @NonNull WebView webViewPrivacyPolicy) {
    this.rootView = rootView;
    this.appbarlayout = appbarlayout;
    this.imgBack = imgBack;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.webViewPrivacyPolicy = webViewPrivacyPolicy;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params; attachToRoot false keeps the inflater from adding
    // the view. When asked, addView below does that, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_privacy_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacyPolicyBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out here with id still set to that view's id, so no later lookups
    // run.
    missingId: {
      id = R.id.appbarlayout;
      AppBarLayout appbarlayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarlayout == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageButton imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.webViewPrivacyPolicy;
      WebView webViewPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (webViewPrivacyPolicy == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a RelativeLayout.
      return new ActivityPrivacyPolicyBinding((RelativeLayout) rootView, appbarlayout, imgBack,
          progressBar, toolbar, toolbarTitle, webViewPrivacyPolicy);
    }
    // getResourceName throws Resources.NotFoundException if the id has no name in rootView's
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
