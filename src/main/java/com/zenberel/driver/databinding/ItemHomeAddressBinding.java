/*
 * Wraps one inflated item_home_address layout, whose root is a CardView, and gives callers typed
 * references to five views inside it. Either inflate overload builds the view tree and passes it
 * to bind. bind finds each child by id in a fixed order, stops at the first one absent, and throws
 * naming it. When all five are present, the private constructor stores them in final fields, and
 * getRoot returns the same CardView that bind received.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenberel.driver.R;

public final class ItemHomeAddressBinding implements ViewBinding {
  /**
   * Set only from bind's cast of the passed root, so the root view must be a CardView or bind
   * throws ClassCastException before any binding exists.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivSelectedAddress;

  @NonNull
  public final LinearLayout layoutAddressButtons;

  @NonNull
  public final TextView tvDeleteHomeAddress;

  @NonNull
  public final TextView tvEditHomeAddress;

  @NonNull
  public final TextView tvHomeAddress;

  private ItemHomeAddressBinding(@NonNull CardView rootView, @NonNull ImageView ivSelectedAddress,
      @NonNull LinearLayout layoutAddressButtons, @NonNull TextView tvDeleteHomeAddress,
      @NonNull TextView tvEditHomeAddress, @NonNull TextView tvHomeAddress) {
    this.rootView = rootView;
    this.ivSelectedAddress = ivSelectedAddress;
    this.layoutAddressButtons = layoutAddressButtons;
    this.tvDeleteHomeAddress = tvDeleteHomeAddress;
    this.tvEditHomeAddress = tvEditHomeAddress;
    this.tvHomeAddress = tvHomeAddress;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and attaches by hand afterwards, while a non-null parent still
    // supplies layout params. If attachToParent is true, parent must not be null, or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.item_home_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeAddressBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.ivSelectedAddress;
      // findChildViewById is generic, so a view with this id but of another type fails here with
      // ClassCastException, not with the missing-view error.
      ImageView ivSelectedAddress = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectedAddress == null) {
        break missingId;
      }

      id = R.id.layoutAddressButtons;
      LinearLayout layoutAddressButtons = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddressButtons == null) {
        break missingId;
      }

      id = R.id.tvDeleteHomeAddress;
      TextView tvDeleteHomeAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteHomeAddress == null) {
        break missingId;
      }

      id = R.id.tvEditHomeAddress;
      TextView tvEditHomeAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvEditHomeAddress == null) {
        break missingId;
      }

      id = R.id.tvHomeAddress;
      TextView tvHomeAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeAddress == null) {
        break missingId;
      }

      return new ItemHomeAddressBinding((CardView) rootView, ivSelectedAddress,
          layoutAddressButtons, tvDeleteHomeAddress, tvEditHomeAddress, tvHomeAddress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
