/*
 * Binds the slycalendar_frame layout to typed view references. inflate builds the tree from the
 * layout resource and hands its root to bind. bind looks up each required child by id and either
 * returns a binding holding all of them or throws, naming the first id it could not find. The
 * binding keeps no state beyond these final references.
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
import androidx.viewpager.widget.ViewPager;

import com.zenberel.driver.R;

public final class SlycalendarFrameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnMonthNext;

  @NonNull
  public final ImageView btnMonthPrev;

  @NonNull
  public final ViewPager content;

  @NonNull
  public final LinearLayout headerView;

  /**
   * Same object as the private root. bind casts the root itself instead of searching for a child,
   * so mainFrame == getRoot() for every binding.
   */
  @NonNull
  public final LinearLayout mainFrame;

  @NonNull
  public final TextView txtCancel;

  @NonNull
  public final TextView txtSave;

  @NonNull
  public final TextView txtSelectedPeriod;

  @NonNull
  public final TextView txtTime;

  @NonNull
  public final TextView txtYear;

  /**
   * Only bind calls this, and only after every lookup has returned non-null. Five TextViews sit in
   * a row here, so swapping two arguments would still compile but would bind the wrong views.
   */
  private SlycalendarFrameBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnMonthNext,
      @NonNull ImageView btnMonthPrev, @NonNull ViewPager content,
      @NonNull LinearLayout headerView, @NonNull LinearLayout mainFrame,
      @NonNull TextView txtCancel, @NonNull TextView txtSave, @NonNull TextView txtSelectedPeriod,
      @NonNull TextView txtTime, @NonNull TextView txtYear) {
    this.rootView = rootView;
    this.btnMonthNext = btnMonthNext;
    this.btnMonthPrev = btnMonthPrev;
    this.content = content;
    this.headerView = headerView;
    this.mainFrame = mainFrame;
    this.txtCancel = txtCancel;
    this.txtSave = txtSave;
    this.txtSelectedPeriod = txtSelectedPeriod;
    this.txtTime = txtTime;
    this.txtYear = txtYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SlycalendarFrameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlycalendarFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout root rather than parent.
    // bind therefore always receives that root.
    View root = inflater.inflate(R.layout.slycalendar_frame, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlycalendarFrameBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      // Lookups run in this fixed order. If both btnMonthPrev and txtYear were absent, the error
      // would name btnMonthPrev, because its lookup is reached first.
      id = R.id.btnMonthNext;
      ImageView btnMonthNext = ViewBindings.findChildViewById(rootView, id);
      if (btnMonthNext == null) {
        break missingId;
      }

      id = R.id.btnMonthPrev;
      ImageView btnMonthPrev = ViewBindings.findChildViewById(rootView, id);
      if (btnMonthPrev == null) {
        break missingId;
      }

      id = R.id.content;
      ViewPager content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.headerView;
      LinearLayout headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      // There is no lookup or null check here: a root that is not a LinearLayout throws
      // ClassCastException at this cast.
      LinearLayout mainFrame = (LinearLayout) rootView;

      id = R.id.txtCancel;
      TextView txtCancel = ViewBindings.findChildViewById(rootView, id);
      if (txtCancel == null) {
        break missingId;
      }

      id = R.id.txtSave;
      TextView txtSave = ViewBindings.findChildViewById(rootView, id);
      if (txtSave == null) {
        break missingId;
      }

      id = R.id.txtSelectedPeriod;
      TextView txtSelectedPeriod = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectedPeriod == null) {
        break missingId;
      }

      id = R.id.txtTime;
      TextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      id = R.id.txtYear;
      TextView txtYear = ViewBindings.findChildViewById(rootView, id);
      if (txtYear == null) {
        break missingId;
      }

      return new SlycalendarFrameBinding((LinearLayout) rootView, btnMonthNext, btnMonthPrev,
          content, headerView, mainFrame, txtCancel, txtSave, txtSelectedPeriod, txtTime, txtYear);
    }
    // id still holds the lookup that returned null, and getResourceName expands it to its full
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
