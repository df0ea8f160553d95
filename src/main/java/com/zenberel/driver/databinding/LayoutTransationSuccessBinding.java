package com.zenberel.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zenberel.driver.R;

/**
 * Holds typed references to the views of layout_transation_success. Its root is a MotionLayout,
 * exposed both by getRoot() and as motionLayout.
 */
public final class LayoutTransationSuccessBinding implements ViewBinding {
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final LottieAnimationView animation;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView mainText;

  @NonNull
  public final MotionLayout motionLayout;

  @NonNull
  public final LinearLayout texts;

  @NonNull
  public final TextView tvGotIt;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvMoneyTransfer;

  @NonNull
  public final TextView tvTo;

  @NonNull
  public final TextView tvTransactionUserName;

  private LayoutTransationSuccessBinding(@NonNull MotionLayout rootView,
      @NonNull LottieAnimationView animation, @NonNull LinearLayout layout,
      @NonNull TextView mainText, @NonNull MotionLayout motionLayout, @NonNull LinearLayout texts,
      @NonNull TextView tvGotIt, @NonNull TextView tvMoney, @NonNull TextView tvMoneyTransfer,
      @NonNull TextView tvTo, @NonNull TextView tvTransactionUserName) {
    this.rootView = rootView;
    this.animation = animation;
    this.layout = layout;
    this.mainText = mainText;
    this.motionLayout = motionLayout;
    this.texts = texts;
    this.tvGotIt = tvGotIt;
    this.tvMoney = tvMoney;
    this.tvMoneyTransfer = tvMoneyTransfer;
    this.tvTo = tvTo;
    this.tvTransactionUserName = tvTransactionUserName;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTransationSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTransationSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached; parent only provides layout params, and attaching is done below
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_transation_success, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTransationSuccessBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the id of the view that was not found.
    int id;
    // Nine child lookups run in order, and the first missing view ends the block. For example, if
    // tvMoney is missing, id is R.id.tvMoney and the last three views are never searched.
    missingId: {
      id = R.id.animation;
      LottieAnimationView animation = ViewBindings.findChildViewById(rootView, id);
      if (animation == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.mainText;
      TextView mainText = ViewBindings.findChildViewById(rootView, id);
      if (mainText == null) {
        break missingId;
      }

      // motionLayout needs no lookup because it is the root; the cast throws ClassCastException if
      // the root is not a MotionLayout.
      MotionLayout motionLayout = (MotionLayout) rootView;

      id = R.id.texts;
      LinearLayout texts = ViewBindings.findChildViewById(rootView, id);
      if (texts == null) {
        break missingId;
      }

      id = R.id.tvGotIt;
      TextView tvGotIt = ViewBindings.findChildViewById(rootView, id);
      if (tvGotIt == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvMoneyTransfer;
      TextView tvMoneyTransfer = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyTransfer == null) {
        break missingId;
      }

      id = R.id.tvTo;
      TextView tvTo = ViewBindings.findChildViewById(rootView, id);
      if (tvTo == null) {
        break missingId;
      }

      id = R.id.tvTransactionUserName;
      TextView tvTransactionUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionUserName == null) {
        break missingId;
      }

      // Every view passed here was found, so each public field is non-null.
      return new LayoutTransationSuccessBinding((MotionLayout) rootView, animation, layout,
          mainText, motionLayout, texts, tvGotIt, tvMoney, tvMoneyTransfer, tvTo,
          tvTransactionUserName);
    }
    // Reached only through a break, with id naming the view that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
