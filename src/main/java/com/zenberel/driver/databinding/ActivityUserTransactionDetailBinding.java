/*
 * Gives typed access to the twelve required views of the activity_user_transaction_detail layout,
 * from the toolbar and user header to the pay button and transaction list. Either inflate overload
 * builds the tree and funnels into bind. bind checks the children one at a time in a fixed order
 * and builds the binding only if every lookup succeeds. The root is not looked up but cast to
 * FrameLayout when the binding is constructed, so a layout with another root type fails there. A
 * missing child instead produces a NullPointerException naming the first absent id.
 */
package com.zenberel.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenberel.driver.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityUserTransactionDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot; unlike the fields below it, it is never looked up by id.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnPay;

  @NonNull
  public final CircleImageView civUser;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivProgressUber;

  @NonNull
  public final LinearLayout linearAppBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout relativePay;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvNotTransaction;

  @NonNull
  public final TextView tvUserMobileNo;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserNameChar;

  /**
   * Private; bind is the only caller and supplies views already null-checked, in the same order as
   * the fields.
   */
  private ActivityUserTransactionDetailBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnPay, @NonNull CircleImageView civUser, @NonNull ImageView ivBack,
      @NonNull ImageView ivProgressUber, @NonNull LinearLayout linearAppBar,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout relativePay,
      @NonNull Toolbar toolbar, @NonNull TextView tvNotTransaction,
      @NonNull TextView tvUserMobileNo, @NonNull TextView tvUserName,
      @NonNull TextView tvUserNameChar) {
    this.rootView = rootView;
    this.btnPay = btnPay;
    this.civUser = civUser;
    this.ivBack = ivBack;
    this.ivProgressUber = ivProgressUber;
    this.linearAppBar = linearAppBar;
    this.recyclerView = recyclerView;
    this.relativePay = relativePay;
    this.toolbar = toolbar;
    this.tvNotTransaction = tvNotTransaction;
    this.tvUserMobileNo = tvUserMobileNo;
    this.tvUserName = tvUserName;
    this.tvUserNameChar = tvUserNameChar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserTransactionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserTransactionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed through because the inflater would then return parent instead
    // of the new root; layout params still come from parent, and attachment is done by hand below.
    View root = inflater.inflate(R.layout.activity_user_transaction_detail, parent, false);
    // A true flag with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserTransactionDetailBinding bind(@NonNull View rootView) {
    // Updated before every lookup so the throw below can report which id failed.
    int id;
    // A break from anywhere inside skips the constructor call and lands on the error path.
    missingId: {
      id = R.id.btnPay;
      Button btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.civUser;
      // The lookup is generic and unchecked, so if the layout declared a different view class
      // under this id, the assignment fails with ClassCastException instead of yielding null.
      CircleImageView civUser = ViewBindings.findChildViewById(rootView, id);
      if (civUser == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivProgressUber;
      ImageView ivProgressUber = ViewBindings.findChildViewById(rootView, id);
      if (ivProgressUber == null) {
        break missingId;
      }

      id = R.id.linearAppBar;
      LinearLayout linearAppBar = ViewBindings.findChildViewById(rootView, id);
      if (linearAppBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.relativePay;
      RelativeLayout relativePay = ViewBindings.findChildViewById(rootView, id);
      if (relativePay == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvNotTransaction;
      TextView tvNotTransaction = ViewBindings.findChildViewById(rootView, id);
      if (tvNotTransaction == null) {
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

      // Cast only now, so this is the one place the root's type is checked; a root that is not a
      // FrameLayout throws ClassCastException.
      return new ActivityUserTransactionDetailBinding((FrameLayout) rootView, btnPay, civUser,
          ivBack, ivProgressUber, linearAppBar, recyclerView, relativePay, toolbar, tvNotTransaction,
          tvUserMobileNo, tvUserName, tvUserNameChar);
    }
    // The resource name, e.g. "com.zenberel.driver:id/btnPay", is used so the exception names the
    // layout element instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
