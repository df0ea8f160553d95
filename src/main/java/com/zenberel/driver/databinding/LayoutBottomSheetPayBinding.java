/*
 * Binds one layout_bottom_sheet_pay layout, rooted in a LinearLayout, and exposes fifteen views.
 * linearBottomSheet is the root itself; the other fourteen are children located by id. The views
 * include two EditTexts, a Button, a FloatingActionButton and a CircleImageView. The inflate
 * overloads produce the tree and pass it to bind, which searches the required ids in a fixed
 * order. bind returns a complete instance or throws, naming the first id that is absent.
 */
package com.zenberel.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zenberel.driver.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class LayoutBottomSheetPayBinding implements ViewBinding {
  /**
   * Root of the bound tree. It is the same object as linearBottomSheet.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnVerifyPassword;

  @NonNull
  public final CircleImageView civUser;

  /**
   * Declared as EditText, so callers read and set user input through this reference.
   */
  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPayAmount;

  @NonNull
  public final FloatingActionButton floatingButton;

  @NonNull
  public final ImageView ivBack;

  /**
   * Filled from the root itself in bind, so it always equals getRoot().
   */
  @NonNull
  public final LinearLayout linearBottomSheet;

  @NonNull
  public final LinearLayout linearConfirmPassword;

  @NonNull
  public final LinearLayout linearPayAmount;

  @NonNull
  public final TextView tvCurrency;

  @NonNull
  public final TextView tvPassword;

  @NonNull
  public final TextView tvUserMobileNo;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserNameChar;

  /**
   * Reached only from bind, after every argument was found or taken from the root.
   */
  private LayoutBottomSheetPayBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnVerifyPassword, @NonNull CircleImageView civUser,
      @NonNull EditText etPassword, @NonNull EditText etPayAmount,
      @NonNull FloatingActionButton floatingButton, @NonNull ImageView ivBack,
      @NonNull LinearLayout linearBottomSheet, @NonNull LinearLayout linearConfirmPassword,
      @NonNull LinearLayout linearPayAmount, @NonNull TextView tvCurrency,
      @NonNull TextView tvPassword, @NonNull TextView tvUserMobileNo, @NonNull TextView tvUserName,
      @NonNull TextView tvUserNameChar) {
    this.rootView = rootView;
    this.btnVerifyPassword = btnVerifyPassword;
    this.civUser = civUser;
    this.etPassword = etPassword;
    this.etPayAmount = etPayAmount;
    this.floatingButton = floatingButton;
    this.ivBack = ivBack;
    this.linearBottomSheet = linearBottomSheet;
    this.linearConfirmPassword = linearConfirmPassword;
    this.linearPayAmount = linearPayAmount;
    this.tvCurrency = tvCurrency;
    this.tvPassword = tvPassword;
    this.tvUserMobileNo = tvUserMobileNo;
    this.tvUserName = tvUserName;
    this.tvUserNameChar = tvUserNameChar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomSheetPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomSheetPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. The explicit addView below does, only when asked, and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_bottom_sheet_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomSheetPayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each search so that, when a search returns null, the break keeps id
    // pointing at that view. Only the first missing view in order is named; with both etPassword
    // and tvUserName absent, the message names etPassword.
    missingId: {
      id = R.id.btnVerifyPassword;
      Button btnVerifyPassword = ViewBindings.findChildViewById(rootView, id);
      if (btnVerifyPassword == null) {
        break missingId;
      }

      id = R.id.civUser;
      CircleImageView civUser = ViewBindings.findChildViewById(rootView, id);
      if (civUser == null) {
        break missingId;
      }

      id = R.id.etPassword;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.etPayAmount;
      EditText etPayAmount = ViewBindings.findChildViewById(rootView, id);
      if (etPayAmount == null) {
        break missingId;
      }

      id = R.id.floatingButton;
      FloatingActionButton floatingButton = ViewBindings.findChildViewById(rootView, id);
      if (floatingButton == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // The root is reused instead of searched, since the lookups cover only its descendants. This
      // cast comes after six lookups: a missing ivBack is reported before a non-LinearLayout root
      // can throw ClassCastException here.
      LinearLayout linearBottomSheet = (LinearLayout) rootView;

      id = R.id.linearConfirmPassword;
      LinearLayout linearConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (linearConfirmPassword == null) {
        break missingId;
      }

      id = R.id.linearPayAmount;
      LinearLayout linearPayAmount = ViewBindings.findChildViewById(rootView, id);
      if (linearPayAmount == null) {
        break missingId;
      }

      id = R.id.tvCurrency;
      TextView tvCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrency == null) {
        break missingId;
      }

      id = R.id.tvPassword;
      TextView tvPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvPassword == null) {
        break missingId;
      }

      id = R.id.tvUserMobileNo;
      TextView tvUserMobileNo = ViewBindings.findChildViewById(rootView, id);
      if (tvUserMobileNo == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tvUserNameChar;
      TextView tvUserNameChar = ViewBindings.findChildViewById(rootView, id);
      if (tvUserNameChar == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. rootView fills both the root and
      // linearBottomSheet.
      return new LayoutBottomSheetPayBinding((LinearLayout) rootView, btnVerifyPassword, civUser,
          etPassword, etPayAmount, floatingButton, ivBack, linearBottomSheet, linearConfirmPassword,
          linearPayAmount, tvCurrency, tvPassword, tvUserMobileNo, tvUserName, tvUserNameChar);
    }
    // For example, a missing etPayAmount gives "com.zenberel.driver:id/etPayAmount" in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception makes a layout that lacks a required view fail during bind, not when its field
    // is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
