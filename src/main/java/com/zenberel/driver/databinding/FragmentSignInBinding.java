/*
 * Wraps the inflated sign-in layout with typed references to its next button, country code picker,
 * mobile number field, clear icon and two text labels. inflate builds the view tree and passes it
 * to bind. bind finds each child by ID in turn and returns a binding around the RelativeLayout
 * root, or throws naming the first view it could not find.
 */
package com.zenberel.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hbb20.CountryCodePicker;
import com.zenberel.driver.R;

public final class FragmentSignInBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final CountryCodePicker countryCodePicker;

  @NonNull
  public final EditText edMobileNumber;

  @NonNull
  public final ImageView ivClearText;

  @NonNull
  public final TextView tvDontHaveAccount;

  @NonNull
  public final TextView tvLoginText;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private FragmentSignInBinding(@NonNull RelativeLayout rootView, @NonNull Button btnNext,
      @NonNull CountryCodePicker countryCodePicker, @NonNull EditText edMobileNumber,
      @NonNull ImageView ivClearText, @NonNull TextView tvDontHaveAccount,
      @NonNull TextView tvLoginText) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.countryCodePicker = countryCodePicker;
    this.edMobileNumber = edMobileNumber;
    this.ivClearText = ivClearText;
    this.tvDontHaveAccount = tvDontHaveAccount;
    this.tvLoginText = tvLoginText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignInBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is not attached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so this returns the layout root itself, and parent only shapes
    // its layout params. The manual addView that follows needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_sign_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignInBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup and is read only after a break. For example, if btn_next and
    // countryCodePicker exist but ed_mobile_number does not, the exception names ed_mobile_number,
    // and iv_clear_text and the two text views are never searched.
    missingId: {
      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.countryCodePicker;
      // The result is cast to the declared variable type, so a view with this ID but of another
      // class fails with ClassCastException rather than a null and a break.
      CountryCodePicker countryCodePicker = ViewBindings.findChildViewById(rootView, id);
      if (countryCodePicker == null) {
        break missingId;
      }

      id = R.id.ed_mobile_number;
      EditText edMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (edMobileNumber == null) {
        break missingId;
      }

      id = R.id.iv_clear_text;
      ImageView ivClearText = ViewBindings.findChildViewById(rootView, id);
      if (ivClearText == null) {
        break missingId;
      }

      id = R.id.tv_dont_have_account;
      TextView tvDontHaveAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvDontHaveAccount == null) {
        break missingId;
      }

      id = R.id.tv_login_text;
      TextView tvLoginText = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginText == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if bind was handed a view that is not a
      // RelativeLayout.
      return new FragmentSignInBinding((RelativeLayout) rootView, btnNext, countryCodePicker,
          edMobileNumber, ivClearText, tvDontHaveAccount, tvLoginText);
    }
    // The lookup failure is reported as a NullPointerException whose message carries the full
    // resource name of the ID left in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
