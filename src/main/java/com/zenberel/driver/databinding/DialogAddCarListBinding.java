/*
 * Gives typed access to the dialog_add_car_list layout, a LinearLayout root holding a RecyclerView
 * and a TextView. Both inflate methods inflate the layout and call bind, which checks the two
 * children in order and either builds the instance or throws naming the missing ID.
 */
package com.zenberel.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenberel.driver.R;

public final class DialogAddCarListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView RecyclerAddCarList;

  @NonNull
  public final TextView TextDialogTitle;

  private DialogAddCarListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView RecyclerAddCarList, @NonNull TextView TextDialogTitle) {
    this.rootView = rootView;
    this.RecyclerAddCarList = RecyclerAddCarList;
    this.TextDialogTitle = TextDialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddCarListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddCarListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_add_car_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a view inflated elsewhere, as long as it is a LinearLayout that contains both
   * IDs.
   */
  @NonNull
  public static DialogAddCarListBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by name.
    int id;
    // If RecyclerAddCarList is absent, the block exits at the first check, so Text_dialog_title is
    // not looked up and the message names RecyclerAddCarList.
    missingId: {
      id = R.id.RecyclerAddCarList;
      RecyclerView RecyclerAddCarList = ViewBindings.findChildViewById(rootView, id);
      if (RecyclerAddCarList == null) {
        break missingId;
      }

      id = R.id.Text_dialog_title;
      TextView TextDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (TextDialogTitle == null) {
        break missingId;
      }

      return new DialogAddCarListBinding((LinearLayout) rootView, RecyclerAddCarList,
          TextDialogTitle);
    }
    // getResourceName gives the full resource name in package:type/entry form, not the bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
