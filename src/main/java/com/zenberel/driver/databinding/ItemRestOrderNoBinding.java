/*
 * Binds item_rest_order_no, whose root CardView holds a single TextView for a booking ID. inflate
 * creates the tree, and bind checks that this TextView exists before it builds the binding.
 */
package com.zenberel.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenberel.driver.R;

public final class ItemRestOrderNoBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Refers to the same CardView object as the root, so changes made through this field or through
   * getRoot act on one view.
   */
  @NonNull
  public final CardView cardOrderNumber;

  @NonNull
  public final TextView tvBookingId;

  private ItemRestOrderNoBinding(@NonNull CardView rootView, @NonNull CardView cardOrderNumber,
      @NonNull TextView tvBookingId) {
    this.rootView = rootView;
    this.cardOrderNumber = cardOrderNumber;
    this.tvBookingId = tvBookingId;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRestOrderNoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRestOrderNoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_rest_order_no, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root also serves as cardOrderNumber, so its cast runs before any lookup; a root that is
   * not a CardView throws ClassCastException before tvBookingId is searched.
   */
  @NonNull
  public static ItemRestOrderNoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    CardView cardOrderNumber = (CardView) rootView;

    int id;
    missingId: {
      // tvBookingId is the only child looked up; if it is absent, id still holds R.id.tvBookingId
      // and the exception names it.
      id = R.id.tvBookingId;
      TextView tvBookingId = ViewBindings.findChildViewById(rootView, id);
      if (tvBookingId == null) {
        break missingId;
      }

      return new ItemRestOrderNoBinding((CardView) rootView, cardOrderNumber, tvBookingId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
