/*
 * Wraps the inflated top toolbar layout, whose root is an AppBarLayout, and holds its toolbar,
 * back image, title text and payout-details container. The inflate methods inflate the layout and
 * pass its root to bind, which looks up each of the four children by id in turn. If any is absent,
 * bind throws with that view's resource name instead of returning a partial binding.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.zenberel.driver.R;

public final class TopToolbarBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout llGetPayoutDetails;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtTopToolbarTitle;

  private TopToolbarBinding(@NonNull AppBarLayout rootView, @NonNull ImageView imgBack,
      @NonNull LinearLayout llGetPayoutDetails, @NonNull Toolbar toolbar,
      @NonNull TextView txtTopToolbarTitle) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.llGetPayoutDetails = llGetPayoutDetails;
    this.toolbar = toolbar;
    this.txtTopToolbarTitle = txtTopToolbarTitle;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the parent only for layout parameters and attaches afterwards if asked, so bind always
    // receives the toolbar root, not the parent; attachToParent true with a null parent throws in
    // addView.
    View root = inflater.inflate(R.layout.top_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopToolbarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step records its id before searching, so when a lookup returns null the break leaves id
    // pointing at that view; if img_back exists but ll_GetPayoutDetails does not, the message
    // names ll_GetPayoutDetails and the last two lookups are skipped.
    missingId: {
      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.ll_GetPayoutDetails;
      LinearLayout llGetPayoutDetails = ViewBindings.findChildViewById(rootView, id);
      if (llGetPayoutDetails == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_top_toolbar_title;
      TextView txtTopToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTopToolbarTitle == null) {
        break missingId;
      }

      // The root must be an AppBarLayout; any other root type throws ClassCastException here even
      // when all four children were found.
      return new TopToolbarBinding((AppBarLayout) rootView, imgBack, llGetPayoutDetails, toolbar,
          txtTopToolbarTitle);
    }
    // Converts the id of the first missing view into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
