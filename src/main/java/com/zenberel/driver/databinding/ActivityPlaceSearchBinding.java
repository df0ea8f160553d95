/*
 * Gives the place-search screen's code typed, non-null handles to thirteen child views of one
 * inflated layout. Both inflate overloads load the layout without attaching it, add it to a parent
 * only when asked, and pass the root to bind. bind looks up each id in the order written, then
 * either builds the binding or throws with the first id it could not find. Every field is final
 * and set only by the private constructor, so an instance exists only when all views were found.
 */
package com.zenberel.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenberel.driver.R;

public final class ActivityPlaceSearchBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind casts the root it is given to RelativeLayout, so a root of
   * another class fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText EditDrop;

  @NonNull
  public final EditText EditPickup;

  /**
   * Typed only as View, so bind accepts any view class under this id, and callers get just the
   * View API without a cast.
   */
  @NonNull
  public final View LinerMainViewEditImageStop;

  @NonNull
  public final View LinerMainViewEditLine;

  @NonNull
  public final View LinerMainViewEditLine1;

  @NonNull
  public final View LinerMainViewEditLine2;

  /**
   * Typed as ImageView whatever its name suggests; if the id pointed at a view that is not an
   * ImageView, the assignment in bind would throw ClassCastException.
   */
  @NonNull
  public final ImageView ProgressBarPlacePicker;

  @NonNull
  public final RecyclerView RecyclerPlacePicker;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final CardView mainLinear;

  @NonNull
  public final LinearLayout searchLinear;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtTopToolbarTitle;

  /**
   * Private, so instances come only from bind, after each argument has been checked to be
   * non-null.
   */
  private ActivityPlaceSearchBinding(@NonNull RelativeLayout rootView, @NonNull EditText EditDrop,
      @NonNull EditText EditPickup, @NonNull View LinerMainViewEditImageStop,
      @NonNull View LinerMainViewEditLine, @NonNull View LinerMainViewEditLine1,
      @NonNull View LinerMainViewEditLine2, @NonNull ImageView ProgressBarPlacePicker,
      @NonNull RecyclerView RecyclerPlacePicker, @NonNull ImageView imgBack,
      @NonNull CardView mainLinear, @NonNull LinearLayout searchLinear, @NonNull Toolbar toolbar,
      @NonNull TextView txtTopToolbarTitle) {
    this.rootView = rootView;
    this.EditDrop = EditDrop;
    this.EditPickup = EditPickup;
    this.LinerMainViewEditImageStop = LinerMainViewEditImageStop;
    this.LinerMainViewEditLine = LinerMainViewEditLine;
    this.LinerMainViewEditLine1 = LinerMainViewEditLine1;
    this.LinerMainViewEditLine2 = LinerMainViewEditLine2;
    this.ProgressBarPlacePicker = ProgressBarPlacePicker;
    this.RecyclerPlacePicker = RecyclerPlacePicker;
    this.imgBack = imgBack;
    this.mainLinear = mainLinear;
    this.searchLinear = searchLinear;
    this.toolbar = toolbar;
    this.txtTopToolbarTitle = txtTopToolbarTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlaceSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root has no parent and so gets no layout params
    // from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlaceSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // parent without adding the view; addView below does the attaching, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_place_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlaceSearchBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break out of the block it still holds the id whose lookup
    // failed.
    int id;
    // Labeled block: each null check breaks out to the error path below, and only the return at
    // its end leaves the method normally, so lookups stop at the first absent view in the order
    // written.
    missingId: {
      id = R.id.EditDrop;
      // findChildViewById searches the views below rootView and returns null when none has the id;
      // the generic result is cast to the declared type on assignment.
      EditText EditDrop = ViewBindings.findChildViewById(rootView, id);
      if (EditDrop == null) {
        break missingId;
      }

      id = R.id.EditPickup;
      EditText EditPickup = ViewBindings.findChildViewById(rootView, id);
      if (EditPickup == null) {
        break missingId;
      }

      id = R.id.Liner_Main_View_Edit_Image_Stop;
      View LinerMainViewEditImageStop = ViewBindings.findChildViewById(rootView, id);
      if (LinerMainViewEditImageStop == null) {
        break missingId;
      }

      id = R.id.Liner_Main_View_Edit_Line;
      View LinerMainViewEditLine = ViewBindings.findChildViewById(rootView, id);
      if (LinerMainViewEditLine == null) {
        break missingId;
      }

      id = R.id.Liner_Main_View_Edit_Line1;
      View LinerMainViewEditLine1 = ViewBindings.findChildViewById(rootView, id);
      if (LinerMainViewEditLine1 == null) {
        break missingId;
      }

      id = R.id.Liner_Main_View_Edit_Line2;
      View LinerMainViewEditLine2 = ViewBindings.findChildViewById(rootView, id);
      if (LinerMainViewEditLine2 == null) {
        break missingId;
      }

      id = R.id.ProgressBarPlacePicker;
      ImageView ProgressBarPlacePicker = ViewBindings.findChildViewById(rootView, id);
      if (ProgressBarPlacePicker == null) {
        break missingId;
      }

      id = R.id.Recycler_Place_Picker;
      RecyclerView RecyclerPlacePicker = ViewBindings.findChildViewById(rootView, id);
      if (RecyclerPlacePicker == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.main_linear;
      CardView mainLinear = ViewBindings.findChildViewById(rootView, id);
      if (mainLinear == null) {
        break missingId;
      }

      id = R.id.search_linear;
      LinearLayout searchLinear = ViewBindings.findChildViewById(rootView, id);
      if (searchLinear == null) {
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

      // Reached only when all thirteen lookups returned non-null; the arguments must stay in
      // constructor order.
      return new ActivityPlaceSearchBinding((RelativeLayout) rootView, EditDrop, EditPickup,
          LinerMainViewEditImageStop, LinerMainViewEditLine, LinerMainViewEditLine1,
          LinerMainViewEditLine2, ProgressBarPlacePicker, RecyclerPlacePicker, imgBack, mainLinear,
          searchLinear, toolbar, txtTopToolbarTitle);
    }
    // Converts the numeric id into a resource name of the form package:id/entry, such as
    // "com.zenberel.driver:id/EditDrop", so the message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    // Because this throws rather than returning null, callers of bind and inflate never receive a
    // partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
