/*
 * Binds item_stop_passenger, a LinearLayout row with an image and a passenger-name TextView. bind
 * finds both of these children by ID. layoutAllwallet is the root itself rather than a child, so
 * it needs no lookup.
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

public final class ItemStopPassengerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPerson;

  /**
   * Same object as the root returned by getRoot.
   */
  @NonNull
  public final LinearLayout layoutAllwallet;

  @NonNull
  public final TextView tvPassengerName;

  private ItemStopPassengerBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPerson,
      @NonNull LinearLayout layoutAllwallet, @NonNull TextView tvPassengerName) {
    this.rootView = rootView;
    this.ivPerson = ivPerson;
    this.layoutAllwallet = layoutAllwallet;
    this.tvPassengerName = tvPassengerName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStopPassengerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStopPassengerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout params; the attachment happens next and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_stop_passenger, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStopPassengerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.ivPerson;
      ImageView ivPerson = ViewBindings.findChildViewById(rootView, id);
      if (ivPerson == null) {
        break missingId;
      }

      // This cast sits between the two lookups. A root that is not a LinearLayout therefore throws
      // ClassCastException only after ivPerson was found; if ivPerson is missing, the missing-ID
      // exception comes first.
      LinearLayout layoutAllwallet = (LinearLayout) rootView;

      id = R.id.tvPassengerName;
      TextView tvPassengerName = ViewBindings.findChildViewById(rootView, id);
      if (tvPassengerName == null) {
        break missingId;
      }

      return new ItemStopPassengerBinding((LinearLayout) rootView, ivPerson, layoutAllwallet,
          tvPassengerName);
    }
    // id holds whichever of ivPerson or tvPassengerName failed; the cast step in between does not
    // change it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
