/*
 * Binds the item_loading_scrolling layout, a LinearLayout root holding a Lottie animation view and
 * a progress bar. inflate builds the tree and defers to bind, which requires both children by id
 * and throws naming the first one absent. The constructor then keeps both children with the root
 * for direct access.
 */
package com.zenberel.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zenberel.driver.R;

public final class ItemLoadingScrollingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView lottieScroll;

  @NonNull
  public final ProgressBar progressBar;

  private ItemLoadingScrollingBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView lottieScroll, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.lottieScroll = lottieScroll;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoadingScrollingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoadingScrollingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false in every case, so with attachToParent true the manual
    // addView needs a non-null parent.
    View root = inflater.inflate(R.layout.item_loading_scrolling, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoadingScrollingBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      // Checked before progressBar, so if both are absent the error names lottie_scroll.
      id = R.id.lottie_scroll;
      LottieAnimationView lottieScroll = ViewBindings.findChildViewById(rootView, id);
      if (lottieScroll == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout, and any other root type throws
      // ClassCastException even when both children were found.
      return new ItemLoadingScrollingBinding((LinearLayout) rootView, lottieScroll, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
