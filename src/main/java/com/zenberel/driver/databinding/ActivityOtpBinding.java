/*
 * Holds typed references to the six views of the activity_otp layout under its LinearLayout root.
 * inflate inflates the layout, optionally adds it to a parent, and hands the root to bind. bind
 * resolves each id in order and either returns a complete binding or throws, naming the first view
 * it could not find.
 */
package com.zenberel.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zenberel.driver.R;
import com.zenberel.driver.chaos.view.PinView;

public final class ActivityOtpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnVerifyNow;

  @NonNull
  public final FloatingActionButton fabOtp;

  @NonNull
  public final LinearLayout itemMainOtp;

  @NonNull
  public final PinView pinOtpView;

  @NonNull
  public final TextView tvAttemptsRemaining;

  @NonNull
  public final TextView tvResendOtp;

  /**
   * Called only from bind once every lookup has succeeded, so all six view fields are non-null.
   */
  private ActivityOtpBinding(@NonNull LinearLayout rootView, @NonNull Button btnVerifyNow,
      @NonNull FloatingActionButton fabOtp, @NonNull LinearLayout itemMainOtp,
      @NonNull PinView pinOtpView, @NonNull TextView tvAttemptsRemaining,
      @NonNull TextView tvResendOtp) {
    this.rootView = rootView;
    this.btnVerifyNow = btnVerifyNow;
    this.fabOtp = fabOtp;
    this.itemMainOtp = itemMainOtp;
    this.pinOtpView = pinOtpView;
    this.tvAttemptsRemaining = tvAttemptsRemaining;
    this.tvResendOtp = tvResendOtp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only shapes LayoutParams during inflation. Adding to it happens separately, so bind
   * receives the layout's own root. A true attachToParent with a null parent throws
   * NullPointerException at addView.
   */
  @NonNull
  public static ActivityOtpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_otp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's root and a LinearLayout, or the cast when the binding is built
   * throws ClassCastException.
   */
  @NonNull
  public static ActivityOtpBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    // The first absent id ends the checks. For example, a missing pin view leaves id at
    // R.id.pinOtpView, and tv_attempts_remaining and tv_resend_otp are never looked up.
    missingId: {
      id = R.id.btn_verify_now;
      Button btnVerifyNow = ViewBindings.findChildViewById(rootView, id);
      if (btnVerifyNow == null) {
        break missingId;
      }

      id = R.id.fab_otp;
      FloatingActionButton fabOtp = ViewBindings.findChildViewById(rootView, id);
      if (fabOtp == null) {
        break missingId;
      }

      // item_main_otp is searched for beneath rootView, so it must be a descendant view. The root
      // itself would not match even if it carried this id.
      id = R.id.item_main_otp;
      LinearLayout itemMainOtp = ViewBindings.findChildViewById(rootView, id);
      if (itemMainOtp == null) {
        break missingId;
      }

      id = R.id.pinOtpView;
      // PinView comes from the app's own package. A view with this id of another class throws
      // ClassCastException at this assignment.
      PinView pinOtpView = ViewBindings.findChildViewById(rootView, id);
      if (pinOtpView == null) {
        break missingId;
      }

      id = R.id.tv_attempts_remaining;
      TextView tvAttemptsRemaining = ViewBindings.findChildViewById(rootView, id);
      if (tvAttemptsRemaining == null) {
        break missingId;
      }

      id = R.id.tv_resend_otp;
      TextView tvResendOtp = ViewBindings.findChildViewById(rootView, id);
      if (tvResendOtp == null) {
        break missingId;
      }

      return new ActivityOtpBinding((LinearLayout) rootView, btnVerifyNow, fabOtp, itemMainOtp,
          pinOtpView, tvAttemptsRemaining, tvResendOtp);
    }
    // The message gives the missing id in package:type/entry form, such as one ending in
    // id/tv_resend_otp.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
