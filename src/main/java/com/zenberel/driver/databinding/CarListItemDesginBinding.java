/*
 * Gives typed access to the three views of the car_list_item_desgin layout: an ImageView and two
 * TextViews under a LinearLayout root. The inflate methods produce the root and hand it to bind,
 * which looks up each child by ID and either returns a fully populated instance or throws, so a
 * binding never holds a null field.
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

public final class CarListItemDesginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgCarIcan;

  @NonNull
  public final TextView txtCarType;

  @NonNull
  public final TextView txtcarposition;

  private CarListItemDesginBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgCarIcan,
      @NonNull TextView txtCarType, @NonNull TextView txtcarposition) {
    this.rootView = rootView;
    this.imgCarIcan = imgCarIcan;
    this.txtCarType = txtCarType;
    this.txtcarposition = txtcarposition;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarListItemDesginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A given parent supplies layout params for the root. Attachment is a separate addView step, so
   * bind gets the item root itself and not the parent.
   */
  @NonNull
  public static CarListItemDesginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.car_list_item_desgin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarListItemDesginBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by name.
    int id;
    // A failed lookup breaks out with id still set to that view's ID. If img_carIcan and
    // txtcarposition were both absent, the message would name img_carIcan, the first one tried.
    missingId: {
      id = R.id.img_carIcan;
      ImageView imgCarIcan = ViewBindings.findChildViewById(rootView, id);
      if (imgCarIcan == null) {
        break missingId;
      }

      id = R.id.txtCarType;
      TextView txtCarType = ViewBindings.findChildViewById(rootView, id);
      if (txtCarType == null) {
        break missingId;
      }

      id = R.id.txtcarposition;
      TextView txtcarposition = ViewBindings.findChildViewById(rootView, id);
      if (txtcarposition == null) {
        break missingId;
      }

      // The cast to LinearLayout means a root of another type fails with a ClassCastException even
      // when all three children exist.
      return new CarListItemDesginBinding((LinearLayout) rootView, imgCarIcan, txtCarType,
          txtcarposition);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
