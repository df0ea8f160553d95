/*
 * Binds item_distance_price, a RelativeLayout root with two TextViews, to final fields. The
 * inflate overloads inflate without attaching, add the root to parent if asked, then pass it to
 * bind. bind looks up Text_item_distance_amount before Text_item_distance_text, so when both are
 * absent the error names the amount view.
 */
package com.zenberel.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenberel.driver.R;

public final class ItemDistancePriceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView TextItemDistanceAmount;

  @NonNull
  public final TextView TextItemDistanceText;

  private ItemDistancePriceBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView TextItemDistanceAmount, @NonNull TextView TextItemDistanceText) {
    this.rootView = rootView;
    this.TextItemDistanceAmount = TextItemDistanceAmount;
    this.TextItemDistanceText = TextItemDistanceText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDistancePriceBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root gets no layout params derived from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDistancePriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_distance_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDistancePriceBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.Text_item_distance_amount;
      TextView TextItemDistanceAmount = ViewBindings.findChildViewById(rootView, id);
      if (TextItemDistanceAmount == null) {
        break missingId;
      }

      id = R.id.Text_item_distance_text;
      TextView TextItemDistanceText = ViewBindings.findChildViewById(rootView, id);
      if (TextItemDistanceText == null) {
        break missingId;
      }

      // Construction happens only after both lookups succeed, so every field of a returned binding
      // is non-null.
      return new ItemDistancePriceBinding((RelativeLayout) rootView, TextItemDistanceAmount,
          TextItemDistanceText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException even though nothing was dereferenced, so a caller
    // that handles a missing layout view must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
