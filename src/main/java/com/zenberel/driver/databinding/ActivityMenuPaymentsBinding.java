/*
 * Binds the activity_menu_payments layout, rooted at a FrameLayout, to typed fields. These cover a
 * scroll view, an inner frame, a wallet label and six LinearLayout rows: bank details, driver
 * earnings, languages, reviews, voucher and wallet. Both inflate overloads create the tree and
 * call bind. bind finds nine children by ID in a fixed order and builds the binding only if all
 * nine exist; otherwise it throws naming the first missing ID.
 */
package com.zenberel.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenberel.driver.R;

public final class ActivityMenuPaymentsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A child FrameLayout found under frame_menu_payments, separate from the root: the lookup
   * searches only below the root, so the root cannot match this ID.
   */
  @NonNull
  public final FrameLayout frameMenuPayments;

  @NonNull
  public final LinearLayout llBankDetails;

  @NonNull
  public final LinearLayout llDriverEarnings;

  @NonNull
  public final LinearLayout llLanguages;

  @NonNull
  public final LinearLayout llReviews;

  @NonNull
  public final LinearLayout llVoucher;

  @NonNull
  public final LinearLayout llWallet;

  @NonNull
  public final ScrollView scrollPayment;

  @NonNull
  public final TextView tvWalletLabel;

  private ActivityMenuPaymentsBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout frameMenuPayments, @NonNull LinearLayout llBankDetails,
      @NonNull LinearLayout llDriverEarnings, @NonNull LinearLayout llLanguages,
      @NonNull LinearLayout llReviews, @NonNull LinearLayout llVoucher,
      @NonNull LinearLayout llWallet, @NonNull ScrollView scrollPayment,
      @NonNull TextView tvWalletLabel) {
    this.rootView = rootView;
    this.frameMenuPayments = frameMenuPayments;
    this.llBankDetails = llBankDetails;
    this.llDriverEarnings = llDriverEarnings;
    this.llLanguages = llLanguages;
    this.llReviews = llReviews;
    this.llVoucher = llVoucher;
    this.llWallet = llWallet;
    this.scrollPayment = scrollPayment;
    this.tvWalletLabel = tvWalletLabel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMenuPaymentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the result is not shown until the caller places
    // it, for example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMenuPaymentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument means inflate never attaches; the addView call below does. parent must
    // therefore be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_menu_payments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMenuPaymentsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view can be named in the exception.
    int id;
    // Nine checks run in field order. The first null exits the block with id naming that view, and
    // any later checks are skipped.
    missingId: {
      id = R.id.frame_menu_payments;
      FrameLayout frameMenuPayments = ViewBindings.findChildViewById(rootView, id);
      if (frameMenuPayments == null) {
        break missingId;
      }

      id = R.id.ll_bankDetails;
      LinearLayout llBankDetails = ViewBindings.findChildViewById(rootView, id);
      if (llBankDetails == null) {
        break missingId;
      }

      id = R.id.ll_driverEarnings;
      LinearLayout llDriverEarnings = ViewBindings.findChildViewById(rootView, id);
      if (llDriverEarnings == null) {
        break missingId;
      }

      id = R.id.ll_languages;
      LinearLayout llLanguages = ViewBindings.findChildViewById(rootView, id);
      if (llLanguages == null) {
        break missingId;
      }

      id = R.id.ll_reviews;
      LinearLayout llReviews = ViewBindings.findChildViewById(rootView, id);
      if (llReviews == null) {
        break missingId;
      }

      id = R.id.ll_voucher;
      LinearLayout llVoucher = ViewBindings.findChildViewById(rootView, id);
      if (llVoucher == null) {
        break missingId;
      }

      id = R.id.ll_wallet;
      LinearLayout llWallet = ViewBindings.findChildViewById(rootView, id);
      if (llWallet == null) {
        break missingId;
      }

      id = R.id.scroll_payment;
      ScrollView scrollPayment = ViewBindings.findChildViewById(rootView, id);
      if (scrollPayment == null) {
        break missingId;
      }

      // The last lookup; reaching the return below means all nine views exist.
      id = R.id.tvWalletLabel;
      TextView tvWalletLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletLabel == null) {
        break missingId;
      }

      // The FrameLayout cast runs after the lookups, so a root of another type fails with a
      // ClassCastException rather than the missing-view message.
      return new ActivityMenuPaymentsBinding((FrameLayout) rootView, frameMenuPayments, llBankDetails,
          llDriverEarnings, llLanguages, llReviews, llVoucher, llWallet, scrollPayment,
          tvWalletLabel);
    }
    // With only the wallet row missing, the message ends in com.zenberel.driver:id/ll_wallet.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
