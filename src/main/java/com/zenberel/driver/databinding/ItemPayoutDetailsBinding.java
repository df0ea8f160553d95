/*
 * Binds the item_payout_details layout to typed views: inflate builds the view tree, bind looks up
 * the image and message text by ID, and the private constructor stores them with the
 * CoordinatorLayout root. Callers place the item with getRoot and fill it through the public
 * fields. A missing child stops binding with an exception that names its resource ID.
 */
package com.zenberel.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenberel.driver.R;

public final class ItemPayoutDetailsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView ivPayoutRequest;

  @NonNull
  public final TextView tvPayoutMsg;

  private ItemPayoutDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView ivPayoutRequest, @NonNull TextView tvPayoutMsg) {
    this.rootView = rootView;
    this.ivPayoutRequest = ivPayoutRequest;
    this.tvPayoutMsg = tvPayoutMsg;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPayoutDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPayoutDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params suited to
    // parent without attaching; the addView below does the attaching, so parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_payout_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPayoutDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id naming the absent
    // view; for example, if only tv_payoutMsg is missing, the exception names tv_payoutMsg.
    missingId: {
      id = R.id.iv_payoutRequest;
      ImageView ivPayoutRequest = ViewBindings.findChildViewById(rootView, id);
      if (ivPayoutRequest == null) {
        break missingId;
      }

      id = R.id.tv_payoutMsg;
      TextView tvPayoutMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvPayoutMsg == null) {
        break missingId;
      }

      return new ItemPayoutDetailsBinding((CoordinatorLayout) rootView, ivPayoutRequest,
          tvPayoutMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
