/*
 * Binds the street_pickup_mobile_add_dialog layout, a RelativeLayout root with 39 required
 * descendant views, to typed final fields. inflate creates the tree from the resource and hands
 * its root to bind. bind looks up every child by id in a fixed order and stops at the first one
 * that is absent, throwing with that id's resource name; otherwise it passes all 39 views to the
 * private constructor. The binding keeps no other state and has no behaviour of its own, so wiring
 * up the views is left to the code that holds it.
 */
package com.zenberel.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hbb20.CountryCodePicker;
import com.zenberel.driver.R;
import com.zenberel.driver.chaos.view.PinView;
import com.zenberel.driver.loadingbutton.customViews.CircularProgressButton;

/**
 * Each public field maps one layout id, with the underscores dropped and the letter after each one
 * raised. So Text_Otp_sec becomes TextOtpSec and back_reletive becomes backReletive, while ids
 * already written that way, such as edFullName, keep their spelling.
 */
public final class StreetPickupMobileAddDialogBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is never searched for, only cast from the inflated root in bind, and
   * it has no public field of its own.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ImgChooseCountry;

  /**
   * Declared and looked up as a TextView, so the view with id Img_Country in the layout must be a
   * TextView or a subclass of it.
   */
  @NonNull
  public final TextView ImgCountry;

  @NonNull
  public final LinearLayout LinearLogin;

  @NonNull
  public final LinearLayout LinearLoginSplash;

  @NonNull
  public final LinearLayout LinearOtpPin;

  @NonNull
  public final RelativeLayout RelButton;

  @NonNull
  public final TextView TextLoginCountryCode;

  @NonNull
  public final TextView TextLoginTitle;

  @NonNull
  public final TextView TextOtpNo;

  @NonNull
  public final TextView TextOtpNumber;

  @NonNull
  public final TextView TextOtpSec;

  @NonNull
  public final RelativeLayout backReletive;

  /**
   * btnNext, btnUserRegister and btnVerify all use the app's CircularProgressButton class, so bind
   * casts each match to that type.
   */
  @NonNull
  public final CircularProgressButton btnNext;

  @NonNull
  public final CircularProgressButton btnUserRegister;

  @NonNull
  public final CircularProgressButton btnVerify;

  /**
   * A picker from the com.hbb20 country code library; bind requires a view of that class under the
   * countryCodePicker id.
   */
  @NonNull
  public final CountryCodePicker countryCodePicker;

  @NonNull
  public final ImageView dialogClose;

  @NonNull
  public final ImageView dialogCloseOtp;

  @NonNull
  public final ImageView dialogCloseRegister;

  /**
   * edEmail, edFullName, edMobileNumber and edNumber are typed as EditText, so any EditText
   * subclass under those ids satisfies bind.
   */
  @NonNull
  public final EditText edEmail;

  @NonNull
  public final EditText edFullName;

  @NonNull
  public final EditText edMobileNumber;

  @NonNull
  public final EditText edNumber;

  @NonNull
  public final ImageView ivFirstNameClearText;

  @NonNull
  public final ImageView ivLastNameClearText;

  @NonNull
  public final RelativeLayout linearPhoneNumber;

  @NonNull
  public final LinearLayout llLoginCountryCode;

  @NonNull
  public final RelativeLayout otpLinear;

  @NonNull
  public final RelativeLayout phonNumberLinear;

  /**
   * Typed as the app's PinView class, so the pinOtpView id must resolve to that class for bind to
   * succeed.
   */
  @NonNull
  public final PinView pinOtpView;

  @NonNull
  public final RelativeLayout registerLinear;

  @NonNull
  public final RelativeLayout rlFirstname;

  @NonNull
  public final RelativeLayout rlLastName;

  @NonNull
  public final RelativeLayout rlNumber;

  @NonNull
  public final TextView textTitle;

  /**
   * tvFirstNameError and tvLastNameError are required like every other field. The lookup ignores
   * visibility, so a view set to gone still satisfies bind.
   */
  @NonNull
  public final TextView tvFirstNameError;

  @NonNull
  public final TextView tvLastNameError;

  @NonNull
  public final TextView tvResendViaText;

  @NonNull
  public final TextView tvResendViaVoice;

  private StreetPickupMobileAddDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ImgChooseCountry, @NonNull TextView ImgCountry,
      @NonNull LinearLayout LinearLogin, @NonNull LinearLayout LinearLoginSplash,
      @NonNull LinearLayout LinearOtpPin, @NonNull RelativeLayout RelButton,
      @NonNull TextView TextLoginCountryCode, @NonNull TextView TextLoginTitle,
      @NonNull TextView TextOtpNo, @NonNull TextView TextOtpNumber, @NonNull TextView TextOtpSec,
      @NonNull RelativeLayout backReletive, @NonNull CircularProgressButton btnNext,
      @NonNull CircularProgressButton btnUserRegister, @NonNull CircularProgressButton btnVerify,
      @NonNull CountryCodePicker countryCodePicker, @NonNull ImageView dialogClose,
      @NonNull ImageView dialogCloseOtp, @NonNull ImageView dialogCloseRegister,
      @NonNull EditText edEmail, @NonNull EditText edFullName, @NonNull EditText edMobileNumber,
      @NonNull EditText edNumber, @NonNull ImageView ivFirstNameClearText,
      @NonNull ImageView ivLastNameClearText, @NonNull RelativeLayout linearPhoneNumber,
      @NonNull LinearLayout llLoginCountryCode, @NonNull RelativeLayout otpLinear,
      @NonNull RelativeLayout phonNumberLinear, @NonNull PinView pinOtpView,
      @NonNull RelativeLayout registerLinear, @NonNull RelativeLayout rlFirstname,
      @NonNull RelativeLayout rlLastName, @NonNull RelativeLayout rlNumber,
      @NonNull TextView textTitle, @NonNull TextView tvFirstNameError,
      @NonNull TextView tvLastNameError, @NonNull TextView tvResendViaText,
      @NonNull TextView tvResendViaVoice) {
    // Plain reference assignment with no checks, since bind has already rejected every null.
    this.rootView = rootView;
    this.ImgChooseCountry = ImgChooseCountry;
    this.ImgCountry = ImgCountry;
    this.LinearLogin = LinearLogin;
    this.LinearLoginSplash = LinearLoginSplash;
    this.LinearOtpPin = LinearOtpPin;
    this.RelButton = RelButton;
    this.TextLoginCountryCode = TextLoginCountryCode;
    this.TextLoginTitle = TextLoginTitle;
    this.TextOtpNo = TextOtpNo;
    this.TextOtpNumber = TextOtpNumber;
    this.TextOtpSec = TextOtpSec;
    this.backReletive = backReletive;
    this.btnNext = btnNext;
    this.btnUserRegister = btnUserRegister;
    this.btnVerify = btnVerify;
    this.countryCodePicker = countryCodePicker;
    this.dialogClose = dialogClose;
    this.dialogCloseOtp = dialogCloseOtp;
    this.dialogCloseRegister = dialogCloseRegister;
    this.edEmail = edEmail;
    this.edFullName = edFullName;
    this.edMobileNumber = edMobileNumber;
    this.edNumber = edNumber;
    this.ivFirstNameClearText = ivFirstNameClearText;
    this.ivLastNameClearText = ivLastNameClearText;
    this.linearPhoneNumber = linearPhoneNumber;
    this.llLoginCountryCode = llLoginCountryCode;
    this.otpLinear = otpLinear;
    this.phonNumberLinear = phonNumberLinear;
    this.pinOtpView = pinOtpView;
    this.registerLinear = registerLinear;
    this.rlFirstname = rlFirstname;
    this.rlLastName = rlLastName;
    this.rlNumber = rlNumber;
    this.textTitle = textTitle;
    this.tvFirstNameError = tvFirstNameError;
    this.tvLastNameError = tvLastNameError;
    this.tvResendViaText = tvResendViaText;
    this.tvResendViaVoice = tvResendViaVoice;
  }

  /**
   * Returns the same RelativeLayout that bind received, which is the view callers add to the
   * screen.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StreetPickupMobileAddDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StreetPickupMobileAddDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout root instead of parent, and
    // parent only supplies layout parameters. bind then always receives the layout root.
    View root = inflater.inflate(R.layout.street_pickup_mobile_add_dialog, parent, false);
    // parent must be non-null whenever attachToParent is true, otherwise addView throws
    // NullPointerException. The view is added before bind runs, so a bind failure leaves it
    // attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StreetPickupMobileAddDialogBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      // First of 39 lookups, and their order decides which id the error names when several are
      // absent. For example, with both ed_email and tvResendViaVoice missing, the message names
      // ed_email because its lookup comes first.
      id = R.id.Img_Choose_Country;
      // findChildViewById's return type is fixed by this variable. A view with the right id but a
      // different class therefore throws ClassCastException at this assignment instead of breaking
      // to the error.
      ImageView ImgChooseCountry = ViewBindings.findChildViewById(rootView, id);
      if (ImgChooseCountry == null) {
        break missingId;
      }

      id = R.id.Img_Country;
      TextView ImgCountry = ViewBindings.findChildViewById(rootView, id);
      if (ImgCountry == null) {
        break missingId;
      }

      id = R.id.Linear_Login;
      LinearLayout LinearLogin = ViewBindings.findChildViewById(rootView, id);
      if (LinearLogin == null) {
        break missingId;
      }

      // The id ends in a lowercase word, Linear_Login_splash, while the field capitalises it. Code
      // that uses R.id must follow the id's spelling, not the field's.
      id = R.id.Linear_Login_splash;
      LinearLayout LinearLoginSplash = ViewBindings.findChildViewById(rootView, id);
      if (LinearLoginSplash == null) {
        break missingId;
      }

      id = R.id.Linear_Otp_Pin;
      LinearLayout LinearOtpPin = ViewBindings.findChildViewById(rootView, id);
      if (LinearOtpPin == null) {
        break missingId;
      }

      id = R.id.Rel_Button;
      RelativeLayout RelButton = ViewBindings.findChildViewById(rootView, id);
      if (RelButton == null) {
        break missingId;
      }

      id = R.id.Text_Login_Country_Code;
      TextView TextLoginCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (TextLoginCountryCode == null) {
        break missingId;
      }

      id = R.id.Text_Login_Title;
      TextView TextLoginTitle = ViewBindings.findChildViewById(rootView, id);
      if (TextLoginTitle == null) {
        break missingId;
      }

      id = R.id.Text_Otp_No;
      TextView TextOtpNo = ViewBindings.findChildViewById(rootView, id);
      if (TextOtpNo == null) {
        break missingId;
      }

      id = R.id.Text_Otp_Number;
      TextView TextOtpNumber = ViewBindings.findChildViewById(rootView, id);
      if (TextOtpNumber == null) {
        break missingId;
      }

      id = R.id.Text_Otp_sec;
      TextView TextOtpSec = ViewBindings.findChildViewById(rootView, id);
      if (TextOtpSec == null) {
        break missingId;
      }

      id = R.id.back_reletive;
      RelativeLayout backReletive = ViewBindings.findChildViewById(rootView, id);
      if (backReletive == null) {
        break missingId;
      }

      id = R.id.btn_next;
      CircularProgressButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_user_register;
      CircularProgressButton btnUserRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnUserRegister == null) {
        break missingId;
      }

      id = R.id.btn_verify;
      CircularProgressButton btnVerify = ViewBindings.findChildViewById(rootView, id);
      if (btnVerify == null) {
        break missingId;
      }

      id = R.id.countryCodePicker;
      CountryCodePicker countryCodePicker = ViewBindings.findChildViewById(rootView, id);
      if (countryCodePicker == null) {
        break missingId;
      }

      id = R.id.dialog_close;
      ImageView dialogClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogClose == null) {
        break missingId;
      }

      id = R.id.dialog_close_otp;
      ImageView dialogCloseOtp = ViewBindings.findChildViewById(rootView, id);
      if (dialogCloseOtp == null) {
        break missingId;
      }

      id = R.id.dialog_close_register;
      ImageView dialogCloseRegister = ViewBindings.findChildViewById(rootView, id);
      if (dialogCloseRegister == null) {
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

      id = R.id.ed_number;
      EditText edNumber = ViewBindings.findChildViewById(rootView, id);
      if (edNumber == null) {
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

      id = R.id.linear_phone_number;
      RelativeLayout linearPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (linearPhoneNumber == null) {
        break missingId;
      }

      id = R.id.ll_login_country_code;
      LinearLayout llLoginCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (llLoginCountryCode == null) {
        break missingId;
      }

      id = R.id.otp_linear;
      RelativeLayout otpLinear = ViewBindings.findChildViewById(rootView, id);
      if (otpLinear == null) {
        break missingId;
      }

      id = R.id.phon_number_linear;
      RelativeLayout phonNumberLinear = ViewBindings.findChildViewById(rootView, id);
      if (phonNumberLinear == null) {
        break missingId;
      }

      id = R.id.pinOtpView;
      PinView pinOtpView = ViewBindings.findChildViewById(rootView, id);
      if (pinOtpView == null) {
        break missingId;
      }

      id = R.id.register_linear;
      RelativeLayout registerLinear = ViewBindings.findChildViewById(rootView, id);
      if (registerLinear == null) {
        break missingId;
      }

      id = R.id.rl_firstname;
      RelativeLayout rlFirstname = ViewBindings.findChildViewById(rootView, id);
      if (rlFirstname == null) {
        break missingId;
      }

      // rl_lastName mixes underscores and camel case; its field rlLastName follows the same
      // underscore rule as the rest.
      id = R.id.rl_lastName;
      RelativeLayout rlLastName = ViewBindings.findChildViewById(rootView, id);
      if (rlLastName == null) {
        break missingId;
      }

      id = R.id.rl_number;
      RelativeLayout rlNumber = ViewBindings.findChildViewById(rootView, id);
      if (rlNumber == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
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

      id = R.id.tvResendViaText;
      TextView tvResendViaText = ViewBindings.findChildViewById(rootView, id);
      if (tvResendViaText == null) {
        break missingId;
      }

      // Last lookup. Getting past its check means all 39 views were found, so the block ends in
      // the return below and never falls through to the error.
      id = R.id.tvResendViaVoice;
      TextView tvResendViaVoice = ViewBindings.findChildViewById(rootView, id);
      if (tvResendViaVoice == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after all lookups. A root of another type
      // passes every child check and then throws ClassCastException at this line.
      return new StreetPickupMobileAddDialogBinding((RelativeLayout) rootView, ImgChooseCountry,
          ImgCountry, LinearLogin, LinearLoginSplash, LinearOtpPin, RelButton, TextLoginCountryCode,
          TextLoginTitle, TextOtpNo, TextOtpNumber, TextOtpSec, backReletive, btnNext,
          btnUserRegister, btnVerify, countryCodePicker, dialogClose, dialogCloseOtp,
          dialogCloseRegister, edEmail, edFullName, edMobileNumber, edNumber, ivFirstNameClearText,
          ivLastNameClearText, linearPhoneNumber, llLoginCountryCode, otpLinear, phonNumberLinear,
          pinOtpView, registerLinear, rlFirstname, rlLastName, rlNumber, textTitle,
          tvFirstNameError, tvLastNameError, tvResendViaText, tvResendViaVoice);
    }
    // Reached only by a break, with id still set to the lookup that returned null. getResourceName
    // turns that int into its package:type/entry name, for example one ending in id/btn_verify if
    // that view were absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a partly filled binding. They
    // must catch this exception if the layout can lack a view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
