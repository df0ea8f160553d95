/*
 * Binds item_earning_by_day, a RelativeLayout root with an arrow image, a LinearLayout container
 * and two TextViews. parentLayout1 is the root itself cast to RelativeLayout, not a child found by
 * id, so it equals getRoot(). bind resolves img_earning_by_day_arrow, ll_earning_by_day,
 * txt_driverCommision and txtcompleteTime in order and throws a NullPointerException naming the
 * first one absent. The binding is built only when all four exist.
 */
package com.zenberel.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenberel.driver.R;

public final class ItemEarningByDayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgEarningByDayArrow;

  @NonNull
  public final LinearLayout llEarningByDay;

  @NonNull
  public final RelativeLayout parentLayout1;

  @NonNull
  public final TextView txtDriverCommision;

  @NonNull
  public final TextView txtcompleteTime;

  private ItemEarningByDayBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgEarningByDayArrow, @NonNull LinearLayout llEarningByDay,
      @NonNull RelativeLayout parentLayout1, @NonNull TextView txtDriverCommision,
      @NonNull TextView txtcompleteTime) {
    this.rootView = rootView;
    this.imgEarningByDayArrow = imgEarningByDayArrow;
    this.llEarningByDay = llEarningByDay;
    this.parentLayout1 = parentLayout1;
    this.txtDriverCommision = txtDriverCommision;
    this.txtcompleteTime = txtcompleteTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEarningByDayBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload cannot attach, since it fixes parent to null and attachToParent to false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEarningByDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_earning_by_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEarningByDayBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.img_earning_by_day_arrow;
      ImageView imgEarningByDayArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgEarningByDayArrow == null) {
        break missingId;
      }

      id = R.id.ll_earning_by_day;
      LinearLayout llEarningByDay = ViewBindings.findChildViewById(rootView, id);
      if (llEarningByDay == null) {
        break missingId;
      }

      // Cast rather than searched for, since it names the root; if rootView is not a
      // RelativeLayout this throws ClassCastException, but only after the arrow and container
      // lookups succeed.
      RelativeLayout parentLayout1 = (RelativeLayout) rootView;

      id = R.id.txt_driverCommision;
      TextView txtDriverCommision = ViewBindings.findChildViewById(rootView, id);
      if (txtDriverCommision == null) {
        break missingId;
      }

      id = R.id.txtcompleteTime;
      TextView txtcompleteTime = ViewBindings.findChildViewById(rootView, id);
      if (txtcompleteTime == null) {
        break missingId;
      }

      return new ItemEarningByDayBinding((RelativeLayout) rootView, imgEarningByDayArrow,
          llEarningByDay, parentLayout1, txtDriverCommision, txtcompleteTime);
    }
    // id holds the last value assigned before the break, which is the missing view's id; e.g. with
    // the arrow present and ll_earning_by_day absent, the message names ll_earning_by_day.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
