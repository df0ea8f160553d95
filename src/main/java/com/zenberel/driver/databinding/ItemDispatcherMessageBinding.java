/*
 * Binds item_dispatcher_message, a LinearLayout root that holds one TextView found by id.
 * LinearItemCarBrand is not searched for: it is the root view itself, so it and getRoot return the
 * same object. bind throws a NullPointerException naming text_item_add_car_list when that view is
 * absent.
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

public final class ItemDispatcherMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout LinearItemCarBrand;

  @NonNull
  public final TextView textItemAddCarList;

  private ItemDispatcherMessageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout LinearItemCarBrand, @NonNull TextView textItemAddCarList) {
    this.rootView = rootView;
    this.LinearItemCarBrand = LinearItemCarBrand;
    this.textItemAddCarList = textItemAddCarList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDispatcherMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDispatcherMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_dispatcher_message, parent, false);
    // parent is dereferenced here, so attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDispatcherMessageBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // Taken from rootView itself rather than searched for, so this field and getRoot() refer to
      // one view; a root that is not a LinearLayout fails on this cast with ClassCastException
      // before any lookup.
      LinearLayout LinearItemCarBrand = (LinearLayout) rootView;

      id = R.id.text_item_add_car_list;
      TextView textItemAddCarList = ViewBindings.findChildViewById(rootView, id);
      if (textItemAddCarList == null) {
        break missingId;
      }

      return new ItemDispatcherMessageBinding((LinearLayout) rootView, LinearItemCarBrand,
          textItemAddCarList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
