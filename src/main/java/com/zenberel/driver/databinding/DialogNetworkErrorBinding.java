/*
 * Binds the dialog_network_error layout, a LinearLayout root exposed both by getRoot and as
 * addressHintItem, plus one TextView looked up by id. bind throws, naming dialog_network_cancel,
 * when that view is absent.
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

public final class DialogNetworkErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind takes it from the cast root rather than from an id lookup.
   */
  @NonNull
  public final LinearLayout addressHintItem;

  @NonNull
  public final TextView dialogNetworkCancel;

  private DialogNetworkErrorBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addressHintItem, @NonNull TextView dialogNetworkCancel) {
    this.rootView = rootView;
    this.addressHintItem = addressHintItem;
    this.dialogNetworkCancel = dialogNetworkCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNetworkErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNetworkErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; parent, when given, only supplies LayoutParams.
    View root = inflater.inflate(R.layout.dialog_network_error, parent, false);
    // A null parent with attachToParent true fails here on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNetworkErrorBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // The root itself is this view, so there is no lookup; a root of another type throws
      // ClassCastException before the cancel view is searched for.
      LinearLayout addressHintItem = (LinearLayout) rootView;

      id = R.id.dialog_network_cancel;
      TextView dialogNetworkCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogNetworkCancel == null) {
        break missingId;
      }

      // The root is passed twice, becoming both rootView and addressHintItem.
      return new DialogNetworkErrorBinding((LinearLayout) rootView, addressHintItem,
          dialogNetworkCancel);
    }
    // Only one id can reach here, so the message always names dialog_network_cancel, in the form
    // package:id/dialog_network_cancel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
