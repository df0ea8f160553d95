/*
 * Binds the city_of_opertion layout, whose LinearLayout root holds an EditText, a Button, a
 * TextView and an inner LinearLayout. Callers inflate through either inflate method or pass an
 * existing root to bind. bind resolves the four children in a fixed order and constructs the
 * instance only when all are present; otherwise it throws with the name of the first absent ID.
 */
package com.zenberel.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenberel.driver.R;

public final class CityOfOpertionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Fields follow the layout IDs with underscores removed and the next letter raised, e.g.
   * tv_dialog_header becomes tvDialogHeader; IDs without underscores, such as EditCityOfOperating,
   * keep their spelling.
   */
  @NonNull
  public final EditText EditCityOfOperating;

  @NonNull
  public final LinearLayout LinearCityOfOperating;

  @NonNull
  public final Button btnSaveProfile;

  @NonNull
  public final TextView tvDialogHeader;

  private CityOfOpertionBinding(@NonNull LinearLayout rootView,
      @NonNull EditText EditCityOfOperating, @NonNull LinearLayout LinearCityOfOperating,
      @NonNull Button btnSaveProfile, @NonNull TextView tvDialogHeader) {
    this.rootView = rootView;
    this.EditCityOfOperating = EditCityOfOperating;
    this.LinearCityOfOperating = LinearCityOfOperating;
    this.btnSaveProfile = btnSaveProfile;
    this.tvDialogHeader = tvDialogHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater drops the root's layout_ attributes, and the caller must add
   * getRoot() to a view tree itself.
   */
  @NonNull
  public static CityOfOpertionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CityOfOpertionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.city_of_opertion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CityOfOpertionBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by name.
    int id;
    // Each break skips the return below and leaves id at the value of the failed step, so
    // getResourceName after the block reports exactly that view.
    missingId: {
      id = R.id.EditCityOfOperating;
      EditText EditCityOfOperating = ViewBindings.findChildViewById(rootView, id);
      if (EditCityOfOperating == null) {
        break missingId;
      }

      id = R.id.LinearCityOfOperating;
      LinearLayout LinearCityOfOperating = ViewBindings.findChildViewById(rootView, id);
      if (LinearCityOfOperating == null) {
        break missingId;
      }

      id = R.id.btnSaveProfile;
      Button btnSaveProfile = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveProfile == null) {
        break missingId;
      }

      id = R.id.tv_dialog_header;
      TextView tvDialogHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogHeader == null) {
        break missingId;
      }

      // Runs only when all four lookups succeeded. The passed root must be a LinearLayout, or the
      // cast throws a ClassCastException.
      return new CityOfOpertionBinding((LinearLayout) rootView, EditCityOfOperating,
          LinearCityOfOperating, btnSaveProfile, tvDialogHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
