/*
 * Binds the four views of the activity_driver_earnings layout, among them a LineChart from the
 * MPAndroidChart library, to typed final fields under a LinearLayout root. inflate builds the tree
 * and calls bind. bind looks up each view by id and throws on the first absent one before
 * constructing the binding.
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

import com.github.mikephil.charting.charts.LineChart;
import com.zenberel.driver.R;

public final class ActivityDriverEarningsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvEarnedAmount;

  @NonNull
  public final TextView tvUsername;

  /**
   * The constructor is private, so instances exist only after bind has found all four views.
   */
  private ActivityDriverEarningsBinding(@NonNull LinearLayout rootView,
      @NonNull LineChart lineChart, @NonNull TextView tvDate, @NonNull TextView tvEarnedAmount,
      @NonNull TextView tvUsername) {
    this.rootView = rootView;
    this.lineChart = lineChart;
    this.tvDate = tvDate;
    this.tvEarnedAmount = tvEarnedAmount;
    this.tvUsername = tvUsername;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDriverEarningsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDriverEarningsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only sets up layout params here; attachment happens on the next lines and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_driver_earnings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDriverEarningsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // A break skips the return with id still holding the failed lookup. If tv_earned_amount is
    // missing, id ends as R.id.tv_earned_amount and tv_username is never checked.
    missingId: {
      id = R.id.lineChart;
      LineChart lineChart = ViewBindings.findChildViewById(rootView, id);
      if (lineChart == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_earned_amount;
      TextView tvEarnedAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvEarnedAmount == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout, or ClassCastException is
      // thrown.
      return new ActivityDriverEarningsBinding((LinearLayout) rootView, lineChart, tvDate,
          tvEarnedAmount, tvUsername);
    }
    // The int id becomes a package:type/entry name so the message points at the XML id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
