/*
 * Binds the dialog_loader layout, whose root is a single ProgressBar that is both the root and the
 * only exposed view, so no id lookups are needed.
 */
package com.zenberel.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenberel.driver.R;

public final class DialogLoaderBinding implements ViewBinding {
  @NonNull
  private final ProgressBar rootView;

  /**
   * Same object as rootView; both refer to the inflated ProgressBar.
   */
  @NonNull
  public final ProgressBar ProgressBarLoader;

  private DialogLoaderBinding(@NonNull ProgressBar rootView, @NonNull ProgressBar ProgressBarLoader) {
    this.rootView = rootView;
    this.ProgressBarLoader = ProgressBarLoader;
  }

  @Override
  @NonNull
  public ProgressBar getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_loader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoaderBinding bind(@NonNull View rootView) {
    // An explicit null check stands in for the id lookups other bindings use; a null argument
    // fails here with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here.
    ProgressBar ProgressBarLoader = (ProgressBar) rootView;

    return new DialogLoaderBinding((ProgressBar) rootView, ProgressBarLoader);
  }
}
