/*
 * Wraps the inflated street pickup OTP dialog layout, whose root must be a RelativeLayout, and
 * holds no child views. Both inflate methods end in bind, and bind can also wrap a view the caller
 * has already inflated.
 */
package com.zenberel.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenberel.driver.R;

public final class StreetPickupOtpDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private StreetPickupOtpDialogBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StreetPickupOtpDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StreetPickupOtpDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets it supply layout parameters while the
    // returned view stays the layout's own root; when attachToParent is true the parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.street_pickup_otp_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StreetPickupOtpDialogBinding bind(@NonNull View rootView) {
    // A null root fails here with a named exception before the cast; a root of any other type
    // fails the cast instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new StreetPickupOtpDialogBinding((RelativeLayout) rootView);
  }
}
