/*
 * Gives typed access to the dialog_activity_inactivity layout: a LinearLayout root containing an
 * inner LinearLayout, a Button and two TextViews. bind fetches the four children by ID and returns
 * a fully populated instance, or throws naming the first absent ID; the inflate methods only
 * inflate the layout and delegate to bind.
 */
package com.zenberel.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenberel.driver.R;

public final class DialogActivityInactivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout LinearDialogActive;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final TextView txtMessage;

  @NonNull
  public final TextView txtTitle;

  private DialogActivityInactivityBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout LinearDialogActive, @NonNull Button btnOk,
      @NonNull TextView txtMessage, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.LinearDialogActive = LinearDialogActive;
    this.btnOk = btnOk;
    this.txtMessage = txtMessage;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attachment, so the root comes back detached and without layout
   * params from a parent.
   */
  @NonNull
  public static DialogActivityInactivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogActivityInactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_activity_inactivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogActivityInactivityBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by name.
    int id;
    // Breaking out leaves id at the failing step's value. With btn_ok missing,
    // Linear_dialog_active is found first, then the break fires with id set to R.id.btn_ok, and
    // txt_message and txt_title are never looked up.
    missingId: {
      id = R.id.Linear_dialog_active;
      LinearLayout LinearDialogActive = ViewBindings.findChildViewById(rootView, id);
      if (LinearDialogActive == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.txt_message;
      TextView txtMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only after all four lookups returned non-null; the cast requires the passed root
      // to be a LinearLayout.
      return new DialogActivityInactivityBinding((LinearLayout) rootView, LinearDialogActive, btnOk,
          txtMessage, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
