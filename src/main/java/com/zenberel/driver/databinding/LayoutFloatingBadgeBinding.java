/*
 * Binds one layout_floating_badge layout, rooted in a RelativeLayout, and keeps four view
 * references. Three of them are children found by id; rootContainer is the root itself. The
 * inflate overloads inflate the tree and call bind, which returns an instance only if every
 * required child exists and otherwise throws naming the first missing id.
 */
package com.zenberel.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenberel.driver.R;

public final class LayoutFloatingBadgeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardCount;

  @NonNull
  public final ImageView floatingImage;

  /**
   * Set from the root in bind, so it is always the same object as getRoot().
   */
  @NonNull
  public final RelativeLayout rootContainer;

  @NonNull
  public final TextView txtCountCar;

  private LayoutFloatingBadgeBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardCount, @NonNull ImageView floatingImage,
      @NonNull RelativeLayout rootContainer, @NonNull TextView txtCountCar) {
    this.rootView = rootView;
    this.cardCount = cardCount;
    this.floatingImage = floatingImage;
    this.rootContainer = rootContainer;
    this.txtCountCar = txtCountCar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFloatingBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFloatingBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens only through addView below, and only with a non-null parent.
    View root = inflater.inflate(R.layout.layout_floating_badge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFloatingBadgeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.card_count;
      CardView cardCount = ViewBindings.findChildViewById(rootView, id);
      if (cardCount == null) {
        break missingId;
      }

      id = R.id.floating_image;
      ImageView floatingImage = ViewBindings.findChildViewById(rootView, id);
      if (floatingImage == null) {
        break missingId;
      }

      // The cast follows two successful lookups. A missing card_count or floating_image is
      // reported before a wrong root type throws ClassCastException here.
      RelativeLayout rootContainer = (RelativeLayout) rootView;

      id = R.id.txt_count_car;
      TextView txtCountCar = ViewBindings.findChildViewById(rootView, id);
      if (txtCountCar == null) {
        break missingId;
      }

      // Reached only once all three children were found.
      return new LayoutFloatingBadgeBinding((RelativeLayout) rootView, cardCount, floatingImage,
          rootContainer, txtCountCar);
    }
    // For example, a missing txt_count_car gives "com.zenberel.driver:id/txt_count_car".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
