/*
 * Gives typed access to the wallet layout, whose root is a CoordinatorLayout, through nineteen
 * public view fields. These cover an app bar with a collapsing toolbar, an edit field, a button, a
 * list inside a swipe-refresh container, an animation view, and assorted text, image and layout
 * views. Either inflate method builds the view tree from the layout resource and hands its root to
 * bind. bind looks each child up in a fixed order and returns a binding only when every lookup
 * succeeds. Otherwise it throws a NullPointerException naming the first id it could not find.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.zenberel.driver.R;

public final class FragmentWalletBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Declared as LinearLayout, so the view behind id Rel_PayoutAmount must be a LinearLayout; any
   * other type makes the assignment in bind throw ClassCastException instead of the missing-view
   * error.
   */
  @NonNull
  public final LinearLayout RelPayoutAmount;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Button btnTopUpWallet;

  /**
   * Not found by id: bind fills it with the layout root itself, so this field and getRoot always
   * refer to one CoordinatorLayout.
   */
  @NonNull
  public final CoordinatorLayout collapTLWaalet;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final EditText etPayoutAmount;

  @NonNull
  public final ImageView ivExclamation;

  @NonNull
  public final ImageView ivProgressUber;

  @NonNull
  public final ImageView ivSendPayoutRequest;

  @NonNull
  public final LinearLayout llPayoutMsg;

  @NonNull
  public final LinearLayout llWalletAmountLayout;

  @NonNull
  public final LinearLayout llinearNodataWalletall;

  @NonNull
  public final LottieAnimationView lottieNodata;

  @NonNull
  public final RelativeLayout relativewallet;

  @NonNull
  public final RecyclerView rvAllFragmentWallet;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayoutAll;

  @NonNull
  public final TextView tvPayoutMsg;

  @NonNull
  public final TextView tvPayoutRequestTotalAmount;

  @NonNull
  public final TextView tvWalletAmount;

  private FragmentWalletBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout RelPayoutAmount, @NonNull AppBarLayout appBar,
      @NonNull Button btnTopUpWallet, @NonNull CoordinatorLayout collapTLWaalet,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull EditText etPayoutAmount,
      @NonNull ImageView ivExclamation, @NonNull ImageView ivProgressUber,
      @NonNull ImageView ivSendPayoutRequest, @NonNull LinearLayout llPayoutMsg,
      @NonNull LinearLayout llWalletAmountLayout, @NonNull LinearLayout llinearNodataWalletall,
      @NonNull LottieAnimationView lottieNodata, @NonNull RelativeLayout relativewallet,
      @NonNull RecyclerView rvAllFragmentWallet, @NonNull SwipeRefreshLayout swipeRefreshLayoutAll,
      @NonNull TextView tvPayoutMsg, @NonNull TextView tvPayoutRequestTotalAmount,
      @NonNull TextView tvWalletAmount) {
    this.rootView = rootView;
    this.RelPayoutAmount = RelPayoutAmount;
    this.appBar = appBar;
    this.btnTopUpWallet = btnTopUpWallet;
    this.collapTLWaalet = collapTLWaalet;
    this.collapsingToolbar = collapsingToolbar;
    this.etPayoutAmount = etPayoutAmount;
    this.ivExclamation = ivExclamation;
    this.ivProgressUber = ivProgressUber;
    this.ivSendPayoutRequest = ivSendPayoutRequest;
    this.llPayoutMsg = llPayoutMsg;
    this.llWalletAmountLayout = llWalletAmountLayout;
    this.llinearNodataWalletall = llinearNodataWalletall;
    this.lottieNodata = lottieNodata;
    this.relativewallet = relativewallet;
    this.rvAllFragmentWallet = rvAllFragmentWallet;
    this.swipeRefreshLayoutAll = swipeRefreshLayoutAll;
    this.tvPayoutMsg = tvPayoutMsg;
    this.tvPayoutRequestTotalAmount = tvPayoutRequestTotalAmount;
    this.tvWalletAmount = tvWalletAmount;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is attached
    // nowhere; the caller must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, so parent only lends layout params and
    // the call returns the layout root that bind expects, not the parent.
    View root = inflater.inflate(R.layout.fragment_wallet, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWalletBinding bind(@NonNull View rootView) {
    // Any lookup that fails breaks out with the id of the missing view.
    int id;
    // id is set before every search, so a break leaves it holding the id that failed. The checks
    // run in field order, so if both etPayoutAmount and tv_wallet_amount were missing, the message
    // would name etPayoutAmount and the later lookups would never run.
    missingId: {
      id = R.id.Rel_PayoutAmount;
      LinearLayout RelPayoutAmount = ViewBindings.findChildViewById(rootView, id);
      if (RelPayoutAmount == null) {
        break missingId;
      }

      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.btnTopUpWallet;
      Button btnTopUpWallet = ViewBindings.findChildViewById(rootView, id);
      if (btnTopUpWallet == null) {
        break missingId;
      }

      // The root is cast here instead of being looked up. This runs after the first three lookups,
      // so a root that is not a CoordinatorLayout throws ClassCastException only when
      // Rel_PayoutAmount, app_bar and btnTopUpWallet were all found. If one of those three is
      // missing, the missing-view error is reported first.
      CoordinatorLayout collapTLWaalet = (CoordinatorLayout) rootView;

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.etPayoutAmount;
      EditText etPayoutAmount = ViewBindings.findChildViewById(rootView, id);
      if (etPayoutAmount == null) {
        break missingId;
      }

      id = R.id.ivExclamation;
      ImageView ivExclamation = ViewBindings.findChildViewById(rootView, id);
      if (ivExclamation == null) {
        break missingId;
      }

      id = R.id.ivProgressUber;
      ImageView ivProgressUber = ViewBindings.findChildViewById(rootView, id);
      if (ivProgressUber == null) {
        break missingId;
      }

      id = R.id.ivSendPayoutRequest;
      ImageView ivSendPayoutRequest = ViewBindings.findChildViewById(rootView, id);
      if (ivSendPayoutRequest == null) {
        break missingId;
      }

      id = R.id.ll_Payout_msg;
      LinearLayout llPayoutMsg = ViewBindings.findChildViewById(rootView, id);
      if (llPayoutMsg == null) {
        break missingId;
      }

      id = R.id.ll_wallet_amount_layout;
      LinearLayout llWalletAmountLayout = ViewBindings.findChildViewById(rootView, id);
      if (llWalletAmountLayout == null) {
        break missingId;
      }

      id = R.id.llinear_nodataWalletall;
      LinearLayout llinearNodataWalletall = ViewBindings.findChildViewById(rootView, id);
      if (llinearNodataWalletall == null) {
        break missingId;
      }

      id = R.id.lottie_nodata;
      LottieAnimationView lottieNodata = ViewBindings.findChildViewById(rootView, id);
      if (lottieNodata == null) {
        break missingId;
      }

      id = R.id.relativewallet;
      RelativeLayout relativewallet = ViewBindings.findChildViewById(rootView, id);
      if (relativewallet == null) {
        break missingId;
      }

      id = R.id.rv_AllFragmentWallet;
      RecyclerView rvAllFragmentWallet = ViewBindings.findChildViewById(rootView, id);
      if (rvAllFragmentWallet == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layoutAll;
      SwipeRefreshLayout swipeRefreshLayoutAll = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayoutAll == null) {
        break missingId;
      }

      id = R.id.tv_Payout_msg;
      TextView tvPayoutMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvPayoutMsg == null) {
        break missingId;
      }

      id = R.id.tv_payout_request_totalAmount;
      TextView tvPayoutRequestTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPayoutRequestTotalAmount == null) {
        break missingId;
      }

      id = R.id.tv_wallet_amount;
      TextView tvWalletAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletAmount == null) {
        break missingId;
      }

      // The same root is cast again, so the root field and collapTLWaalet hold one object.
      return new FragmentWalletBinding((CoordinatorLayout) rootView, RelPayoutAmount, appBar,
          btnTopUpWallet, collapTLWaalet, collapsingToolbar, etPayoutAmount, ivExclamation,
          ivProgressUber, ivSendPayoutRequest, llPayoutMsg, llWalletAmountLayout,
          llinearNodataWalletall, lottieNodata, relativewallet, rvAllFragmentWallet,
          swipeRefreshLayoutAll, tvPayoutMsg, tvPayoutRequestTotalAmount, tvWalletAmount);
    }
    // Reached only through a break; getResourceName turns the numeric id into its readable
    // resource name so the message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
