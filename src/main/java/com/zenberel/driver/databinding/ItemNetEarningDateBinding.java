/*
 * Binds item_net_earning_date, a LinearLayout root with an ImageView and a TextView inside. Both
 * inflate overloads inflate the layout detached, add it to the parent only when asked, and pass
 * the root to bind. bind requires both ids and throws naming the first one absent before the
 * constructor stores the views.
 */
package com.zenberel.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenberel.driver.R;

public final class ItemNetEarningDateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgicCheck;

  @NonNull
  public final TextView textItemNetEarning;

  private ItemNetEarningDateBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgicCheck,
      @NonNull TextView textItemNetEarning) {
    this.rootView = rootView;
    this.imgicCheck = imgicCheck;
    this.textItemNetEarning = textItemNetEarning;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNetEarningDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNetEarningDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false still gives the root layout params from parent. The
    // addView below then attaches it only on request, and it needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_net_earning_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNetEarningDateBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.imgic_check;
      // The generic lookup casts to ImageView here, so a view with this id but of another type
      // throws ClassCastException rather than reaching the missing-view error.
      ImageView imgicCheck = ViewBindings.findChildViewById(rootView, id);
      if (imgicCheck == null) {
        break missingId;
      }

      id = R.id.text_item_net_earning;
      TextView textItemNetEarning = ViewBindings.findChildViewById(rootView, id);
      if (textItemNetEarning == null) {
        break missingId;
      }

      return new ItemNetEarningDateBinding((LinearLayout) rootView, imgicCheck, textItemNetEarning);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
