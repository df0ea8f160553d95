/*
 * Binds the activity_faq layout, a LinearLayout holding a web view and a progress bar, to typed
 * fields. The inflate overloads create the view tree and pass it to bind. bind finds both children
 * by ID below the root and constructs the binding; a missing child ends in an exception naming its
 * ID.
 */
package com.zenberel.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenberel.driver.R;

public final class ActivityFaqBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView faqWebView;

  @NonNull
  public final ProgressBar progressFaq;

  private ActivityFaqBinding(@NonNull LinearLayout rootView, @NonNull WebView faqWebView,
      @NonNull ProgressBar progressFaq) {
    this.rootView = rootView;
    this.faqWebView = faqWebView;
    this.progressFaq = progressFaq;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the inflater from attaching, so a given parent only shapes
    // LayoutParams. Passing attachToParent as true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_faq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFaqBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view can be named in the exception.
    int id;
    // Only two lookups happen. If faq_webView is absent, the progress bar is never searched for
    // and the exception names faq_webView.
    missingId: {
      id = R.id.faq_webView;
      WebView faqWebView = ViewBindings.findChildViewById(rootView, id);
      if (faqWebView == null) {
        break missingId;
      }

      id = R.id.progress_faq;
      ProgressBar progressFaq = ViewBindings.findChildViewById(rootView, id);
      if (progressFaq == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws a ClassCastException.
      return new ActivityFaqBinding((LinearLayout) rootView, faqWebView, progressFaq);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
