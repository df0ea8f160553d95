/*
 * Binds the views of the activity_check_otp_and_km layout to typed final fields, so callers reach
 * them without repeated findViewById calls. Both inflate overloads build the view tree from the
 * layout and pass its root to bind. bind looks up twelve descendant views by resource id and calls
 * the private constructor only after all of them are found, so every field of an instance refers
 * to an existing view. getRoot returns the LinearLayout that bind received.
 */
package com.zenberel.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zenberel.driver.R;
import com.zenberel.driver.chaos.view.PinView;

public final class ActivityCheckOtpAndKmBinding implements ViewBinding {
  /**
   * The layout's top-level view is private and reachable only through getRoot. bind casts it to
   * LinearLayout, so a layout whose root is another type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names come from the ids with underscores removed and camel case applied. For example,
   * R.id.Linear_check_otp becomes LinearCheckOtp and R.id.ed_enterKm becomes edEnterKm, so search
   * for the id form when editing the XML.
   */
  @NonNull
  public final LinearLayout LinearCheckOtp;

  @NonNull
  public final LinearLayout LinearEnterKilometer;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final Button btnVerifyNow;

  @NonNull
  public final EditText edEnterKm;

  @NonNull
  public final FloatingActionButton fabBack;

  @NonNull
  public final LinearLayout itemMainOtp;

  @NonNull
  public final PinView pinOtpView;

  @NonNull
  public final TextView tvAttemptsRemaining;

  @NonNull
  public final TextView tvDistanceVariant;

  @NonNull
  public final TextView tvEnterKmTitle;

  @NonNull
  public final TextView tvResendOtp;

  /**
   * The constructor is private, so instances come only from bind, directly or through inflate, and
   * bind has already checked that every argument is non-null.
   */
  private ActivityCheckOtpAndKmBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout LinearCheckOtp, @NonNull LinearLayout LinearEnterKilometer,
      @NonNull Button btnSubmit, @NonNull Button btnVerifyNow, @NonNull EditText edEnterKm,
      @NonNull FloatingActionButton fabBack, @NonNull LinearLayout itemMainOtp,
      @NonNull PinView pinOtpView, @NonNull TextView tvAttemptsRemaining,
      @NonNull TextView tvDistanceVariant, @NonNull TextView tvEnterKmTitle,
      @NonNull TextView tvResendOtp) {
    this.rootView = rootView;
    this.LinearCheckOtp = LinearCheckOtp;
    this.LinearEnterKilometer = LinearEnterKilometer;
    this.btnSubmit = btnSubmit;
    this.btnVerifyNow = btnVerifyNow;
    this.edEnterKm = edEnterKm;
    this.fabBack = fabBack;
    this.itemMainOtp = itemMainOtp;
    this.pinOtpView = pinOtpView;
    this.tvAttemptsRemaining = tvAttemptsRemaining;
    this.tvDistanceVariant = tvDistanceVariant;
    this.tvEnterKmTitle = tvEnterKmTitle;
    this.tvResendOtp = tvResendOtp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached to one; the caller must place it, for example with setContentView(getRoot()).
   */
  @NonNull
  public static ActivityCheckOtpAndKmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckOtpAndKmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params suited to
    // parent while leaving attachment to the next step. A true attachToParent requires a non-null
    // parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_check_otp_and_km, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a missing view throws while the root is already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityCheckOtpAndKmBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // Breaking out of this labelled block skips the return and leaves id holding the lookup that
    // failed. If btn_verify_now is absent, id equals R.id.btn_verify_now, the eight later lookups
    // never run, and the message names that entry.
    missingId: {
      id = R.id.Linear_check_otp;
      LinearLayout LinearCheckOtp = ViewBindings.findChildViewById(rootView, id);
      if (LinearCheckOtp == null) {
        break missingId;
      }

      id = R.id.Linear_enter_kilometer;
      LinearLayout LinearEnterKilometer = ViewBindings.findChildViewById(rootView, id);
      if (LinearEnterKilometer == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.btn_verify_now;
      Button btnVerifyNow = ViewBindings.findChildViewById(rootView, id);
      if (btnVerifyNow == null) {
        break missingId;
      }

      id = R.id.ed_enterKm;
      EditText edEnterKm = ViewBindings.findChildViewById(rootView, id);
      if (edEnterKm == null) {
        break missingId;
      }

      id = R.id.fab_back;
      FloatingActionButton fabBack = ViewBindings.findChildViewById(rootView, id);
      if (fabBack == null) {
        break missingId;
      }

      id = R.id.item_main_otp;
      LinearLayout itemMainOtp = ViewBindings.findChildViewById(rootView, id);
      if (itemMainOtp == null) {
        break missingId;
      }

      id = R.id.pinOtpView;
      PinView pinOtpView = ViewBindings.findChildViewById(rootView, id);
      if (pinOtpView == null) {
        break missingId;
      }

      id = R.id.tv_attempts_remaining;
      TextView tvAttemptsRemaining = ViewBindings.findChildViewById(rootView, id);
      if (tvAttemptsRemaining == null) {
        break missingId;
      }

      id = R.id.tvDistanceVariant;
      TextView tvDistanceVariant = ViewBindings.findChildViewById(rootView, id);
      if (tvDistanceVariant == null) {
        break missingId;
      }

      id = R.id.tv_enterKmTitle;
      TextView tvEnterKmTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterKmTitle == null) {
        break missingId;
      }

      id = R.id.tv_resend_otp;
      TextView tvResendOtp = ViewBindings.findChildViewById(rootView, id);
      if (tvResendOtp == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the cast requires the inflated root itself
      // to be a LinearLayout.
      return new ActivityCheckOtpAndKmBinding((LinearLayout) rootView, LinearCheckOtp,
          LinearEnterKilometer, btnSubmit, btnVerifyNow, edEnterKm, fabBack, itemMainOtp, pinOtpView,
          tvAttemptsRemaining, tvDistanceVariant, tvEnterKmTitle, tvResendOtp);
    }
    // getResourceName turns the numeric id into its qualified name in the form package:type/entry,
    // so the message shows the XML id rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps the rule that every field of a returned
    // binding is non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
