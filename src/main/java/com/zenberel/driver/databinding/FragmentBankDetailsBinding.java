/*
 * Gives typed access to the ten required views of the bank details form under a RelativeLayout
 * root: a Button, seven EditTexts, an image view and a LinearLayout named for the civil code. Both
 * inflate overloads inflate fragment_bank_details and pass its root to bind, which checks each id
 * in a fixed order and throws on the first view it cannot find. Only a complete set produces an
 * instance, so every field a caller reads is non-null.
 */
package com.zenberel.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenberel.driver.R;

public final class FragmentBankDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as Button, so the view under btn_add must be a Button or a subclass for bind to
   * succeed.
   */
  @NonNull
  public final Button btnAdd;

  @NonNull
  public final EditText etAccountnumber;

  @NonNull
  public final EditText etBanklocation;

  @NonNull
  public final EditText etBankname;

  @NonNull
  public final EditText etBankusername;

  @NonNull
  public final EditText etCivilCode;

  @NonNull
  public final EditText etGmail;

  @NonNull
  public final EditText etIfsccode;

  @NonNull
  public final ImageView ivProgressUber;

  /**
   * Looked up separately from etCivilCode; findViewById finds views whatever their visibility, so
   * hiding this layout at runtime has no effect on bind.
   */
  @NonNull
  public final LinearLayout linearCivilCode;

  private FragmentBankDetailsBinding(@NonNull RelativeLayout rootView, @NonNull Button btnAdd,
      @NonNull EditText etAccountnumber, @NonNull EditText etBanklocation,
      @NonNull EditText etBankname, @NonNull EditText etBankusername, @NonNull EditText etCivilCode,
      @NonNull EditText etGmail, @NonNull EditText etIfsccode, @NonNull ImageView ivProgressUber,
      @NonNull LinearLayout linearCivilCode) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.etAccountnumber = etAccountnumber;
    this.etBanklocation = etBanklocation;
    this.etBankname = etBankname;
    this.etBankusername = etBankusername;
    this.etCivilCode = etCivilCode;
    this.etGmail = etGmail;
    this.etIfsccode = etIfsccode;
    this.ivProgressUber = ivProgressUber;
    this.linearCivilCode = linearCivilCode;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBankDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is never attached by the inflater, so parent may be null; with attachToParent true,
   * addView is called on parent, which must then be non-null.
   */
  @NonNull
  public static FragmentBankDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_bank_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBankDetailsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the error.
    int id;
    // Example: if et_civilCode is absent, the five lookups before it succeed, id stays at
    // R.id.et_civilCode, and et_gmail onward are never searched.
    missingId: {
      id = R.id.btn_add;
      // Each typed local casts the found view, so a matching id on a view of another class throws
      // ClassCastException instead of the missing-view error.
      Button btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.et_accountnumber;
      EditText etAccountnumber = ViewBindings.findChildViewById(rootView, id);
      if (etAccountnumber == null) {
        break missingId;
      }

      id = R.id.et_banklocation;
      EditText etBanklocation = ViewBindings.findChildViewById(rootView, id);
      if (etBanklocation == null) {
        break missingId;
      }

      id = R.id.et_bankname;
      EditText etBankname = ViewBindings.findChildViewById(rootView, id);
      if (etBankname == null) {
        break missingId;
      }

      id = R.id.et_bankusername;
      EditText etBankusername = ViewBindings.findChildViewById(rootView, id);
      if (etBankusername == null) {
        break missingId;
      }

      id = R.id.et_civilCode;
      EditText etCivilCode = ViewBindings.findChildViewById(rootView, id);
      if (etCivilCode == null) {
        break missingId;
      }

      id = R.id.et_gmail;
      EditText etGmail = ViewBindings.findChildViewById(rootView, id);
      if (etGmail == null) {
        break missingId;
      }

      id = R.id.et_ifsccode;
      EditText etIfsccode = ViewBindings.findChildViewById(rootView, id);
      if (etIfsccode == null) {
        break missingId;
      }

      id = R.id.ivProgressUber;
      ImageView ivProgressUber = ViewBindings.findChildViewById(rootView, id);
      if (ivProgressUber == null) {
        break missingId;
      }

      id = R.id.linear_civilCode;
      LinearLayout linearCivilCode = ViewBindings.findChildViewById(rootView, id);
      if (linearCivilCode == null) {
        break missingId;
      }

      // Runs only after all ten children are found; the cast requires the root itself to be a
      // RelativeLayout.
      return new FragmentBankDetailsBinding((RelativeLayout) rootView, btnAdd, etAccountnumber,
          etBanklocation, etBankname, etBankusername, etCivilCode, etGmail, etIfsccode,
          ivProgressUber, linearCivilCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
