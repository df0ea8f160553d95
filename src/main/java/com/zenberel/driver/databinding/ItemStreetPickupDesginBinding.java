/*
 * Binds item_street_pickup_desgin, a LinearLayout row with an image, a name TextView, an inner
 * LinearLayout and a street pickup location TextView. inflate builds the tree and passes it to
 * bind, which finds the four children by ID and builds the binding only when all are present. It
 * uses the same IDs Img_item_Place_Picker, Text_Place_picker_Name and rl_search as
 * ItemPlacePicker1Binding, but has no detail text.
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

public final class ItemStreetPickupDesginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ImgItemPlacePicker;

  @NonNull
  public final TextView TextPlacePickerName;

  @NonNull
  public final LinearLayout rlSearch;

  @NonNull
  public final TextView streetPickupLocation;

  private ItemStreetPickupDesginBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ImgItemPlacePicker, @NonNull TextView TextPlacePickerName,
      @NonNull LinearLayout rlSearch, @NonNull TextView streetPickupLocation) {
    this.rootView = rootView;
    this.ImgItemPlacePicker = ImgItemPlacePicker;
    this.TextPlacePickerName = TextPlacePickerName;
    this.rlSearch = rlSearch;
    this.streetPickupLocation = streetPickupLocation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStreetPickupDesginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStreetPickupDesginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot true the inflater would return parent rather than the new view. Inflating
    // unattached and adding by hand keeps root as this layout's top view for bind, and parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_street_pickup_desgin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStreetPickupDesginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run image, name, rl_search, street_pickup_location, and on the first null, id
    // still names that view. For example, a layout lacking only street_pickup_location reaches the
    // throw with id equal to R.id.street_pickup_location.
    missingId: {
      id = R.id.Img_item_Place_Picker;
      ImageView ImgItemPlacePicker = ViewBindings.findChildViewById(rootView, id);
      if (ImgItemPlacePicker == null) {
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

      id = R.id.street_pickup_location;
      TextView streetPickupLocation = ViewBindings.findChildViewById(rootView, id);
      if (streetPickupLocation == null) {
        break missingId;
      }

      return new ItemStreetPickupDesginBinding((LinearLayout) rootView, ImgItemPlacePicker,
          TextPlacePickerName, rlSearch, streetPickupLocation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
