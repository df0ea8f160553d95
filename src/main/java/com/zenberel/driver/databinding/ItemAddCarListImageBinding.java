/*
 * Gives typed access to a list item layout whose root is a LinearLayout holding two TextViews. The
 * root is also exposed a second time as LinearItemCarBrand. Either inflate method creates the view
 * from the layout resource. bind then resolves both text views by id and throws with the resource
 * name of the first one it cannot find.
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

public final class ItemAddCarListImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind fills it by casting the root, not by an id lookup.
   */
  @NonNull
  public final LinearLayout LinearItemCarBrand;

  @NonNull
  public final TextView textItemAddCarList;

  @NonNull
  public final TextView textItemNumber;

  private ItemAddCarListImageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout LinearItemCarBrand, @NonNull TextView textItemAddCarList,
      @NonNull TextView textItemNumber) {
    this.rootView = rootView;
    this.LinearItemCarBrand = LinearItemCarBrand;
    this.textItemAddCarList = textItemAddCarList;
    this.textItemNumber = textItemNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddCarListImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddCarListImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so a container passed as parent only supplies layout params; attaching
    // happens by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_add_car_list_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddCarListImageBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root that is not a LinearLayout throws
    // ClassCastException even when both text views exist.
    LinearLayout LinearItemCarBrand = (LinearLayout) rootView;

    // Any lookup that fails breaks out with the id of the missing view.
    int id;
    // id is set before each search, so a break leaves it naming the missing view;
    // text_item_add_car_list is checked first, so its absence hides any problem with
    // text_item_number.
    missingId: {
      id = R.id.text_item_add_car_list;
      TextView textItemAddCarList = ViewBindings.findChildViewById(rootView, id);
      if (textItemAddCarList == null) {
        break missingId;
      }

      id = R.id.text_item_number;
      TextView textItemNumber = ViewBindings.findChildViewById(rootView, id);
      if (textItemNumber == null) {
        break missingId;
      }

      return new ItemAddCarListImageBinding((LinearLayout) rootView, LinearItemCarBrand,
          textItemAddCarList, textItemNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
