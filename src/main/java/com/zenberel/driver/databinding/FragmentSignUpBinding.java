/*
 * Wraps the inflated sign-up layout with typed references to its twenty-three child views. These
 * include text fields, their clear icons and error labels, a terms checkbox and text, the
 * containers that group them, and the sign-up button. inflate builds the view tree from the layout
 * resource and passes it to bind. bind looks each child up in a fixed order and returns a binding
 * around the RelativeLayout root, or stops at the first absent view and throws an exception naming
 * it. Every public field is final and set once, so a returned binding holds no nulls.
 */
package com.zenberel.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hbb20.CountryCodePicker;
import com.zenberel.driver.R;

public final class FragmentSignUpBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSignUp;

  @NonNull
  public final CheckBox checkboxTerms;

  @NonNull
  public final CountryCodePicker countryCodePicker;

  @NonNull
  public final CardView cvMain;

  @NonNull
  public final EditText edEmail;

  @NonNull
  public final EditText edFullName;

  @NonNull
  public final EditText edMobileNumber;

  @NonNull
  public final EditText etEmployeeId;

  @NonNull
  public final ImageView ivClearText;

  @NonNull
  public final ImageView ivEmpIdClearText;

  @NonNull
  public final ImageView ivFirstNameClearText;

  @NonNull
  public final ImageView ivLastNameClearText;

  @NonNull
  public final LinearLayout layoutEmployeeId;

  @NonNull
  public final RelativeLayout rlEmployeeId;

  @NonNull
  public final RelativeLayout rlFirstname;

  @NonNull
  public final RelativeLayout rlLastName;

  /**
   * Not looked up among the children: this is the root view itself, so getRoot() and rlMain return
   * the same object.
   */
  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final ScrollView svCard;

  @NonNull
  public final TextView tvAlreadyHaveAccount;

  @NonNull
  public final TextView tvFirstNameError;

  @NonNull
  public final TextView tvLastNameError;

  @NonNull
  public final TextView tvTermsAndConditions;

  @NonNull
  public final TextView tvTextSignUp;

  /**
   * Private, so only bind creates instances. rootView and rlMain always receive the same object
   * from it.
   */
  private FragmentSignUpBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSignUp,
      @NonNull CheckBox checkboxTerms, @NonNull CountryCodePicker countryCodePicker,
      @NonNull CardView cvMain, @NonNull EditText edEmail, @NonNull EditText edFullName,
      @NonNull EditText edMobileNumber, @NonNull EditText etEmployeeId,
      @NonNull ImageView ivClearText, @NonNull ImageView ivEmpIdClearText,
      @NonNull ImageView ivFirstNameClearText, @NonNull ImageView ivLastNameClearText,
      @NonNull LinearLayout layoutEmployeeId, @NonNull RelativeLayout rlEmployeeId,
      @NonNull RelativeLayout rlFirstname, @NonNull RelativeLayout rlLastName,
      @NonNull RelativeLayout rlMain, @NonNull ScrollView svCard,
      @NonNull TextView tvAlreadyHaveAccount, @NonNull TextView tvFirstNameError,
      @NonNull TextView tvLastNameError, @NonNull TextView tvTermsAndConditions,
      @NonNull TextView tvTextSignUp) {
    this.rootView = rootView;
    this.btnSignUp = btnSignUp;
    this.checkboxTerms = checkboxTerms;
    this.countryCodePicker = countryCodePicker;
    this.cvMain = cvMain;
    this.edEmail = edEmail;
    this.edFullName = edFullName;
    this.edMobileNumber = edMobileNumber;
    this.etEmployeeId = etEmployeeId;
    this.ivClearText = ivClearText;
    this.ivEmpIdClearText = ivEmpIdClearText;
    this.ivFirstNameClearText = ivFirstNameClearText;
    this.ivLastNameClearText = ivLastNameClearText;
    this.layoutEmployeeId = layoutEmployeeId;
    this.rlEmployeeId = rlEmployeeId;
    this.rlFirstname = rlFirstname;
    this.rlLastName = rlLastName;
    this.rlMain = rlMain;
    this.svCard = svCard;
    this.tvAlreadyHaveAccount = tvAlreadyHaveAccount;
    this.tvFirstNameError = tvFirstNameError;
    this.tvLastNameError = tvLastNameError;
    this.tvTermsAndConditions = tvTermsAndConditions;
    this.tvTextSignUp = tvTextSignUp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout root, and parent only
    // supplies layout params for it. When attachToParent is true the view is added by hand, and a
    // null parent then fails at addView.
    View root = inflater.inflate(R.layout.fragment_sign_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignUpBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its ID into id before searching, so breaking out leaves id on the first
    // view that was not found. Control then skips the return and reaches the throw below.
    missingId: {
      id = R.id.btn_sign_up;
      // findChildViewById calls findViewById on each child of the root, which searches that
      // child's whole subtree. Views nested inside other containers are found the same as direct
      // children.
      Button btnSignUp = ViewBindings.findChildViewById(rootView, id);
      if (btnSignUp == null) {
        break missingId;
      }

      id = R.id.checkboxTerms;
      CheckBox checkboxTerms = ViewBindings.findChildViewById(rootView, id);
      if (checkboxTerms == null) {
        break missingId;
      }

      id = R.id.countryCodePicker;
      // The result is cast to the declared type, so a view with this ID but of a different class
      // fails with ClassCastException instead of breaking to the missing-view message.
      CountryCodePicker countryCodePicker = ViewBindings.findChildViewById(rootView, id);
      if (countryCodePicker == null) {
        break missingId;
      }

      id = R.id.cv_main;
      CardView cvMain = ViewBindings.findChildViewById(rootView, id);
      if (cvMain == null) {
        break missingId;
      }

      id = R.id.ed_email;
      EditText edEmail = ViewBindings.findChildViewById(rootView, id);
      if (edEmail == null) {
        break missingId;
      }

      id = R.id.edFullName;
      EditText edFullName = ViewBindings.findChildViewById(rootView, id);
      if (edFullName == null) {
        break missingId;
      }

      id = R.id.ed_mobile_number;
      EditText edMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (edMobileNumber == null) {
        break missingId;
      }

      id = R.id.etEmployeeId;
      EditText etEmployeeId = ViewBindings.findChildViewById(rootView, id);
      if (etEmployeeId == null) {
        break missingId;
      }

      id = R.id.iv_clear_text;
      ImageView ivClearText = ViewBindings.findChildViewById(rootView, id);
      if (ivClearText == null) {
        break missingId;
      }

      id = R.id.iv_emp_id_clear_text;
      ImageView ivEmpIdClearText = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpIdClearText == null) {
        break missingId;
      }

      id = R.id.iv_first_name_clear_text;
      ImageView ivFirstNameClearText = ViewBindings.findChildViewById(rootView, id);
      if (ivFirstNameClearText == null) {
        break missingId;
      }

      id = R.id.iv_last_name_clear_text;
      ImageView ivLastNameClearText = ViewBindings.findChildViewById(rootView, id);
      if (ivLastNameClearText == null) {
        break missingId;
      }

      id = R.id.layoutEmployeeId;
      LinearLayout layoutEmployeeId = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmployeeId == null) {
        break missingId;
      }

      id = R.id.rl_employeeId;
      RelativeLayout rlEmployeeId = ViewBindings.findChildViewById(rootView, id);
      if (rlEmployeeId == null) {
        break missingId;
      }

      id = R.id.rl_firstname;
      RelativeLayout rlFirstname = ViewBindings.findChildViewById(rootView, id);
      if (rlFirstname == null) {
        break missingId;
      }

      id = R.id.rl_lastName;
      RelativeLayout rlLastName = ViewBindings.findChildViewById(rootView, id);
      if (rlLastName == null) {
        break missingId;
      }

      // No lookup here: findChildViewById skips the view it is called on, so the root's own ID
      // would never be found. The root is cast directly instead, which throws ClassCastException
      // if it is not a RelativeLayout. Because the cast runs before the remaining lookups, a
      // wrongly typed root fails even when later views are missing.
      RelativeLayout rlMain = (RelativeLayout) rootView;

      // The cast above does not touch id, so the report still names the right view. For example,
      // if everything through rl_lastName is found but sv_card is not, the message names sv_card
      // and the four text views after it are never searched.
      id = R.id.sv_card;
      ScrollView svCard = ViewBindings.findChildViewById(rootView, id);
      if (svCard == null) {
        break missingId;
      }

      id = R.id.tv_already_have_account;
      TextView tvAlreadyHaveAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAlreadyHaveAccount == null) {
        break missingId;
      }

      id = R.id.tv_first_name_error;
      TextView tvFirstNameError = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstNameError == null) {
        break missingId;
      }

      id = R.id.tv_last_name_error;
      TextView tvLastNameError = ViewBindings.findChildViewById(rootView, id);
      if (tvLastNameError == null) {
        break missingId;
      }

      id = R.id.tvTermsAndConditions;
      TextView tvTermsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsAndConditions == null) {
        break missingId;
      }

      id = R.id.tv_text_sign_up;
      TextView tvTextSignUp = ViewBindings.findChildViewById(rootView, id);
      if (tvTextSignUp == null) {
        break missingId;
      }

      // rlMain is passed twice: once as the root returned by getRoot and once as the public rlMain
      // field.
      return new FragmentSignUpBinding(rlMain, btnSignUp, checkboxTerms, countryCodePicker, cvMain,
          edEmail, edFullName, edMobileNumber, etEmployeeId, ivClearText, ivEmpIdClearText,
          ivFirstNameClearText, ivLastNameClearText, layoutEmployeeId, rlEmployeeId, rlFirstname,
          rlLastName, rlMain, svCard, tvAlreadyHaveAccount, tvFirstNameError, tvLastNameError,
          tvTermsAndConditions, tvTextSignUp);
    }
    // getResourceName returns the full package:id/entry name for the ID left in id, so the message
    // points at the exact view that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
