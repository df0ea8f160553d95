/*
 * Binds item_showcase, whose only exposed view is its LinearLayout root, so no child lookup takes
 * place and binding cannot fail for a missing ID.
 */
package com.zenberel.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenberel.driver.R;

public final class ItemShowcaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the root view itself, the same object that getRoot returns.
   */
  @NonNull
  public final LinearLayout layoutAllwallet;

  private ItemShowcaseBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutAllwallet) {
    this.rootView = rootView;
    this.layoutAllwallet = layoutAllwallet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShowcaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShowcaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_showcase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShowcaseBinding bind(@NonNull View rootView) {
    // Casting null does not throw, so without this check a null argument would pass through both
    // casts and be stored in the binding.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException here.
    LinearLayout layoutAllwallet = (LinearLayout) rootView;

    return new ItemShowcaseBinding((LinearLayout) rootView, layoutAllwallet);
  }
}
