/*
 * Binds the dialog_net_earning_by_day layout, a LinearLayout root with a RecyclerView and a title
 * TextView, to typed fields. bind resolves the two children by id, list first and title second,
 * and throws naming the first one missing. Both inflate overloads funnel into bind. The binding
 * only holds references; nothing here sets an adapter or fills the list.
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

public final class DialogNetEarningByDayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound as found in the layout; no adapter is attached by this class.
   */
  @NonNull
  public final RecyclerView RecyclerAddCarListEarning;

  @NonNull
  public final TextView TextDialogTitleEarnig;

  private DialogNetEarningByDayBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView RecyclerAddCarListEarning, @NonNull TextView TextDialogTitleEarnig) {
    this.rootView = rootView;
    this.RecyclerAddCarListEarning = RecyclerAddCarListEarning;
    this.TextDialogTitleEarnig = TextDialogTitleEarnig;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNetEarningByDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNetEarningByDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's LayoutParams; attaching is left to the check below.
    View root = inflater.inflate(R.layout.dialog_net_earning_by_day, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNetEarningByDayBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // The list is checked before the title, so if both are absent the error names
    // RecyclerAddCarList_earning.
    missingId: {
      id = R.id.RecyclerAddCarList_earning;
      RecyclerView RecyclerAddCarListEarning = ViewBindings.findChildViewById(rootView, id);
      if (RecyclerAddCarListEarning == null) {
        break missingId;
      }

      id = R.id.Text_dialog_title_earnig;
      TextView TextDialogTitleEarnig = ViewBindings.findChildViewById(rootView, id);
      if (TextDialogTitleEarnig == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, or ClassCastException is thrown.
      return new DialogNetEarningByDayBinding((LinearLayout) rootView, RecyclerAddCarListEarning,
          TextDialogTitleEarnig);
    }
    // Converts the failing id into a name such as package:id/Text_dialog_title_earnig for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
