/*
 * Binds item_place_picker1 to typed references for an image, two text views and an inner
 * LinearLayout, all under a LinearLayout root. inflate builds the tree and hands it to bind, which
 * finds the four children in a fixed order and passes them to the private constructor. The fields
 * are final, so a binding keeps the views of the tree it was built from.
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

public final class ItemPlacePicker1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ImgItemPlacePicker;

  @NonNull
  public final TextView TextPlacePickerDetail;

  @NonNull
  public final TextView TextPlacePickerName;

  @NonNull
  public final LinearLayout rlSearch;

  private ItemPlacePicker1Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView ImgItemPlacePicker, @NonNull TextView TextPlacePickerDetail,
      @NonNull TextView TextPlacePickerName, @NonNull LinearLayout rlSearch) {
    this.rootView = rootView;
    this.ImgItemPlacePicker = ImgItemPlacePicker;
    this.TextPlacePickerDetail = TextPlacePickerDetail;
    this.TextPlacePickerName = TextPlacePickerName;
    this.rlSearch = rlSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlacePicker1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlacePicker1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding by hand sends both cases through the same bind
    // call; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_place_picker1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlacePicker1Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order image, detail text, name text, rl_search. The first one that
    // returns null ends the block with id still set to that view's ID, and the exception reports
    // that ID.
    missingId: {
      id = R.id.Img_item_Place_Picker;
      ImageView ImgItemPlacePicker = ViewBindings.findChildViewById(rootView, id);
      if (ImgItemPlacePicker == null) {
        break missingId;
      }

      id = R.id.Text_Place_picker_Detail;
      TextView TextPlacePickerDetail = ViewBindings.findChildViewById(rootView, id);
      if (TextPlacePickerDetail == null) {
        break missingId;
      }

      id = R.id.Text_Place_picker_Name;
      TextView TextPlacePickerName = ViewBindings.findChildViewById(rootView, id);
      if (TextPlacePickerName == null) {
        break missingId;
      }

      id = R.id.rl_search;
      LinearLayout rlSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlSearch == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout; any other root type throws ClassCastException
      // here, after all four children were found.
      return new ItemPlacePicker1Binding((LinearLayout) rootView, ImgItemPlacePicker,
          TextPlacePickerDetail, TextPlacePickerName, rlSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
