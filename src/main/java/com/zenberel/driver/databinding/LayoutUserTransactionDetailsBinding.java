/*
 * Wraps the transaction-details layout, a LinearLayout root holding three TextViews, so callers
 * reach the currency, date-time and paid-amount views through typed fields instead of repeated
 * lookups. Both inflate overloads build the view tree and pass it to bind. bind resolves every
 * child before the private constructor runs, so an instance exists only when all three views were
 * found.
 */
package com.zenberel.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenberel.driver.R;

public final class LayoutUserTransactionDetailsBinding implements ViewBinding {
  /**
   * Private and reached through getRoot, which returns this same object on every call; the three
   * public fields are children of it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCurrency;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final TextView tvPaidAmount;

  private LayoutUserTransactionDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCurrency, @NonNull TextView tvDateTime, @NonNull TextView tvPaidAmount) {
    this.rootView = rootView;
    this.tvCurrency = tvCurrency;
    this.tvDateTime = tvDateTime;
    this.tvPaidAmount = tvPaidAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUserTransactionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false for attachToRoot so LayoutInflater returns the new root rather than the parent,
   * while the parent still supplies the root's layout params. The root is then added by hand only
   * when attachToParent is true. The one-argument overload passes null and false, so nothing is
   * attached.
   */
  @NonNull
  public static LayoutUserTransactionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_user_transaction_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUserTransactionDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the ID being looked up, so a null result breaks out to the throw with id
    // naming the first view that was not found, for example tvDateTime when tvCurrency exists but
    // tvDateTime does not.
    missingId: {
      id = R.id.tvCurrency;
      TextView tvCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrency == null) {
        break missingId;
      }

      id = R.id.tvDateTime;
      TextView tvDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTime == null) {
        break missingId;
      }

      id = R.id.tvPaidAmount;
      TextView tvPaidAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPaidAmount == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type fails here with
      // a ClassCastException, not with the missing-view error.
      return new LayoutUserTransactionDetailsBinding((LinearLayout) rootView, tvCurrency,
          tvDateTime, tvPaidAmount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
