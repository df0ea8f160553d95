/*
 * Binds item_duty_settings_data, a LinearLayout holding two nested LinearLayouts, a Switch and a
 * TextView. llRide aliases the root rather than being found by id, so it is the same object
 * getRoot returns. bind searches ll_CityRide, ll_item_cars, switch_CityRide and tv_seting in order
 * and throws a NullPointerException naming the first missing one; for example, a layout lacking
 * both the switch and the text view reports switch_CityRide.
 */
package com.zenberel.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenberel.driver.R;

public final class ItemDutySettingsDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llCityRide;

  @NonNull
  public final LinearLayout llItemCars;

  @NonNull
  public final LinearLayout llRide;

  @NonNull
  public final Switch switchCityRide;

  @NonNull
  public final TextView tvSeting;

  private ItemDutySettingsDataBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llCityRide, @NonNull LinearLayout llItemCars,
      @NonNull LinearLayout llRide, @NonNull Switch switchCityRide, @NonNull TextView tvSeting) {
    this.rootView = rootView;
    this.llCityRide = llCityRide;
    this.llItemCars = llItemCars;
    this.llRide = llRide;
    this.switchCityRide = switchCityRide;
    this.tvSeting = tvSeting;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDutySettingsDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDutySettingsDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attaching off so that bind always receives the layout's own root, since
    // inflating with attaching on would return parent instead; attaching, if requested, follows
    // through addView.
    View root = inflater.inflate(R.layout.item_duty_settings_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDutySettingsDataBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ll_CityRide;
      LinearLayout llCityRide = ViewBindings.findChildViewById(rootView, id);
      if (llCityRide == null) {
        break missingId;
      }

      id = R.id.ll_item_cars;
      LinearLayout llItemCars = ViewBindings.findChildViewById(rootView, id);
      if (llItemCars == null) {
        break missingId;
      }

      // This is the root itself, not a lookup, so it cannot trigger the missing-view error; a root
      // that is not a LinearLayout throws ClassCastException here once the first two lookups have
      // passed.
      LinearLayout llRide = (LinearLayout) rootView;

      id = R.id.switch_CityRide;
      Switch switchCityRide = ViewBindings.findChildViewById(rootView, id);
      if (switchCityRide == null) {
        break missingId;
      }

      id = R.id.tv_seting;
      TextView tvSeting = ViewBindings.findChildViewById(rootView, id);
      if (tvSeting == null) {
        break missingId;
      }

      return new ItemDutySettingsDataBinding((LinearLayout) rootView, llCityRide, llItemCars,
          llRide, switchCityRide, tvSeting);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
